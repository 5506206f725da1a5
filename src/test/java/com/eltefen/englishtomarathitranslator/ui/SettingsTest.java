/*
 * Checks that each settings row launches its screen or intent, and that the quote and phrase
 * screens list their database rows.
 */
package com.eltefen.englishtomarathitranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltefen.englishtomarathitranslator.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowOpensItsScreenOrStartsItsIntent() {
        DualMarSettings settings = Robolectric.buildActivity(DualMarSettings.class).setup().get();
        // Each row pairs a clickable view with what its intent should carry: an activity class
        // name, a URI, or, for share, the chooser action.
        Object[][] rows = {
                {ViewIds.llQuote, DualQuoteActivity.class.getName()},
                {ViewIds.lltranslate, DualMarathiOnlineTranslatorActivity.class.getName()},
                {ViewIds.llWords, ConversionPhrasesActivity.class.getName()},
                {ViewIds.llquiz, QuizActivity.class.getName()},
                {ViewIds.llShare, Intent.ACTION_CHOOSER},
                {ViewIds.llMore, "https://play.google.com/store/search?q=education&c=apps"},
                {ViewIds.llRate, "market://details?id=com.eltefen.englishtomarathitranslator"},
                {ViewIds.llPolicy, "https://example.com/privacy-policy"},
        };
        for (Object[] row : rows) {
            settings.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            // Picks the most specific field: the component for an explicit intent, otherwise the
            // data URI, otherwise the action. The share chooser has neither of the first two, so
            // it is matched by ACTION_CHOOSER.
            String what = started.getComponent() != null ? started.getComponent().getClassName()
                    : started.getData() != null ? started.getDataString() : started.getAction();
            assertEquals(row[1], what);
        }
    }

    /**
     * Both screens set a ListView as their whole content, so the list is the first child of
     * android.R.id.content; ConversionPhrasesActivity is accepted here as a subclass of
     * DualQuoteActivity.
     */
    static ListView list(Class<? extends DualQuoteActivity> screen) {
        ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
        return (ListView) content.getChildAt(0);
    }

    @Test
    public void quotesAndPhrasesListTheDatabasesRows() {
        ListView quotes = list(DualQuoteActivity.class);
        assertEquals(5, quotes.getCount());
        // Each item is the English text with its Marathi on the next line.
        assertEquals("Knowledge is power.\nज्ञान हीच शक्ती आहे.", quotes.getItemAtPosition(0));
        ListView phrases = list(ConversionPhrasesActivity.class);
        assertEquals(6, phrases.getCount());
        assertEquals("How are you?\nतुम्ही कसे आहात?", phrases.getItemAtPosition(0));
    }
}

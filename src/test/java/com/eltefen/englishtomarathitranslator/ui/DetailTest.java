/*
 * Drives DualMarathiDetailActivity under Robolectric, starting it each time from an intent that
 * carries a WordItem and the bare word. The tests check the fields shown, the favourite toggle and
 * the database row behind it, the text for share and copy, speech, and the options menu. Started
 * intents are read back one by one from the activity's shadow, and favourites through a new
 * AppDatabase on the same context.
 */
package com.eltefen.englishtomarathitranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;
import com.eltefen.englishtomarathitranslator.model.WordItem;
import com.eltefen.englishtomarathitranslator.shinemethod.ShineButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The text that share and copy should both produce: the app's store link, the word, then the
     * meaning after an arrow, each on its own line.
     */
    static final String SHARED = "http://play.google.com/store/apps/details?id=com.eltefen.englishtomarathitranslator\nbig\n => मोठा, विशाल";

    /**
     * Builds the intent the list screen sends, with a WordItem under "word" and the word alone
     * under "worddemo". setup() takes the activity through create, start and resume, so its views
     * and listeners are in place; favourite is the flag string, "1" for a saved word.
     */
    static DualMarathiDetailActivity open(String word, String meaning, String synonym, String favourite) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DualMarathiDetailActivity.class)
                .putExtra("word", new WordItem(word, meaning, synonym, favourite)).putExtra("worddemo", word);
        return Robolectric.buildActivity(DualMarathiDetailActivity.class, intent).setup().get();
    }

    static String text(DualMarathiDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheWordsDataAndNaWhereItHasNone() {
        DualMarathiDetailActivity big = open("big", "मोठा, विशाल", "large", "0");
        assertEquals("big", text(big, ViewIds.selected_word_txt));
        assertEquals("मोठा, विशाल", text(big, ViewIds.meaingList));
        // The intent carries no type, Devanagari name or antonym, so these three values come from
        // the activity's own lookup of big.
        assertEquals("big(adjective) :", text(big, ViewIds.txtname));
        assertEquals("बिग", text(big, ViewIds.txtDname));
        assertEquals("large", text(big, ViewIds.txtDSyanon));
        assertEquals("small", text(big, ViewIds.txtDAntonm));

        DualMarathiDetailActivity water = open("water", "पाणी", null, "0");
        // water is opened with no synonym and shows NA in both the synonym and antonym fields.
        assertEquals("NA", text(water, ViewIds.txtDSyanon));
        assertEquals("NA", text(water, ViewIds.txtDAntonm));
    }

    @Test
    public void favouriteButtonSavesAndRemovesTheWord() {
        DualMarathiDetailActivity detail = open("big", "मोठा, विशाल", "large", "0");
        ShineButton favourite = detail.findViewById(ViewIds.shinebtn);
        // The first click checks the button, shows a toast and saves big. The second click removes
        // it, and a screen opened with flag "1" starts out checked, so the button's first state
        // follows the intent.
        favourite.performClick();
        assertTrue(favourite.isChecked());
        assertEquals("Added to Favourite Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("big", new AppDatabase(detail).getFavourites().get(0).word);

        favourite.performClick();
        assertTrue(new AppDatabase(detail).getFavourites().isEmpty());
        assertTrue(open("big", "मोठा, विशाल", "large", "1").favouriteButton.isChecked());
    }

    @Test
    public void shareAndCopyTheWord() {
        DualMarathiDetailActivity detail = open("big", "मोठा, विशाल", "large", "0");
        detail.findViewById(ViewIds.share_img).performClick();
        // Sharing goes through a chooser, so the text sits in the wrapped EXTRA_INTENT and not on
        // the chooser itself.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(SHARED, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(ViewIds.copy_img).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SHARED, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speakTheWordOnceTheEngineIsReady() {
        // Registers US English with the shadow engine before the activity exists, so the engine
        // the activity creates finds it available; voiceLayout must be enabled right after setup.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        DualMarathiDetailActivity detail = open("big", "मोठा, विशाल", "large", "0");
        assertTrue(detail.voiceLayout.isEnabled());
        detail.voiceLayout.performClick();
        assertEquals("big", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        DualMarathiDetailActivity detail = open("big", "मोठा, विशाल", "large", "0");
        // Each getNextStartedActivity call removes the oldest unread intent, so each assertion
        // sees the intent from the click just before it.
        shadowOf(detail).clickMenuItem(ViewIds.rate);
        assertEquals("market://details?id=com.eltefen.englishtomarathitranslator", shadowOf(detail).getNextStartedActivity().getDataString());
        shadowOf(detail).clickMenuItem(ViewIds.EduApp);
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("q=education"));
        shadowOf(detail).clickMenuItem(ViewIds.EntApp);
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("q=entertainment"));
        shadowOf(detail).clickMenuItem(ViewIds.share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }
}

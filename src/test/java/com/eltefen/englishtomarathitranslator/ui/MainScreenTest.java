/*
 * Checks the main screen's word list and buttons, and how CustomUtils settings get their defaults.
 * QuizTest also uses startedClass to name the activity that a click launched.
 */
package com.eltefen.englishtomarathitranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.eltefen.englishtomarathitranslator.MarathiRedesignApp;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.customutil.CustomUtils;
import com.eltefen.englishtomarathitranslator.model.WordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * getNextStartedActivity removes the intent it returns, so two calls give two different
     * launches, oldest first.
     */
    static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startListsTheDictionaryAndLeadsToDetailFavouritesAndSettings() {
        DualMarathiMainActivity main = Robolectric.buildActivity(DualMarathiMainActivity.class).setup().get();
        ListView words = main.findViewById(ViewIds.wordList);
        // The list shows all 20 shipped words, and row 2 is big, which is why the click below
        // expects big and its meaning.
        assertEquals(20, words.getCount());

        shadowOf(words).performItemClick(2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DualMarathiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("big", detail.getStringExtra("worddemo"));
        assertEquals("मोठा, विशाल", ((WordItem) detail.getSerializableExtra("word")).meaning);

        main.findViewById(ViewIds.btnFavourites).performClick();
        assertEquals(DualMarathiFavouritListActivity.class.getName(), startedClass(main));
        main.findViewById(ViewIds.btnSettings).performClick();
        assertEquals(DualMarSettings.class.getName(), startedClass(main));
    }

    @Test
    public void settingsGetTheirDefaultOnceAndKeepWhatIsSaved() {
        assertTrue(CustomUtils.isEnabled(CustomUtils.SOUND_KEY));
        // Writes false for soundSetting straight into the shared preferences and then runs init
        // again. The test expects init to keep that saved false and to leave gameSoundSetting at
        // its default of true.
        MarathiRedesignApp.prefsEditor.putBoolean(CustomUtils.soundSetting, false).commit();
        CustomUtils.init(RuntimeEnvironment.getApplication());
        assertFalse(CustomUtils.isEnabled(CustomUtils.soundSetting));
        assertTrue(CustomUtils.isEnabled(CustomUtils.gameSoundSetting));
    }
}

/*
 * Checks AppDatabase on a fresh copy of its shipped data under Robolectric. It covers creating the
 * database on demand, looking up a word that does not exist, setting and clearing a word's
 * favourite flag when it is saved, and drawing quiz options that never match any question's
 * answer. Every check goes through one AppDatabase built on the test application.
 */
package com.eltefen.englishtomarathitranslator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.eltefen.englishtomarathitranslator.model.Question;
import com.eltefen.englishtomarathitranslator.model.WordDetail;
import com.eltefen.englishtomarathitranslator.model.WordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    final AppDatabase database = new AppDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void anUnknownWordHasNoDetails() throws Exception {
        // This reads false only because each test starts without the database, so createDatabase
        // has to run before any lookup.
        assertFalse(database.isDatabaseCreated());
        database.createDatabase();
        assertTrue(database.isDatabaseCreated());
        // An unknown word still returns a WordDetail object whose fields are all null, so the test
        // reads those fields without checking the detail itself for null.
        WordDetail detail = database.getWordDetail("null");
        assertNull(detail.getWord());
        assertNull(detail.getType());
        assertNull(detail.getDevanagariName());
    }

    @Test
    public void savingAWordSetsItsFlagAndAddsAWordThatIsNew() {
        database.saveWord(new WordItem("hello", "नमस्कार", null, "1"));
        database.saveWord(new WordItem("sun", "सूर्य", null, "1"));
        // Saving sun again with flag 0 clears the flag that the line above set and adds no second
        // row. Favourites therefore hold only hello, and the word count is the 20 shipped words
        // plus hello, which is 21.
        database.saveWord(new WordItem("sun", "सूर्य", null, "0"));
        List<WordItem> favourites = database.getFavourites();
        assertEquals(1, favourites.size());
        assertEquals("नमस्कार", favourites.get(0).meaning);
        assertEquals("moon", database.getWordDetail("sun").getAntonym());
        assertEquals(21, database.getWords().size());
    }

    @Test
    public void optionsAreThreeDifferentWrongAnswers() {
        List<String> answers = new ArrayList<>();
        // Reads every question straight from the questions table so that getAnswer can be asked
        // about each one; try-with-resources closes the cursor.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT id, sentence FROM questions", null)) {
            while (cursor.moveToNext()) {
                answers.add(database.getAnswer(new Question(cursor.getLong(0), cursor.getString(1))));
            }
        }
        // The answers come to 12 different strings, so no two questions share an answer.
        assertEquals(12, new HashSet<>(answers).size());
        ArrayList<String> options = database.getRandomOptions();
        assertEquals(3, new HashSet<>(options).size());
        for (String option : options) {
            assertFalse(answers.contains(option));
        }
    }
}

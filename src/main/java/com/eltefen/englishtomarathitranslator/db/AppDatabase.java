/*
 * Builds the app's SQLite database from a SQL script in assets and runs every query the screens
 * need. SQLiteOpenHelper calls onCreate only when the database file is new, so the script runs
 * exactly once per install. The read helpers readWords and readStrings share one pattern: query,
 * walk the cursor into a list, and close the cursor by try-with-resources. Every query opens
 * through getReadableDatabase or getWritableDatabase, so whichever query runs first may also run
 * the script.
 */
package com.eltefen.englishtomarathitranslator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltefen.englishtomarathitranslator.model.Question;
import com.eltefen.englishtomarathitranslator.model.WordDetail;
import com.eltefen.englishtomarathitranslator.model.WordItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The dictionary, favourites, quiz, quotes and phrases. The first open of the database, from
 * whichever screen, runs the shipped script assets/dictionary.sql.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * DB_NAME is both the helper's file name and the file that isDatabaseCreated looks for on
     * disk.
     */
    static final String DB_NAME = "dictionary.db";
    static final String SCRIPT = "dictionary.sql";
    private final Context context;

    public AppDatabase(Context context) {
        // Version 1 and a null cursor factory; onCreate runs while the stored version is still 0.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            // execSQL runs a single statement, so the script is split at a semicolon followed by
            // optional whitespace and a newline. For example, "CREATE TABLE t(x);\n\nINSERT INTO t
            // VALUES(1);\n" yields two statements without their semicolons. A semicolon inside a
            // line does not split.
            Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n");
            while (statements.hasNext()) {
                db.execSQL(statements.next());
            }
        } catch (IOException e) {
            // onCreate cannot throw the checked IOException, so the failure leaves as an unchecked
            // SQLException; createDatabase turns it back into an IOException.
            throw new SQLException("Can't read " + SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database, creating it from the script when it doesn't exist yet.
     */
    public void createDatabase() throws IOException {
        try {
            // Opening is what triggers onCreate on a fresh install; the returned handle is not
            // kept.
            getWritableDatabase();
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    public boolean isDatabaseCreated() {
        // Looks only at the file, so this is true once the file exists, whether or not the script
        // has finished.
        return context.getDatabasePath(DB_NAME).exists();
    }

    public List<WordItem> getWords() {
        // The column order matches the WordItem constructor: word, meaning, synonym, favourite.
        return readWords("SELECT word, meaning, synonym, favourite FROM words ORDER BY word", null);
    }

    public List<WordItem> getFavourites() {
        // favourite is bound as the string "1", the same form that WordItem and saveWord carry.
        return readWords("SELECT word, meaning, synonym, favourite FROM words WHERE favourite = ? ORDER BY word", new String[]{"1"});
    }

    private List<WordItem> readWords(String sql, String[] args) {
        List<WordItem> words = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                words.add(new WordItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return words;
    }

    public WordDetail getWordDetail(String word) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT word, type, synonym, antonym, devanagari FROM words WHERE word = ?", new String[]{word})) {
            // A word with no row gives a WordDetail whose getters all return null.
            if (!cursor.moveToFirst()) {
                return new WordDetail();
            }
            // If several rows share the word, only the first one the cursor returns is used.
            return new WordDetail(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        }
    }

    /**
     * Stores the item with its flag; a word that isn't in the dictionary yet is added.
     */
    public void saveWord(WordItem item) {
        ContentValues values = new ContentValues();
        values.put("word", item.word);
        values.put("meaning", item.meaning);
        values.put("synonym", item.synonym);
        values.put("favourite", item.favourite);
        SQLiteDatabase db = getWritableDatabase();
        // update returns the number of rows changed, so 0 means the word is absent and it is
        // inserted. When duplicates exist, every row with that word is updated.
        if (db.update("words", values, "word = ?", new String[]{item.word}) == 0) {
            db.insert("words", null, values);
        }
    }

    public Question getRandomQuestion() {
        // ORDER BY RANDOM() shuffles the whole table and keeps one row, so two calls in a row can
        // return the same question.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, sentence FROM questions ORDER BY RANDOM() LIMIT 1", null)) {
            cursor.moveToFirst();
            return new Question(cursor.getLong(0), cursor.getString(1));
        }
    }

    public String getAnswer(Question question) {
        // The id is bound as text; an id with no row makes get(0) throw IndexOutOfBoundsException.
        return readStrings("SELECT answer FROM questions WHERE id = ?", new String[]{String.valueOf(question.getId())}).get(0);
    }

    /**
     * Three wrong options; the options table holds no question's answer.
     */
    public ArrayList<String> getRandomOptions() {
        // LIMIT 3 gives three distinct rows, or fewer when the table holds fewer than three.
        return readStrings("SELECT option FROM options ORDER BY RANDOM() LIMIT 3", null);
    }

    /**
     * Each quote as its English text and Marathi translation on two lines.
     */
    public ArrayList<String> getQuotes() {
        // char(10) is the newline. In SQLite a NULL marathi makes the whole concatenation NULL, so
        // that row's string is null.
        return readStrings("SELECT english || char(10) || marathi FROM quotes", null);
    }

    public ArrayList<String> getPhrases() {
        // Same two-line form as getQuotes, so DualQuoteActivity shows phrases and quotes alike.
        return readStrings("SELECT english || char(10) || marathi FROM phrases", null);
    }

    private ArrayList<String> readStrings(String sql, String[] args) {
        ArrayList<String> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }
}

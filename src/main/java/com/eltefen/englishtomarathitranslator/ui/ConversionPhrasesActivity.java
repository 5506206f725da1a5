/*
 * Only overrides the rows hook, so DualQuoteActivity's onCreate builds the same list from
 * getPhrases instead of getQuotes.
 */
package com.eltefen.englishtomarathitranslator.ui;

import com.eltefen.englishtomarathitranslator.db.AppDatabase;

import java.util.List;

/**
 * Lists the database's conversation phrases, each in English with its Marathi, as the quotes
 * screen lists its quotes.
 */
public class ConversionPhrasesActivity extends DualQuoteActivity {

    @Override
    List<String> rows(AppDatabase database) {
        return database.getPhrases();
    }
}

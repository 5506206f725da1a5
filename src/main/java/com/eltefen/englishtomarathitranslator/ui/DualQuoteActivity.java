/*
 * Builds a ListView in code with no layout file. Each row is one string from the rows hook, shown
 * through ArrayAdapter with the simple_list_item layout. Subclasses change only rows.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;

import java.util.List;

/**
 * Lists the database's quotes, each in English with its Marathi.
 */
public class DualQuoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // Opens a new AppDatabase with this activity as its context; on a fresh install, this
        // first query runs the creation script.
        list.setAdapter(new ArrayAdapter<>(this, LayoutIds.simple_list_item, rows(new AppDatabase(this))));
        setContentView(list);
    }

    /**
     * The default source; ConversionPhrasesActivity overrides it to list phrases.
     */
    List<String> rows(AppDatabase database) {
        return database.getQuotes();
    }
}

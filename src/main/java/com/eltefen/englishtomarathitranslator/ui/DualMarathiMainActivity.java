/*
 * Sets the main layout and wires three clicks in onCreate: a word row opens the detail screen, and
 * two buttons open the favourites and the settings. The adapter is built in onResume, which always
 * follows onCreate, so wordList is already found by then.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.MarathiRedesignApp;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.adapter.WordListAdapter;
import com.eltefen.englishtomarathitranslator.model.WordItem;

/**
 * The launcher: the dictionary's words, each opening its detail, and the ways to the favourites
 * and the settings.
 */
public class DualMarathiMainActivity extends AppCompatActivity {

    ListView wordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
        wordList = findViewById(ViewIds.wordList);
        wordList.setOnItemClickListener((parent, view, position, id) -> {
            // getItemAtPosition asks the adapter, so this is the WordItem from
            // WordListAdapter.getItem.
            WordItem item = (WordItem) parent.getItemAtPosition(position);
            // Sends the whole item serialized under "word" and its plain text under "worddemo".
            startActivity(new Intent(this, DualMarathiDetailActivity.class).putExtra("word", item).putExtra("worddemo", item.word));
        });
        findViewById(ViewIds.btnFavourites).setOnClickListener(v -> startActivity(new Intent(this, DualMarathiFavouritListActivity.class)));
        findViewById(ViewIds.btnSettings).setOnClickListener(v -> startActivity(new Intent(this, DualMarSettings.class)));
    }

    /**
     * Reloaded here so that a word's favourite flag is current when the detail screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume runs a fresh getWords on the main thread and replaces the adapter, which
        // resets the list to the top.
        wordList.setAdapter(new WordListAdapter(((MarathiRedesignApp) getApplication()).getDatabase().getWords(), this));
    }
}

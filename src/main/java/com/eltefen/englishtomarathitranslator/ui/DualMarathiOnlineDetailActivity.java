/*
 * Copies the word and meaning of the received WordItem into two TextViews once, in onCreate, with
 * no database lookup.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.model.WordItem;

/**
 * Shows the word and meaning of the WordItem passed as "word".
 */
public class DualMarathiOnlineDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_online_detail);
        // The launching Intent must carry a WordItem under "word"; without it this is null and the
        // next line throws NullPointerException.
        WordItem wordItem = (WordItem) getIntent().getSerializableExtra("word");
        ((TextView) findViewById(ViewIds.onlineWord)).setText(wordItem.word);
        ((TextView) findViewById(ViewIds.onlineMeaning)).setText(wordItem.meaning);
    }
}

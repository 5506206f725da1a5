/*
 * Binds a list of WordItem to Android's built-in two-line row, with the word in text1 and the
 * meaning in text2. Rows are recycled through convertView.
 */
package com.eltefen.englishtomarathitranslator.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltefen.englishtomarathitranslator.model.WordItem;

import java.util.List;

/**
 * One row a word: the word over its meaning.
 */
public class WordListAdapter extends BaseAdapter {
    /**
     * The list is stored by reference, not copied, and getCount and getItem read it live; the list
     * must not change without the ListView being told.
     */
    private final List<WordItem> words;
    private final Activity activity;

    public WordListAdapter(List<WordItem> words, Activity activity) {
        this.words = words;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public WordItem getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once the list is rebuilt;
        // DualMarathiMainActivity rebuilds it on every resume.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its two texts are overwritten. For example,
        // scrolling word 0 off and word 20 on reuses the same view and sets word 20's texts.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).word);
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).meaning);
        return row;
    }
}

/*
 * Serializable so that a whole item can travel in an Intent extra, as the main list sends it under
 * "word". The public fields map one to one to the words columns that saveWord writes.
 */
package com.eltefen.englishtomarathitranslator.model;

import java.io.Serializable;

/**
 * One dictionary word as the lists and the detail screen pass it around. favourite is "1" for a
 * favourite and "0" otherwise.
 */
public class WordItem implements Serializable {
    public String word;
    public String meaning;
    public String synonym;
    public String favourite;

    public WordItem(String word, String meaning, String synonym, String favourite) {
        this.word = word;
        this.meaning = meaning;
        this.synonym = synonym;
        this.favourite = favourite;
    }
}

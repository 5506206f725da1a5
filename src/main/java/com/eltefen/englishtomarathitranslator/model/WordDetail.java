/*
 * A plain holder that AppDatabase.getWordDetail fills from the word, type, synonym, antonym and
 * devanagari columns, in that order. The fields are package-private and set only through the
 * constructor, so other packages read them through the getters.
 */
package com.eltefen.englishtomarathitranslator.model;

/**
 * The extra details of a word; every field stays null when the database has no row for it.
 */
public class WordDetail {
    String word, type, synonym, antonym, devanagariName;

    public WordDetail() {
    }

    public WordDetail(String word, String type, String synonym, String antonym, String devanagariName) {
        this.word = word;
        this.type = type;
        this.synonym = synonym;
        this.antonym = antonym;
        this.devanagariName = devanagariName;
    }

    public String getWord() {
        return word;
    }

    public String getType() {
        return type;
    }

    public String getSynonym() {
        return synonym;
    }

    public String getAntonym() {
        return antonym;
    }

    public String getDevanagariName() {
        return devanagariName;
    }
}

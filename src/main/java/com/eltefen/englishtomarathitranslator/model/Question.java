/*
 * An immutable pair of row id and sentence, built by AppDatabase.getRandomQuestion; the id is the
 * key for later lookups.
 */
package com.eltefen.englishtomarathitranslator.model;

/**
 * A quiz question; its answer stays in the database and is read by AppDatabase.getAnswer.
 */
public class Question {
    final long id;
    final String sentence;

    public Question(long id, String sentence) {
        this.id = id;
        this.sentence = sentence;
    }

    public long getId() {
        return id;
    }

    public String getSentence() {
        return sentence;
    }
}

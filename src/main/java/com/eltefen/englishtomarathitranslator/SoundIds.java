/*
 * Mirrors the generated R.raw sound ids as public static ints, so callers read them through
 * SoundIds rather than R.raw.
 */
package com.eltefen.englishtomarathitranslator;

/**
 * Same layout as ColorIds: public static ints in name order, each taken from the generated R.raw.
 */
public abstract class SoundIds {
    public static int correct_opt = R.raw.correct_opt;
    public static int question_next = R.raw.question_next;
    public static int questions_hint = R.raw.questions_hint;
    public static int wrong_opt = R.raw.wrong_opt;
}

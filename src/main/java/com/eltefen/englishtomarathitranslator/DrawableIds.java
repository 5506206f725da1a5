/*
 * Mirrors the generated R.drawable ids as public static ints, copied once when the class is
 * initialized; they are not final, so assigning one changes what every later reader gets.
 */
package com.eltefen.englishtomarathitranslator;

/**
 * Same layout as ColorIds: public static ints in name order, each taken from the generated R.drawable.
 */
public abstract class DrawableIds {
    public static int press_bt_quiz_opt_bg_right = R.drawable.press_bt_quiz_opt_bg_right;
    public static int press_bt_quiz_opt_bg_wrong = R.drawable.press_bt_quiz_opt_bg_wrong;
    public static int unpress_bt_quiz_opt_bg = R.drawable.unpress_bt_quiz_opt_bg;
}

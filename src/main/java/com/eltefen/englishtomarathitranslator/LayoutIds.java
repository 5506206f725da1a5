/*
 * Mirrors the generated R.layout ids as public static ints in name order; activity_main,
 * activity_online_detail and activity_translator are the content views that the shown screens set.
 */
package com.eltefen.englishtomarathitranslator;

/**
 * Same layout as ColorIds: public static ints in name order, each taken from the generated R.layout.
 */
public abstract class LayoutIds {
    public static int activity_detail = R.layout.activity_detail;
    public static int activity_favourit_list = R.layout.activity_favourit_list;
    public static int activity_main = R.layout.activity_main;
    public static int activity_online_detail = R.layout.activity_online_detail;
    public static int activity_quiz = R.layout.activity_quiz;
    public static int activity_quiz_result = R.layout.activity_quiz_result;
    public static int activity_settings = R.layout.activity_settings;
    public static int activity_translator = R.layout.activity_translator;
    /**
     * simple_list_item is the row that DualQuoteActivity hands to ArrayAdapter with no field id,
     * and ArrayAdapter then needs the whole layout to be a TextView.
     */
    public static int simple_list_item = R.layout.simple_list_item;
}

/*
 * Mirrors the single generated R.menu id, main_menu, as a public static int.
 */
package com.eltefen.englishtomarathitranslator;

/**
 * Same layout as ColorIds: public static ints in name order, each taken from the generated R.menu.
 */
public abstract class MenuIds {
    public static int main_menu = R.menu.main_menu;
}

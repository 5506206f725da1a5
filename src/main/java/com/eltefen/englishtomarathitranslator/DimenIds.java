/*
 * Holds fifteen public static int fields, each set to a fixed literal. No code is shown here that
 * reads them.
 */
package com.eltefen.englishtomarathitranslator;

public abstract class DimenIds {
    /**
     * The fields are not final, so any code can reassign them, and readers then see the new value.
     */
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int backshapradius = 2131165276;
    public static int banner_height = 2131165279;
    public static int bottom_radius = 2131165280;
    public static int chat_text_size = 2131165286;
    public static int coman_pading = 2131165288;
    public static int dashboard_size = 2131165296;
    public static int detail_margin = 2131165347;
    public static int detail_margin_left = 2131165348;
    public static int item_dimen = 2131165398;
    public static int margine_bottom = 2131165784;
    public static int min_height = 2131165824;
    public static int width_relative = 2131166048;
    public static int width_translator_height = 2131166049;
}

/*
 * Extends ToggleButton with only the two-argument constructor that layout inflation uses, so
 * instances come from XML. setOnCheckedChangeListener(Activity) is an overload, not an override,
 * because ToggleButton's own setter takes a listener.
 */
package com.eltefen.englishtomarathitranslator.shinemethod;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * The favourite toggle: a tap flips isChecked() before the click listener runs, and the checked
 * and unchecked states show textOn and textOff.
 */
public class ShineButton extends ToggleButton {
    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the screen that hosts the button; that screen does its work in the click listener.
     */
    public void setOnCheckedChangeListener(Activity activity) {
    }
}

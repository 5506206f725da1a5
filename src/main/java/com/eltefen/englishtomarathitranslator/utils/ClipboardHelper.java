/*
 * Replaces the device clipboard's primary clip with the text as plain text under the label "word";
 * the earlier clip is lost.
 */
package com.eltefen.englishtomarathitranslator.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardHelper {
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("word", text));
    }
}

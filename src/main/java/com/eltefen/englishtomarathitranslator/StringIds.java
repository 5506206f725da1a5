/*
 * Mirrors two generated R.string ids as public static ints.
 */
package com.eltefen.englishtomarathitranslator;

/**
 * Same layout as ColorIds: public static ints in name order, each taken from the generated R.string.
 */
public abstract class StringIds {
    /**
     * ShareMenuHelper.privacyPolicy resolves this string and opens it with an ACTION_VIEW intent.
     */
    public static int privacy_policy_url = R.string.privacy_policy_url;
    public static int totQuestion = R.string.totQuestion;
}

/*
 * Writes error messages to the log under one shared tag.
 */
package com.weltato.core.util;

import android.util.Log;

public class LogTool {
    private static final String TAG = "weltato";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}

// Stand-in for the component framework's RetValManager, which hands results to the live companion.
// There is none here: an error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}

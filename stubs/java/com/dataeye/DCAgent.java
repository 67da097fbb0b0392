// Stand-in for DataEye analytics' DCAgent: each call is reported with Log.i, tag DCAgent.
package com.dataeye;

import android.util.Log;

public class DCAgent {
    public static void setDebugMode(boolean debugMode) {
        Log.i("DCAgent", "setDebugMode " + debugMode);
    }

    public static void setUploadInterval(int seconds) {
        Log.i("DCAgent", "setUploadInterval " + seconds);
    }
}

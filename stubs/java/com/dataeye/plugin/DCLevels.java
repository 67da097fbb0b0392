// Stand-in for DataEye analytics' DCLevels: each level event is reported with Log.i at once, tag
// DCLevels, in place of an upload.
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {
    public static void begin(String levelId) {
        Log.i("DCLevels", "begin " + levelId);
    }

    public static void complete(String levelId) {
        Log.i("DCLevels", "complete " + levelId);
    }

    public static void fail(String levelId, String failReason) {
        Log.i("DCLevels", "fail " + levelId + " " + failReason);
    }
}

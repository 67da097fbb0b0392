// Stand-in for the egame log SDK's EgameAgent: each event is reported with Log.i, tag EgameAgent.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
    public static void onEvent(Context context, String event) {
        Log.i("EgameAgent", "onEvent " + event);
    }
}

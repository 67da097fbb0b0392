// Stand-in for the egame pay SDK's EgamePay. Billing is not rebuilt: pay always answers unpaid.
// Each call is reported with Log.i, tag EgamePay.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

public class EgamePay {
    static final String TAG = "EgamePay";
    static final int ERROR_UNPAID = -1;

    public static void init(Activity activity) {
        Log.i(TAG, "init");
    }

    public static void pay(Activity activity, Map<String, String> payParams, EgamePayListener listener) {
        Log.i(TAG, "pay " + payParams);
        // The failure is reported synchronously, before pay returns; the real SDK answers only
        // after its own purchase flow.
        listener.payFailed(payParams, ERROR_UNPAID);
    }

    public static void exit(Activity activity, EgameExitListener listener) {
        Log.i(TAG, "exit");
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Leave", (dialog, which) -> listener.exit())
                .setNegativeButton("Stay", (dialog, which) -> listener.cancel())
                .show();
    }

    public static void moreGame(Activity activity) {
        Log.i(TAG, "moreGame");
    }
}

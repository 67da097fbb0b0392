// Stand-in for DataEye analytics' DCVirtualCurrency: each payment is reported with Log.i at once,
// tag DCVirtualCurrency, in place of an upload.
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
    public static void paymentSuccess(String orderId, String iapId, double currencyAmount,
            String currencyType, String paymentType) {
        Log.i("DCVirtualCurrency", "paymentSuccess " + orderId + " " + iapId + " " + currencyAmount
                + " " + currencyType + " " + paymentType);
    }
}

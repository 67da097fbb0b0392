/*
 * Bridges the native game and the Android payment and analytics SDKs. Native code calls
 * InkCocosToAndroid or InkCocosSendDataEye, and each packs its arguments into a Message for
 * mHandler. The handler then runs the exit prompt, a purchase, the more-games page or a level
 * event on its own thread. A purchase looks up a tool alias by index; on success it notifies
 * native code and records the price from iapMoney at the same index. init must run first, because
 * these paths use the stored activity and context.
 */
package sms.trans;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.dataeye.DCAgent;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

import java.util.HashMap;
import java.util.Map;

public class JniTestHelper {
	/**
	 * Both are set by init and read by the SDK calls, and stay null until init runs.
	 */
	static Activity _activity;
	static Context _context;

	public native static void nativecancleCloseApp();

	public native static void nativecloseApp();

	public native static void OpenFirstRelife();

	public native static void InkAndroidToCososBuySuc(int nType);

	/**
	 * These are Message.what codes: the first three are the nType values native code passes to
	 * InkCocosToAndroid, and only InkCocosSendDataEye sets 101.
	 */
	public static final int MSG_INK_EXIT = 0;
	public static final int MSG_INK_BUYITEM = 1;
	public static final int MSG_INK_MOREGAME = 2;
	public static final int MSG_INK_DATAEYE = 101;

	/**
	 * Prices are indexed by item type, parallel to c_sBuyName; both arrays hold 13 entries, so
	 * valid types are 0 to 12.
	 */
	static double iapMoney[] = { 0.1,
			8.0, 29.0, 15.0, 20.0, 29.0, 8.0, 4.0, 15.0, 5.0, 19.0, 3.0, 12.0 };

	public static void init(Activity activity, Context context) {
		_activity = activity;
		_context = context;
		
		DCAgent.setDebugMode(false);
		DCAgent.setUploadInterval(30);
		
		EgamePay.init(_activity);
	}
	public static void InkCocosToAndroid(int nType, int nPos) {
		Log.d("__________InkCocosToAndroid ", "nType = " + nType + " nPos = "+ nPos);

		// The request runs later on the handler's thread, so this method returns before the action
		// happens.
		Message msg = Message.obtain();
		msg.what = nType;
		msg.arg1 = nPos;
		mHandler.sendMessage(msg);
	}
	
	public static void InkCocosSendDataEye(int nType, int nMap) {
		Log.d("__________DataEye", "nType = " + nType + " nMap = "+ nMap);
		
		Message msg = Message.obtain();
		msg.what = MSG_INK_DATAEYE;
		msg.arg1 = nType;
		msg.arg2 = nMap;
		mHandler.sendMessage(msg);
	}

	public static void InkBuyItemSuc(int nType) {
		JniTestHelper.InkAndroidToCososBuySuc(nType);
		// The purchase ID is the type plus one, so type 0 is reported as "1" with price 0.1.
		DCVirtualCurrency.paymentSuccess("sdf", "" + (nType + 1), iapMoney[nType], "RMB","RMB");
	}
	
	static String c_sBuyName[] = { "TOOL19",
		"TOOL15", "TOOL2", "TOOL16", "TOOL17", "TOOL5", "TOOL18", 
		"TOOL9",
		"TOOL10", 
		"TOOL11", 
		"TOOL12",
		"TOOL13",
		"TOOL14", 
	};
	
	public static void InkBuyItem(int nType) {
		Log.d("__________DataEye", "nType = " + nType + " c_sBuyName = "+ c_sBuyName[nType]);

		HashMap<String, String> payParams = new HashMap<String, String>();
		// The SDK identifies the item by this alias; for example, type 2 sends TOOL2.
		payParams.put("toolsAlias", c_sBuyName[nType]);
		new AlertDialog.Builder(_context).setTitle("\u652f\u4ed8SDK\u6d4b\u8bd5");
		EgamePay.pay(_activity, payParams, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				// Only success reaches native code; failure and cancel just record an event, and
				// the game is not told.
				JniTestHelper.InkBuyItemSuc(nType);
			}
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				EgameAgent.onEvent(_context, "\u8d2d\u4e70\u5931\u8d25");
			}
			@Override
			public void payCancel(Map<String, String> params) {
				EgameAgent.onEvent(_context, "\u53d6\u6d88\u8d2d\u4e70");
			}
		});

	}
	
	public static void InkSendToSeveDataEye(int nType, int nMap) {
		Log.d("__________DataEye", "nType = " + nType + " nMap = "+ nMap);
		// The level ID is the map number in decimal; nType values other than 0, 1 and 2 record
		// nothing.
		String sLevel = "" + nMap;

		switch(nType)
		{
			case 0:
			{
				DCLevels.begin(sLevel);
			}
			break;
			case 1:
			{
				DCLevels.complete(sLevel);
			}
			break;
			case 2:
			{
				DCLevels.fail(sLevel,"GameOver");
			}
			break;
		}
	}
	// Dispatches requests coming from the native side
	public static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// init is called from onCreate, which first initializes this class on the UI thread,
			// so the no-argument Handler runs these cases there; unknown what values are dropped.
			switch (msg.what) {
			case MSG_INK_EXIT: {
				JniTestHelper.makeExitDialog();
				break;
			}
			case MSG_INK_BUYITEM: {
				JniTestHelper.InkBuyItem(msg.arg1);
				break;
			}

			case MSG_INK_MOREGAME: {
				EgamePay.moreGame(_activity);
				break;
			}
			case MSG_INK_DATAEYE: {
				JniTestHelper.InkSendToSeveDataEye(msg.arg1,msg.arg2);
				break;
			}
			
			}
		}
	};

	private static void makeExitDialog() {
		// The SDK shows its own exit prompt and reports the choice back to native code through
		// nativecloseApp or nativecancleCloseApp.
		EgamePay.exit(_activity,new EgameExitListener() {
			@Override
			public void exit() {
				JniTestHelper.nativecloseApp();
			}

			@Override
			public void cancel() {
				JniTestHelper.nativecancleCloseApp();
			}
		});
	}

}

/*
 * Robolectric tests for the NightmareCrush2 activity. Each test builds a fresh activity and sends
 * it messages or callbacks through JniTestHelper, then runs the main looper. It then compares, in
 * order, the Log lines that the SDK classes and the native bridge wrote under their tags. Logs
 * written during setup are kept, so the EgamePay list always begins with the init from startup.
 */
package com.bratefen.tgkxx.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import sms.trans.JniTestHelper;

@RunWith(RobolectricTestRunner.class)
public class NightmareCrush2Test {
    private NightmareCrush2 activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate's SDK calls and content view are in
        // place before any test body runs.
        activity = Robolectric.buildActivity(NightmareCrush2.class).setup().get();
    }

    /**
     * Keeps only the message text, in logging order, so a test can compare whole call sequences; a
     * tag nobody logged under gives an empty list.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * The tests call this after each JniTestHelper message so that work queued on the main looper
     * has run before the logs or dialogs are checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startKeepsScreenOnShowsGameViewAndSetsUpSdks() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // Startup must call init exactly once and call no other EgamePay method.
        assertEquals(Arrays.asList("init"), logs("EgamePay"));
        // Order matters: debug mode is set before the upload interval.
        assertEquals(Arrays.asList("setDebugMode false", "setUploadInterval 30"), logs("DCAgent"));
        assertEquals("NightmareCrush2", activity.getString(R.string.app_name));
        assertEquals("NightmareCrush2", activity.getTitle().toString());
    }

    /**
     * The first idle lets the exit dialog from EgamePay.exit appear, and the second lets the
     * click's listener run; positive maps to exit and negative to cancel.
     */
    private void answerExitDialog(int button) {
        JniTestHelper.InkCocosToAndroid(JniTestHelper.MSG_INK_EXIT, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void exitConfirmedClosesApp() {
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("nativecloseApp"), logs("cocos2dcpp"));
    }

    @Test
    public void exitCancelledKeepsApp() {
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("nativecancleCloseApp"), logs("cocos2dcpp"));
    }

    @Test
    public void buyPaysWithItemAliasAndReportsSuccess() {
        // Item 2 is sent as the alias TOOL2; the stub's pay answers payFailed at once, so one
        // EgameAgent event appears and nothing reaches cocos2dcpp.
        JniTestHelper.InkCocosToAndroid(JniTestHelper.MSG_INK_BUYITEM, 2);
        idle();
        assertEquals(Arrays.asList("init", "pay {toolsAlias=TOOL2}"), logs("EgamePay"));
        assertEquals(Arrays.asList("onEvent \u8d2d\u4e70\u5931\u8d25"), logs("EgameAgent"));
        assertEquals(Arrays.asList(), logs("cocos2dcpp"));

        // No idle follows this call, so the native report and the payment record must happen
        // synchronously inside it.
        JniTestHelper.InkBuyItemSuc(2);
        assertEquals(Arrays.asList("InkAndroidToCososBuySuc 2"), logs("cocos2dcpp"));
        assertEquals(Arrays.asList("paymentSuccess sdf 3 29.0 RMB RMB"), logs("DCVirtualCurrency"));
    }

    @Test
    public void moreGameOpensPaySdkList() {
        JniTestHelper.InkCocosToAndroid(JniTestHelper.MSG_INK_MOREGAME, 0);
        idle();
        assertEquals(Arrays.asList("init", "moreGame"), logs("EgamePay"));
    }

    @Test
    public void levelReportsBeginCompleteAndFailOnly() {
        // Types 0 to 3 with level ids 5 to 8: type 0 gives begin 5, 1 gives complete 6, 2 gives
        // fail 7 GameOver, and type 3 (id 8) must log nothing to DCLevels.
        for (int type = 0; type <= 3; type++) {
            JniTestHelper.InkCocosSendDataEye(type, 5 + type);
        }
        idle();
        assertEquals(Arrays.asList("begin 5", "complete 6", "fail 7 GameOver"), logs("DCLevels"));
    }
}

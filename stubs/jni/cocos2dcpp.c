/* Stand-in for the game's native library cocos2dcpp (the cocos2d-x game itself). It implements the
 * native methods of sms.trans.JniTestHelper that the jobs call, and reports each call through
 * android.util.Log.i, tag cocos2dcpp. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_sms_trans_JniTestHelper_nativecloseApp(JNIEnv *env, jclass cls) {
    report(env, "nativecloseApp");
}

JNIEXPORT void JNICALL Java_sms_trans_JniTestHelper_nativecancleCloseApp(JNIEnv *env, jclass cls) {
    report(env, "nativecancleCloseApp");
}

JNIEXPORT void JNICALL Java_sms_trans_JniTestHelper_InkAndroidToCososBuySuc(JNIEnv *env, jclass cls, jint nType) {
    char message[48];
    snprintf(message, sizeof message, "InkAndroidToCososBuySuc %d", (int) nType);
    report(env, message);
}

// Stand-in for the Umeng analytics agent. It records and sends nothing: every method does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setSessionContinueMillis(long millis) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

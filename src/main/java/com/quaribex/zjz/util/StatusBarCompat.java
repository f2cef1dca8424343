/*
 * Changes the window's status bar: its background color, and the flag that draws its icons dark.
 */
package com.quaribex.zjz.util;

import android.app.Activity;
import android.view.View;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * 状态栏图标改为深色
     */
    public static void changeToLightStatusBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs the flag into the current bits so any other system UI flags stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

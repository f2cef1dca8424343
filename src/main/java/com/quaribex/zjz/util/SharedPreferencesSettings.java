/*
 * Reads string values from the app's private preferences file named settings.
 */
package com.quaribex.zjz.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据缓存
 */
public class SharedPreferencesSettings {

    private final SharedPreferences settings;

    public SharedPreferencesSettings(Context context) {
        settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when key is absent; a non-string value stored under key makes getString
     * throw ClassCastException.
     */
    public String getPreferenceValue(String key, String defaultValue) {
        return settings.getString(key, defaultValue);
    }
}

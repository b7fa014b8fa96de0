/*
 * Small typed get and set wrappers over one private SharedPreferences file named gsdk_operator.
 * The login dialogs read bind_account, bind_pwd and forget_account from it, and FirstLoginUtils
 * writes loginsuctype.
 */
package com.obtalor.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK的本地存储，所有键值保存在同一个文件中
 */
public class SharePreSaver {
    private static final String FILE = "gsdk_operator";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A key must be read with the type it was written with; SharedPreferences throws
     * ClassCastException otherwise.
     */
    public static int get(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void set(Context context, String key, int value) {
        // apply writes to disk asynchronously, but a get right after a set in the same process
        // already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}

/*
 * Generic one-value callback. The dialogs use it with Boolean for done or closed, and with
 * JSONObject for server data.
 */
package com.obtalor.sdk.login.inf;

public interface GLoginCallBack<T> {
    void onResult(T data);
}

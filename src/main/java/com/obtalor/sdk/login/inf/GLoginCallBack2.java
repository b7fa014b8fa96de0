/*
 * Two-value callback carrying a success flag and a message: the user JSON on success, or a reason
 * on failure.
 */
package com.obtalor.sdk.login.inf;

public interface GLoginCallBack2 {
    void onResult(boolean status, String msg);
}

/*
 * Callback with separate failure and success methods, each taking an untyped value.
 */
package com.obtalor.sdk.login.inf;

public interface IRetCallback {
    void onFail(Object error);

    void OnSuccess(Object data);
}

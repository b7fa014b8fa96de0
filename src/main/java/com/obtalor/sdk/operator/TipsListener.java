/*
 * Callback for tipsDialog: it receives true when the button is tapped and false when the dialog is
 * closed.
 */
package com.obtalor.sdk.operator;

public interface TipsListener {
    void onResult(boolean result);
}

/*
 * Stand-in for an ad-attribution SDK (Toutiao): records each event it is given instead of
 * reporting it.
 */
package com.bytedance.applog;

import java.util.ArrayList;
import java.util.List;

public class GameReportHelper {
    public static final List<String> events = new ArrayList<String>();

    public static synchronized void onEventRegister(String method, boolean isSuccess) {
        events.add("register:" + method + ":" + isSuccess);
    }
}

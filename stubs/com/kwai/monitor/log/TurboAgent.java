/*
 * Stand-in for an ad-attribution SDK (Kuaishou): records each event it is given instead of
 * reporting it.
 */
package com.kwai.monitor.log;

import java.util.ArrayList;
import java.util.List;

public class TurboAgent {
    public static final List<String> events = new ArrayList<String>();

    public static synchronized void onRegister() {
        events.add("register");
    }
}

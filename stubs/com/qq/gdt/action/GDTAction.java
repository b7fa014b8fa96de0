/*
 * Stand-in for an ad-attribution SDK (Guangdiantong): records each action it is given instead of
 * reporting it.
 */
package com.qq.gdt.action;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GDTAction {
    public static final List<String> events = new ArrayList<String>();

    public static synchronized void logAction(String action, JSONObject properties) {
        events.add(action + ":" + properties);
    }
}

/*
 * Singleton that parses a UTF-8 asset of name=image,millis lines into ordered entries, which
 * LogoManager reads to build the splash chain. Each load clears and replaces the previous entries.
 */
package com.obtalor.sdk.splashlogo;

import android.app.Activity;

import com.obtalor.sdk.base.GLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎动画配置(assets)：每行 name=图片,毫秒，按顺序显示
 */
public class LogoConfig {
    private static final LogoConfig instance = new LogoConfig();
    /** {name, image, millis} */
    private final List<String[]> entries = new ArrayList<String[]>();

    public static LogoConfig getInstance() {
        return instance;
    }

    public void loadConfigFile(String fileName, Activity activity) {
        entries.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(fileName), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int eq = line.indexOf('=');
                // Text after the first '=' is split on commas, so "intro = logo.png, 2000" gives
                // {"intro", "logo.png", "2000"}. Any fields after the second are ignored.
                String[] value = line.substring(eq + 1).split(",");
                entries.add(new String[]{line.substring(0, eq).trim(), value[0].trim(), value[1].trim()});
            }
        } catch (IOException e) {
            // A read error keeps whatever entries were parsed before it.
            GLog.i("loadConfigFile " + fileName + " " + e);
        }
    }

    List<String[]> getEntries() {
        return entries;
    }
}

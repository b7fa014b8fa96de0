/*
 * Builds the splash chain from LogoConfig's entries. Every entry becomes an ImageLogo linked to
 * the one before it, and the map keeps the logos by name in file order.
 */
package com.obtalor.sdk.splashlogo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按配置创建欢迎动画，前一个显示完后显示下一个
 */
public class LogoManager {
    private static final LogoManager instance = new LogoManager();
    private final Map<String, AbsLogo> logoMap = new LinkedHashMap<String, AbsLogo>();

    public static LogoManager getInstance() {
        return instance;
    }

    public static void initLogos() {
        instance.logoMap.clear();
        AbsLogo previous = null;
        for (String[] entry : LogoConfig.getInstance().getEntries()) {
            // Long.parseLong throws on a non-numeric time, which leaves the map partly filled.
            AbsLogo logo = new ImageLogo(entry[1], Long.parseLong(entry[2]));
            if (previous != null) {
                previous.next = logo;
            }
            // A repeated name replaces the earlier map entry, but the earlier logo stays linked in
            // the chain.
            instance.logoMap.put(entry[0], logo);
            previous = logo;
        }
    }

    public Map<String, AbsLogo> getLogoMap() {
        return logoMap;
    }
}

// Stand-in for Umeng share configuration (com.umeng.socialize): keeps the platform settings given at start.
package com.umeng.socialize;

public class PlatformConfig {
    static String wxFileProvider, qqFileProvider, wxWorkFileProvider, qqAppId, qqAppKey;

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setWXWorkFileProvider(String authority) {
        wxWorkFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }
}

// Stand-in for Umeng share configuration (com.umeng.socialize): takes the platform settings given at
// start; the stand-in ShareAction needs none of them.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWXFileProvider(String authority) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWXWorkFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}

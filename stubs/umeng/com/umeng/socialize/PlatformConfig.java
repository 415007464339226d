// Stand-in for Umeng share's PlatformConfig: the share platforms' app keys.
package com.umeng.socialize;

public class PlatformConfig {
    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    /** Authority of the FileProvider through which files are handed to the WeChat app. */
    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}

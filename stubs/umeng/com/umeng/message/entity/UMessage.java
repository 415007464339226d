// Stand-in for Umeng push's UMessage: a received push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    /** What a tap does: "go_app", "go_url", "go_activity" or "go_custom". */
    public String after_open;
    public String title;
    public String text;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra;
}

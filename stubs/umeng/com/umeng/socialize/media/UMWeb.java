// Stand-in for Umeng share's UMWeb: a web page to share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    /** Title, description and link, as the shared text. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        if (mTitle != null) text.append(mTitle).append('\n');
        if (mDescription != null) text.append(mDescription).append('\n');
        return text.append(mUrl).toString();
    }
}

// Stand-in for Umeng share's ShareAction: hands text or a link to the target app with a send intent; fails with code 2008 when that app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMImage mImage;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mText = web.toText();
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null) mListener.onStart(mPlatform);
        String pkg = mPlatform.getPackageName();
        try {
            mActivity.getPackageManager().getPackageInfo(pkg, 0);
            Intent send = new Intent(Intent.ACTION_SEND).setPackage(pkg)
                    .setType(mText == null && mImage != null ? "image/*" : "text/plain");
            if (mText != null) send.putExtra(Intent.EXTRA_TEXT, mText);
            mActivity.startActivity(send);
            // onResult fires as soon as the send intent starts, before the target app finishes;
            // Umeng's ShareAction reports the result when that app returns, and this stub never
            // calls onCancel.
            if (mListener != null) mListener.onResult(mPlatform);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            if (mListener != null) mListener.onError(mPlatform, new Throwable("2008: " + pkg + " is not installed", e));
        }
    }
}

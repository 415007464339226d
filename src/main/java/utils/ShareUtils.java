/*
 * Shares an image, plain text or a web link to a chosen platform through the Umeng ShareAction
 * API. Each method builds its media, sets the platform and attaches the same kind of callback,
 * which ignores start, result and cancel. On an error whose message contains 2008 the callback
 * shows a localized toast, and it logs every non-null error message.
 */
package utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.link_wh.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    public static void shareImage(final Activity activity, String imageString, SHARE_MEDIA plateform) {
        UMImage image = null;
        try {
            // Strips the listed data-URI prefixes so only the Base64 payload reaches the decoder.
            imageString = imageString.replace("data:image/jpeg;base64,", "").replace("data:image/png;base64", "");
            byte[] bytes = Base64.decode(imageString, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image; the log line reports
            // this, and the UMImage is still built from the result.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            LogUtils.log("----hadImage?" + (bitmap != null));
            image = new UMImage(activity, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (image != null)
            new ShareAction(activity)
                    .setPlatform(plateform)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // Only errors with a message are handled; a message containing 2008
                            // also shows the s_qxazyy string as a toast.
                            if (throwable != null && throwable.getMessage() != null) {
                                String throwmsg = throwable.getMessage();
                                if (throwmsg.contains("2008")) {
                                    NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_qxazyy));
                                }
                                Log.d("throw", "throw:" + throwable.getMessage());

                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
    }

    /**
     * Sends title and content as one text, the title on its own first line; string concatenation
     * turns a null part into the text null.
     */
    public static void shareText(final Activity activity, String content, String title, SHARE_MEDIA plateform) {
        new ShareAction(activity)
                .setPlatform(plateform)
                .withText(title + "\n" + content)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null && throwable.getMessage() != null) {
                            String throwmsg = throwable.getMessage();
                            if (throwmsg.contains("2008")) {
                                NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_qxazyy));
                            }
                            Log.d("throw", "throw:" + throwable.getMessage());

                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();

    }

    public static void shareWebPage(final Activity activity, String shareUrl, String shareTitle, String content, String shareImage
            , SHARE_MEDIA plateform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setDescription(content);//描述

        // An empty or null image URL falls back to the bundled logo_share image for the thumbnail.
        if (TextUtils.isEmpty(shareImage))
            web.setThumb(new UMImage(activity, R.mipmap.logo_share));
        else
            web.setThumb(new UMImage(activity, shareImage));
        new ShareAction(activity)
                .setPlatform(plateform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null && throwable.getMessage() != null) {
                            String throwmsg = throwable.getMessage();
                            if (throwmsg.contains("2008")) {
                                NumberUtils.showToast(NumberUtils.getStringSafe(activity, R.string.s_qxazyy));
                            }
                            Log.d("throw", "throw:" + throwable.getMessage());

                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }
}

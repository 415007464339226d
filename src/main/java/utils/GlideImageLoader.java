/*
 * Implements the superclass's image loading hooks with Glide. displayImage loads a path into an
 * ImageView with a placeholder, an error image and a fixed size, and tells the listener only about
 * success. downloadImage loads a path without a view and gives the listener the result as a
 * Bitmap, or reports failure. Both run the incoming path through getPath first and pass that
 * converted path to their listeners.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class GlideImageLoader extends MQImageLoader {
    @Override
    public void displayImage(Activity activity, final ImageView imageView, String path, @androidx.annotation.DrawableRes int loadingResId, @androidx.annotation.DrawableRes int failResId, int width, int height, final MQDisplayImageListener listener) {
        final String formatPath = getPath(path);

        // override makes Glide decode to exactly width by height instead of measuring the
        // ImageView.
        RequestOptions options = new RequestOptions()
                .placeholder(loadingResId)
                .error(failResId)
                .override(width,height);

        Glide.with(activity)
                .load(formatPath)
                .apply(options)
                .listener(new RequestListener<Drawable>(){

                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the failResId image; the
                        // listener is not told of the failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onSuccess(imageView, formatPath);
                        }
                        // Returning false leaves Glide to set the drawable on imageView after the
                        // listener has been told.
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 下载图片
     *
     * @param context 上下文
     * @param path 图片路径
     * @param listener 下载监听器
     */
    @Override
    public void downloadImage(Context context, String path, final MQDownloadImageListener listener) {
        final String formatPath = getPath(path);
        // The application context ties the request to the app's lifetime rather than the calling
        // screen. No size is given, so the image loads at its original size.
        Glide.with(context.getApplicationContext()).load(formatPath).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (listener != null) {
                    listener.onSuccess(formatPath, MQUtils.drawableToBitmap(resource));
                }
            }

            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onFailed(formatPath);
                }
            }
        });
    }
}

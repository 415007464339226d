/*
 * A Glide transformation that center-crops a bitmap to the requested size and then redraws it with
 * rounded corners. transform crops first. roundBitmap then paints the cropped image through a
 * BitmapShader into a rounded rectangle on an ARGB_4444 bitmap, so the area outside the corners is
 * not painted. A cache key built from the class name and the rounded radius feeds both the disk
 * cache key and hashCode.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 居中裁剪后绘制圆角
 */

public class RoundedCornersTransformation extends CenterCrop {

    private float radius = 0f;

    public RoundedCornersTransformation(int dp) {
        super();
        // Stored unchanged and later passed straight to drawRoundRect as the corner radius.
        this.radius = dp;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A bitmap from the pool is tried first, and a new one of the same size is created only if
        // the pool has none.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint  paint  = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKey().getBytes(CHARSET));
    }

    // Glide's caches tell transformations apart by these, so each radius keeps its own entries.
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }

    public String getCacheKey() {
        // E.g. a radius of 8 gives "utils.RoundedCornersTransformation8".
        String tempName = getClass().getName() + (Math.round(radius));

        return tempName;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }
}

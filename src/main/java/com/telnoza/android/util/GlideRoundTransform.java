/*
 * Center-crops each image Glide loads to the requested size, then redraws it with rounded corners.
 * It takes bitmaps from Glide's pool and returns the ones it no longer needs.
 */
package com.telnoza.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角：先居中裁剪，再按 dp 半径画圆角（0 即只裁剪）
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Uses the system display density, not the passed context's. For example, 5 dp at density
        // 3 gives a 15 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap reuse = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // reuse is null when the pool has no fitting bitmap. centerCrop then allocates its own,
        // or, when the size already matches, can return toTransform unchanged.
        Bitmap source = TransformationUtils.centerCrop(reuse, toTransform, outWidth, outHeight);
        // If the pooled bitmap did not become the crop result, it goes back to the pool, or it is
        // recycled when the pool refuses it.
        if (reuse != null && reuse != source && !pool.put(reuse)) {
            reuse.recycle();
        }
        if (source == null || radius <= 0) {
            return source;
        }
        // The rounded copy needs a separate bitmap the size of the crop, because the shader reads
        // from source while drawing.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The round rect covers exactly the bitmap, so CLAMP never has to extend the image. Only
        // the pixels outside the curved corners are left undrawn.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        // The cropped intermediate is released unless it is toTransform itself, which Glide owns.
        if (source != toTransform && !pool.put(source)) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        // Glide puts this id in its cache key, so transforms whose radii round to different pixel
        // counts are cached separately.
        return getClass().getName() + Math.round(radius);
    }
}

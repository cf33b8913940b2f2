/*
 * Gives the banner library an ImageLoader whose displayImage passes each path to Glide to load
 * into the target view, tied to the given context.
 */
package com.telnoza.android.common.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private com.nostra13.universalimageloader.core.ImageLoader loader;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

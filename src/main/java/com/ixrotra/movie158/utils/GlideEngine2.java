/*
 * Adapts the picture selector's ImageEngine callbacks to Glide through one lazily created shared
 * instance. Plain loads go straight into the view and sized loads are capped with override. Album
 * covers and grid cells share one center-cropped request that shows the error drawable as its
 * placeholder.
 */
package com.ixrotra.movie158.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.ziyun.csjykx.R;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class GlideEngine2 implements ImageEngine {
    private static GlideEngine2 instance;

    /**
     * The first call creates the instance and every later call returns that same object; there is
     * no locking.
     */
    public static GlideEngine2 createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine2();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override makes Glide decode at most maxWidth by maxHeight instead of the full image.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells reuse the album-cover request, so both get center crop and the placeholder.
        loadAlbumCover(context, url, imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses every Glide request tied to this context until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}

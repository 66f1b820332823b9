/*
 * Implements PictureSelector's ImageEngine by building one Coil ImageRequest per call and
 * enqueueing it on the context's Coil image loader, which delivers the result into the given
 * ImageView. Album covers are requested at 180 by 180 and grid cells at 200 by 200. The sized
 * loadImage uses the caller's maximum width and height.
 */
package com.synora.market.common

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector的图片加载引擎, 由Coil加载
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).target(imageView).build())
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).size(maxWidth, maxHeight).target(imageView).build())
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).size(180, 180).target(imageView).build())
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url).size(200, 200).target(imageView).build())
    }

    /**
     * Empty, so loading keeps running when PictureSelector calls pauseRequests.
     */
    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}

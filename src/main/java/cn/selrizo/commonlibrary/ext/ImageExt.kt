/*
 * Loads an image into an ImageView through Coil's shared image loader, with optional placeholder
 * and error drawables. Each function builds an ImageRequest that targets the view, and the
 * variants add a circle crop, uniform rounded corners or per-corner rounded corners. The request
 * is enqueued asynchronously. The returned Disposable lets a caller cancel the pending load, for
 * example when the view is recycled.
 */
package cn.selrizo.commonlibrary.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * 说明: Image ext
 */


fun ImageView.loadImg(
        any: Any
        , @DrawableRes placeholderResId: Int = 0
        , @DrawableRes errorResId: Int = 0
): Disposable {
    // any is passed straight to data(), so it can be any model Coil can map, such as a URL string,
    // a File or a Uri.
    return Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(any)
            .target(this)
            .apply {
                // The same resource ids are used while loading and on failure, so one call sets
                // both states.
                placeholder(placeholderResId)
                error(errorResId)
            }.build()
    )
}

fun ImageView.loadCircleImg(
        any: Any
        , @DrawableRes placeholderResId: Int = 0
        , @DrawableRes errorResId: Int = 0
): Disposable {
    return Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(any)
            .target(this)
            .apply {
                placeholder(placeholderResId)
                error(errorResId)
                // The crop is applied to the decoded image before it reaches the view, so the view
                // shows a circular result whatever its scaleType.
                transformations(CircleCropTransformation())
            }.build()
    )
}


/**
 * 加载圆角图片 四个角的图片弧度是一样的
 * @param radius Float 圆角弧度
 * @param placeholderResId Int 占位资源
 * @param errorResId Int 错误加载资源
 */
fun ImageView.loadRoundedCornersImg(
        any: Any
        , radius: Float
        , @DrawableRes placeholderResId: Int = 0
        , @DrawableRes errorResId: Int = 0
): Disposable {
    return Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(any)
            .target(this)
            .apply {
                placeholder(placeholderResId)
                error(errorResId)
                // Coil reads the radius in pixels, so convert dp values first, e.g. 8f.dp2px().
                transformations(RoundedCornersTransformation(radius = radius))
            }.build()
    )
}

/**
 * 加载圆角图片 图片四个角弧度可以分别设置（如果不设置 传入0 四个角都不是圆角）
 */
fun ImageView.loadRoundedCornersImg(
        any: Any
        , topLeft: Float
        , topRight: Float
        , bottomLeft: Float
        , bottomRight: Float
        , @DrawableRes placeholderResId: Int = 0
        , @DrawableRes errorResId: Int = 0
): Disposable {
    return Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(any)
            .target(this)
            .apply {
                placeholder(placeholderResId)
                error(errorResId)
                // Named arguments keep the four radii in order. A corner given 0f stays square,
                // e.g. topLeft = 16f with the rest at 0f rounds only the top-left corner.
                transformations(RoundedCornersTransformation(
                        topLeft = topLeft,
                        topRight = topRight,
                        bottomLeft = bottomLeft,
                        bottomRight = bottomRight
                ))
            }.build()
    )
}

/*
 * Draws a pill-shaped progress bar inside one offscreen layer. A background-colored rounded
 * rectangle is painted first, then a gradient rounded rectangle whose width follows progress.
 * Setting progress, alpha or the color filter invalidates the drawable so the host redraws it.
 */
package com.synora.market.store.weiget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import cn.selrizo.commonlibrary.ext.color
import com.synora.market.R

class StoreAppraiseProgressDrawable : Drawable() {

    private val paintBg by lazy {
        Paint().apply {
            isAntiAlias = true
            color = color(R.color.default_window_bg)
        }
    }

    private val paintProgress by lazy {
        Paint().apply {
            isAntiAlias = true
            // The gradient spans the bounds that exist when this lazy paint is first used.
            shader = LinearGradient(
                0f,
                0f,
                bounds.width().toFloat(),
                bounds.height().toFloat(),
                intArrayOf(
                    color(R.color.market_app_main_color),
                    color(R.color.market_app_main_color_disable)
                ),
                null,
                Shader.TileMode.MIRROR
            )
            // SRC_IN keeps progress pixels only where the background has already painted the
            // layer, so the bar stays inside the pill outline.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
    }

    var progress: Float = 0f
        set(value) {
            // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceAtMost(100f).coerceAtLeast(0f)
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // The corner radius is half the shorter side, so bounds of 200x20 give a radius of 10 and
        // fully round ends.
        val rate = height.coerceAtMost(width) / 2
        // The layer isolates the xfermode, so SRC_IN compares against the background alone and not
        // against whatever the canvas already held.
        val sc = canvas.saveLayer(0f, 0f, width, height, null)

        // 绘制背景
        canvas.drawRoundRect(
            0f,
            0f,
            width,
            height,
            rate,
            rate,
            paintBg
        )

        // 绘制进度
        canvas.drawRoundRect(
            0f,
            0f,
            width * progress / 100,
            height,
            rate,
            rate,
            paintProgress
        )

        // At progress 50 on a 200-wide bar, the progress rectangle above spans x 0 to 100.
        canvas.restoreToCount(sc)
    }

    override fun setAlpha(alpha: Int) {
        paintBg.alpha = alpha
        paintProgress.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paintBg.colorFilter = colorFilter
        paintProgress.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}

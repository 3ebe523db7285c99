/*
 * Drawable that draws a fixed string in gray, bold, anti-aliased 26 px text, centered in its
 * bounds. Alpha and colour filter changes go to its single Paint, and it always reports
 * translucent opacity.
 */
package com.pelvonex.designsystem.profit.extensions

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

@Deprecated("")
class TextDrawable(private val text: String) : Drawable() {

    private val paint = Paint().apply {
        color = Color.GRAY
        textSize = 26f
        isAntiAlias = true
        isFakeBoldText = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    /**
     * The text is centered around its glyph height: subtracting half of (descent + ascent), where
     * ascent is negative, moves the baseline down so the text sits in the vertical middle.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawText(
            text,
            bounds.width() / 2f,
            bounds.height() / 2f - (paint.descent() + paint.ascent()) / 2,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/*
 * A Drawable that draws a text string centred in its bounds with a Paint.
 */
package com.pelvonex.xui.extensions.bindings

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

internal class TextDrawable : Drawable() {

    private lateinit var paint: Paint

    private lateinit var text: String

    override fun draw(canvas: Canvas) {
        // This is the horizontal midpoint; it centres the text only when the paint uses
        // Paint.Align.CENTER.
        val x = bounds.width() / 2f
        // Ascent is negative and descent positive, so this moves the baseline down by half the
        // glyph height. With height 100, ascent -20 and descent 6: 50 - (-14 / 2) = 57.
        val y = bounds.height() / 2f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, x, y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Text leaves most pixels uncovered, so the drawable reports itself as translucent.
        return PixelFormat.TRANSLUCENT
    }
}

package com.welrora.vision.internal

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * An axis-aligned area in image pixels: the detection area, a face box, a text box.
 */
data class Quad(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun width(): Int = right - left

    fun height(): Int = bottom - top

    fun centerX(): Int = (left + right) / 2

    fun centerY(): Int = (top + bottom) / 2

    fun isEmpty(): Boolean = width() <= 0 || height() <= 0

    /**
     * True when other lies wholly inside this area; shared edges count as inside.
     */
    fun contains(other: Quad): Boolean =
        other.left >= left && other.top >= top && other.right <= right && other.bottom <= bottom

    fun translate(dx: Int, dy: Int): Quad = Quad(left + dx, top + dy, right + dx, bottom + dy)

    /**
     * The part shared with other, or null when the two do not overlap.
     */
    fun intersect(other: Quad): Quad? {
        val result = Quad(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
        return if (result.isEmpty()) null else result
    }

    fun union(other: Quad): Quad =
        Quad(minOf(left, other.left), minOf(top, other.top), maxOf(right, other.right), maxOf(bottom, other.bottom))

    fun area(): Long = if (isEmpty()) 0 else width().toLong() * height()

    fun toRect(): Rect = Rect(left, top, right, bottom)
}

fun Rect.toRectangle(): Quad = Quad(left, top, right, bottom)

internal fun Rect.toFaceBox(): Quad = toRectangle()

fun Quad.toComposeRect(): ComposeRect =
    ComposeRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

internal fun Rect.toRectF(): RectF = RectF(this)

/**
 * Rounds each edge to the nearest pixel.
 */
internal fun RectF.toIntRect(): Rect = Rect().also { round(it) }

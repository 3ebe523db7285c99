/*
 * Turns DASHED tags of laid-out text into dotted underlines and draws them. createPaths keeps only
 * DASHED tags, resolves each one's color and calls createPath, which puts one horizontal segment
 * at the bottom of each text line the tag's range covers. drawPaths then strokes every segment
 * behind the content with round caps and zero-length dashes, so each segment shows as a row of
 * dots dotIntervalPx apart. On the tag's first and last line the segment ends are widened so the
 * length divides evenly into dot intervals.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult

// Bounds of the line with the given index.
private fun getCharBounds(
    layoutResult: TextLayoutResult,
    index: Int
): Rect {
    return Rect(
        layoutResult.getLineLeft(index),
        layoutResult.getLineTop(index),
        layoutResult.getLineRight(index),
        layoutResult.getLineBottom(index)
    )
}

fun createPath(
    result: TextLayoutResult,
    tag: FindResult.Tag,
    dotIntervalPx: Float,
    dotRadiusPx: Float,
    color: Color
): CustomPath = buildPath(
    layoutResult = result,
    tag = tag,
    dotIntervalPx = dotIntervalPx,
    dotRadiusPx = dotRadiusPx,
    color = color
)

private fun buildPath(
    layoutResult: TextLayoutResult,
    tag: FindResult.Tag,
    dotIntervalPx: Float,
    dotRadiusPx: Float,
    color: Color
): CustomPath {
    val startOffset = tag.textRange.start
    // IntRange.last is inclusive, so this is the tag's final character; its right edge is read at
    // endOffset + 1.
    val endOffset = tag.textRange.last
    val startLine = layoutResult.getLineForOffset(startOffset)
    val endLine = layoutResult.getLineForOffset(endOffset)
    // Half of dotRadiusPx, added only to the right end of segments on the tag's first and last
    // lines.
    val dotRadiusOffset = dotRadiusPx / 2


    // Whole tag on one line: a single segment from the first character's left edge to just past
    // the last character.
    if (startLine == endLine) {
        val startX = layoutResult.getHorizontalPosition(startOffset, usePrimaryDirection = true)
        val endX = layoutResult.getHorizontalPosition(endOffset + 1, usePrimaryDirection = true)
        val dotPadding = dotPadding(dotIntervalPx, endX - startX)
        val lineBottom = layoutResult.getLineBottom(startLine)
        val lines = listOf(
            Offset(startX - dotPadding, lineBottom) to Offset(
                endX + dotPadding + dotRadiusOffset,
                lineBottom
            )
        )
        return CustomPath(tag.id, lines, color)
    }

    // Tag spans several lines: one segment per line, from startLine to endLine inclusive.
    val lineBreaks = (startLine..endLine).map { line ->
        val rect = getCharBounds(layoutResult, line)
        when (line) {
            startLine -> {
                val startX = layoutResult.getHorizontalPosition(startOffset, usePrimaryDirection = true)
                val endX = rect.right
                val y = rect.bottom
                val dotPadding = dotPadding(dotIntervalPx, endX - startX)
                Offset(startX - dotPadding, y) to Offset(endX + dotPadding + dotRadiusOffset, y)
            }
            endLine -> {
                val startX = rect.left
                val endX = layoutResult.getHorizontalPosition(endOffset + 1, usePrimaryDirection = true)
                val y = rect.bottom
                val dotPadding = dotPadding(dotIntervalPx, endX - startX)
                Offset(startX - dotPadding, y) to Offset(endX + dotPadding + dotRadiusOffset, y)
            }
            else -> {
                // Lines wholly inside the tag use the full line width, with no padding and no
                // radius offset.
                val startX = rect.left
                val endX = rect.right
                val y = rect.bottom
                Offset(startX, y) to Offset(endX, y)
            }
        }
    }
    return CustomPath(tag.id, lineBreaks, color)
}

/**
 * Splits the leftover of the last interval across both ends, e.g. interval 10 and length 47 give
 * 47 % 10 = 7 and (10 - 7) / 2 = 1.5, so the segment grows to 50.
 */
private fun dotPadding(dotInterval: Float, lineLength: Float): Float {
    val dotOffset = lineLength % dotInterval
    return (dotInterval - dotOffset) / 2
}

/**
 * Returns null until a layout exists; items that aren't FindResult.Tag, or aren't DASHED, are
 * skipped.
 */
fun List<Any>.createPaths(
    layoutResult: TextLayoutResult?,
    dotIntervalPx: Float,
    dotRadiusPx: Float,
    enabled: Boolean,
    pressedTag: FindResult.Tag?,
    pathColors: TagDefaultColors,
): List<CustomPath>? = layoutResult?.let {
    asSequence().filterIsInstance<FindResult.Tag>().filter { tag ->
        tag.tag == DecoratableString.Tag.DASHED
    }.map { tag ->
        val color: Color = tag.resolveColor(enabled, pressedTag?.id, pathColors)
        // pathColors is non-null with non-null fields, so resolveColor returns its colors and the
        // tag's own colors are not used for dots.
        createPath(layoutResult, tag, dotIntervalPx, dotRadiusPx, color)
    }.toList()
}

/**
 * An empty list adds no draw modifier at all.
 */
fun Modifier.drawPaths(dotIntervalPx: Float, strokeWidthPx: Float, paths: List<CustomPath>) = this.then(
    if (paths.isNotEmpty()) {
        Modifier.drawBehind {
            // Intervals of 0 on and dotIntervalPx off, combined with round caps, draw each dash as
            // a dot of strokeWidthPx diameter.
            val effect = PathEffect.dashPathEffect(floatArrayOf(0f, dotIntervalPx))
            paths.forEach { path ->
                path.lines.forEach {
                    drawLine(
                        color = path.color,
                        start = it.first,
                        end = it.second,
                        strokeWidth = strokeWidthPx,
                        cap = StrokeCap.Round,
                        pathEffect = effect
                    )
                }
            }
        }
    } else Modifier
)

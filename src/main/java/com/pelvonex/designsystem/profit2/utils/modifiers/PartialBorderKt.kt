/*
 * Draws selected border sides and rounded corners in drawBehind, beneath the content. Each line is
 * inset by half the stroke width, so the stroke stays inside the bounds. Straight sides are
 * shortened by the adjacent corner radii, and each corner with a radius above zero gets a quarter
 * arc. Corner arcs are drawn whether or not the neighbouring side flags are set.
 */
package com.pelvonex.designsystem.profit2.utils.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.partialBorder(
    width: Dp,
    color: Color,
    topStartRadius: Dp = 0.dp,
    topEndRadius: Dp = 0.dp,
    bottomStartRadius: Dp = 0.dp,
    bottomEndRadius: Dp = 0.dp,
    top: Boolean = true,
    bottom: Boolean = true,
    start: Boolean = true,
    end: Boolean = true,
) = this.drawBehind {
    val strokeWidthPx = width.toPx()
    // With a 2 px stroke, lines sit 1 px from the edge, so the stroke covers pixels 0 to 2.
    val halfStroke = strokeWidthPx / 2

    val w = size.width
    val h = size.height

    val tsr = topStartRadius.toPx()
    val ter = topEndRadius.toPx()
    val bsr = bottomStartRadius.toPx()
    val ber = bottomEndRadius.toPx()

    // The top line runs from x = tsr to w - ter. With w = 100, tsr = 8 and ter = 0, it spans 8 to
    // 100.
    if (top) {
        drawLine(
            color = color,
            start = Offset(tsr, halfStroke),
            end = Offset(w - ter, halfStroke),
            strokeWidth = strokeWidthPx
        )
    }
    if (bottom) {
        drawLine(
            color = color,
            start = Offset(bsr, h - halfStroke),
            end = Offset(w - ber, h - halfStroke),
            strokeWidth = strokeWidthPx
        )
    }
    if (start) {
        drawLine(
            color = color,
            start = Offset(halfStroke, tsr),
            end = Offset(halfStroke, h - bsr),
            strokeWidth = strokeWidthPx
        )
    }
    if (end) {
        drawLine(
            color = color,
            start = Offset(w - halfStroke, ter),
            end = Offset(w - halfStroke, h - ber),
            strokeWidth = strokeWidthPx
        )
    }

    // The arc's bounding square is 2·tsr wide, placed at halfStroke. Angles start at 3 o'clock and
    // run clockwise, so 180 to 270 traces the left-to-top quarter.
    if (topStartRadius > 0.dp) {
        drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(tsr * 2, tsr * 2),
            style = Stroke(width = strokeWidthPx)
        )
    }

    // The square is placed flush with the right inset. With w = 100, ter = 8 and halfStroke = 1,
    // it spans x 83 to 99.
    if (topEndRadius > 0.dp) {
        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(w - ter * 2 - halfStroke, halfStroke),
            size = Size(ter * 2, ter * 2),
            style = Stroke(width = strokeWidthPx)
        )
    }

    if (bottomStartRadius > 0.dp) {
        drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(halfStroke, h - bsr * 2 - halfStroke),
            size = Size(bsr * 2, bsr * 2),
            style = Stroke(width = strokeWidthPx)
        )
    }

    // Sweeping 0 to 90 traces the right-to-bottom quarter. The square is offset from both far
    // edges by 2·ber plus halfStroke.
    if (bottomEndRadius > 0.dp) {
        drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(w - ber * 2 - halfStroke, h - ber * 2 - halfStroke),
            size = Size(ber * 2, ber * 2),
            style = Stroke(width = strokeWidthPx)
        )
    }
}

/*
 * Compose Modifier extensions for shadows, shadowed outlined boxes, semantics test tags and clicks
 * without an indication. drawOutlineWithShadow chains drawBehindWithShadow, which fills a rounded
 * rectangle using the framework Paint's shadow layer, with a second drawBehind that strokes the
 * outline on top of it. tag delegates to prefixedTag with an empty prefix. The composed-based
 * functions build their values per use site.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Only the spot color is passed, so the ambient shadow keeps Compose's default; the default spot
 * color is black at the given alpha.
 */
internal fun Modifier.elevation(
    elevation: Dp,
    alpha: Float,
    color: Color = Color(0f, 0f, 0f, alpha),
    shape: Shape = RectangleShape
) = shadow(elevation = elevation, shape = shape, spotColor = color)

/**
 * Draw a background with a shadow including the [backgroundColor], [shadowColor], [shadowAlpha],
 * [cornerRadius] and [blurRadius]. Optionally an x and y offset can be given as [offsetX] and
 * [offsetY].
 */
internal fun Modifier.drawBehindWithShadow(
    backgroundColor: Color,
    shadowColor: Color,
    shadowAlpha: Float = 0.2f,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
): Modifier {
    return composed {
        // Colors are turned into ARGB ints once per composition, outside the draw lambda, because
        // the framework Paint takes int colors; shadowAlpha replaces whatever alpha shadowColor
        // had.
        val shadowColorArgb = shadowColor.copy(alpha = shadowAlpha).toArgb()
        val backgroundColorArgb = backgroundColor.toArgb()
        drawBehind {
            drawIntoCanvas {
                // A new Paint is made on each draw pass. The shadow layer on the underlying
                // Android Paint draws a blurred copy beneath the filled shape. Dp values convert
                // with the draw scope's density, e.g. the default 20.dp blur becomes 40px at
                // density 2.
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = backgroundColorArgb
                frameworkPaint.setShadowLayer(
                    blurRadius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    shadowColorArgb
                )
                // The rect spans the full layout bounds from the origin, so only the blur and the
                // offsets push the shadow outside them; both corner axes use the same radius.
                it.drawRoundRect(
                    0f, 0f, size.width, size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )
            }
        }
    }
}

/**
 * Draw a rounded rect outline with a shadow, radius, color and stroke width.
 */
internal fun Modifier.drawOutlineWithShadow(
    outlineColor: Color,
    shadowColor: Color,
    backgroundColor: Color,
    strokeWidth: Float,
    outlineCornerRadius: Float,
    blurRadius: Dp,
    cornerRadius: Dp = 5.dp,
) = drawBehindWithShadow(
    backgroundColor = backgroundColor,
    shadowColor = shadowColor,
    cornerRadius = cornerRadius,
    blurRadius = blurRadius
).drawBehind {
    // Drawn after the shadowed background so the outline sits on top. strokeWidth and
    // outlineCornerRadius are raw pixels, while cornerRadius is in Dp and shapes only the
    // background. The stroke is centered on the bounds edge, so half its width falls outside the
    // layout.
    drawRoundRect(
        color = outlineColor,
        size = Size(size.width, size.height),
        style = Stroke(
            width = strokeWidth
        ),
        cornerRadius = CornerRadius(outlineCornerRadius, outlineCornerRadius)
    )
}

internal fun Modifier.tag(name: String): Modifier = prefixedTag(name)
internal fun Modifier.prefixedTag(tag: String, prefix: String = ""): Modifier =
    semantics {
        // An empty prefix leaves the tag unchanged. Otherwise the tag is lowercased and appended
        // to the prefix, e.g. prefix "kyc_" and tag "Next" give "kyc_next". Locale.ROOT keeps the
        // result independent of the device language.
        testTag =
            when {
                prefix.isEmpty() -> tag
                else -> "$prefix${tag.lowercase(Locale.ROOT)}"
            }
    }


/**
 * Same as androidx.compose.foundation.clickable but without an indication.
 */
internal fun Modifier.clickableWithoutAnimation(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    // remember inside composed keeps one interaction source per call site across recompositions.
    // Passing indication = null drops the press feedback, while enabled, the click label and the
    // role still apply.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        onClick = onClick,
        interactionSource = interactionSource,
        indication = null,
        role = role
    )
}

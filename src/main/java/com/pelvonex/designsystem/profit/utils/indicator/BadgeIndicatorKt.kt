/*
 * Provides Modifier extensions that draw a round badge over a composable's content: a plain dot, a
 * market-state dot, a tinted icon or a drawable logo. Each public overload resolves sizes and
 * colors from AppTheme inside a composed block and hands them to drawBadgeIndicator.
 * drawBadgeIndicator draws after the content. It first paints an outer circle in the surface
 * background color, then an inner badge circle and an optional painter clipped to that circle,
 * both inside a layer that is half transparent when disabled. getBadgeOffset picks the badge
 * center for a corner or the middle, following layout direction.
 */
package com.pelvonex.designsystem.profit.utils.indicator

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator.MarketState
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator.Position
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator.Style
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Interactive preview that cycles every enum value of size, position, type, market state and
 * style, plus on/off switches for showing the indicator and for enabled.
 */
@Composable
fun BadgeIndicatorPreview() {
    val showIndicator = rememberVariants(true, false)
    val indicatorSize = rememberVariants(*BadgeIndicator.Size.entries.toTypedArray())
    val position = rememberVariants(*Position.entries.toTypedArray())
    val indicatorType = rememberVariants(*BadgeIndicatorType.entries.toTypedArray())
    val marketState = rememberVariants(*MarketState.entries.toTypedArray())
    val iconStyle = rememberVariants(*Style.entries.toTypedArray())
    val enabled = rememberVariants(true, false)

    PreviewBox(
        content = { _, modifier ->
            Box(
                modifier = modifier
                    .size(AppTheme.dimens.previewSize)
                    .conditional(showIndicator.value) {
                        // Each type maps to its own overload; the ICON and LOGO overloads take no
                        // size because they always use XL.
                        when (indicatorType.value) {
                            BadgeIndicatorType.DOT -> {
                                addBadgeIndicator(
                                    size = indicatorSize.value,
                                    position = position.value,
                                    enabled = enabled.value,
                                )
                            }

                            BadgeIndicatorType.MARKET_STATE -> {
                                addBadgeIndicator(
                                    marketState = marketState.value,
                                    size = indicatorSize.value,
                                    position = position.value,
                                    enabled = enabled.value,
                                )
                            }

                            BadgeIndicatorType.ICON -> {
                                addBadgeIndicator(
                                    icon = ProfitIcons.Edit.icon,
                                    position = position.value,
                                    style = iconStyle.value,
                                    enabled = enabled.value,
                                )
                            }

                            BadgeIndicatorType.LOGO -> {
                                addBadgeIndicator(
                                    resId = R.drawable.Bl,
                                    position = position.value,
                                    enabled = enabled.value,
                                )
                            }
                        }
                    }
                    .background(
                        AppTheme.tokensNew.surface.previewBackground,
                        RoundedCornerShape(AppTheme.dimens.cornerRadius),
                    ),
            )
        },
        variants = { scope ->
            scope.Variant("Indicator", showIndicator)
            scope.Variant("Type", indicatorType)
            scope.Variant("Position", position)
            if (indicatorType.value != BadgeIndicatorType.ICON && indicatorType.value != BadgeIndicatorType.LOGO) {
                // Size is hidden for ICON and LOGO because those overloads ignore it and always
                // draw at XL.
                scope.Variant("Size", indicatorSize)
            }
            if (indicatorType.value == BadgeIndicatorType.MARKET_STATE) {
                scope.Variant("Market State", marketState)
            }
            if (indicatorType.value == BadgeIndicatorType.ICON) {
                scope.Variant("Icon style", iconStyle)
            }
            scope.Variant("Enabled", enabled)
        },
    )
}

/**
 * The icon badge is always drawn at XL. Style sets both the badge fill and the icon tint, and the
 * icon is drawn at a fixed 12dp in the middle of the inner circle.
 */
fun Modifier.addBadgeIndicator(
    icon: ProfitIcon,
    position: Position,
    style: Style = Style.INFO,
    enabled: Boolean = true,
): Modifier = composed {
    val size: BadgeIndicator.Size = BadgeIndicator.Size.XL
    // getColors returns a pair: the first value fills the badge and the second tints the icon.
    val (backgroundColor, iconColor) = getColors(style)
    drawBadgeIndicator(
        outerSize = getOuterCircleSize(size),
        backgroundColor = AppTheme.tokensNew.surface.background,
        borderThickness = getBorderThickness(size),
        position = position,
        enabled = enabled,
        painter = painterResource(icon.resId),
        fixedIconSize = true,
        badgeColor = backgroundColor,
        iconColor = iconColor,
    )
}

/**
 * Draws a filled dot with no painter, colored by getColor for the given market state.
 */
fun Modifier.addBadgeIndicator(
    marketState: MarketState,
    size: BadgeIndicator.Size,
    position: Position,
    enabled: Boolean = true,
): Modifier = composed {
    drawBadgeIndicator(
        outerSize = getOuterCircleSize(size),
        backgroundColor = AppTheme.tokensNew.surface.background,
        borderThickness = getBorderThickness(size),
        position = position,
        enabled = enabled,
        badgeColor = getColor(marketState),
    )
}

/**
 * The logo is drawn at XL with no badgeColor, so no inner circle is filled and no color filter is
 * applied. The drawable keeps its own colors and fills the whole inner circle.
 */
fun Modifier.addBadgeIndicator(
    @DrawableRes resId: Int,
    position: Position,
    enabled: Boolean = true,
): Modifier = composed {
    val size: BadgeIndicator.Size = BadgeIndicator.Size.XL
    drawBadgeIndicator(
        outerSize = getOuterCircleSize(size),
        backgroundColor = AppTheme.tokensNew.surface.background,
        borderThickness = getBorderThickness(size),
        position = position,
        enabled = enabled,
        painter = painterResource(resId),
    )
}

/**
 * A plain dot; when color is null it falls back to surface.danger.
 */
fun Modifier.addBadgeIndicator(
    size: BadgeIndicator.Size,
    position: Position,
    color: Color? = null,
    enabled: Boolean = true,
): Modifier = composed {
    drawBadgeIndicator(
        outerSize = getOuterCircleSize(size),
        backgroundColor = AppTheme.tokensNew.surface.background,
        borderThickness = getBorderThickness(size),
        position = position,
        enabled = enabled,
        badgeColor = color ?: AppTheme.tokensNew.surface.danger,
    )
}

/**
 * Geometry is computed in drawWithCache, so it is redone only when size, density or layout
 * direction change, while onDrawWithContent runs on every draw.
 */
private fun Modifier.drawBadgeIndicator(
    outerSize: Dp,
    backgroundColor: Color,
    borderThickness: Dp,
    position: Position,
    enabled: Boolean,
    painter: Painter? = null,
    fixedIconSize: Boolean = false,
    badgeColor: Color? = null,
    iconColor: Color? = null,
) =
    drawWithCache {
        // The radius is halved in Dp before conversion. For example, 16dp at density 2 gives a
        // radius of 16px.
        val outerCircleRadius = (outerSize / 2).toPx()
        val borderPx = borderThickness.toPx()
        // The shift is the border width, so at a corner the outer circle sticks out past the
        // composable's bounds by borderPx.
        val center = getBadgeOffset(
            position = position,
            outerCircleRadius = outerCircleRadius,
            shiftValue = borderPx,
        )
        onDrawWithContent {
            // Content is drawn first so the badge always sits on top of it.
            drawContent()
            // This background-colored disc forms the ring that separates the badge from the
            // content. It is drawn before saveLayer, so the disabled alpha does not dim it.
            drawCircle(
                color = backgroundColor,
                radius = outerCircleRadius,
                center = center,
            )
            drawIntoCanvas { canvas ->
                val bounds = Rect(0f, 0f, size.width, size.height)
                // The layer paint's alpha is applied when the layer is composited, so everything
                // drawn inside (inner circle and image) is dimmed to half when disabled.
                val paint = Paint().apply { this.alpha = if (!enabled) 0.5f else 1f }
                // The finally block always calls restore, which balances the saveLayer so later
                // drawing is not stuck inside the dimmed layer.
                try {
                    canvas.saveLayer(bounds, paint)
                    // The ring left visible equals the border width. For example, an outer radius
                    // of 16px with a 2px border gives an inner radius of 14px.
                    val innerCircleRadius = outerCircleRadius - borderPx
                    // A null badgeColor (the logo case) skips the fill and leaves only the image
                    // inside the ring.
                    badgeColor?.let { color ->
                        drawCircle(color = color, radius = innerCircleRadius, center = center)
                    }
                    // The image is either a fixed 12dp square or the full inner diameter. With an
                    // inner radius of 14px, the non-fixed image is 28px square.
                    painter?.let { resolvedPainter ->
                        val imageSize = if (fixedIconSize) 12.dp.toPx() else (innerCircleRadius * 2)

                        with(resolvedPainter) {
                            val painterSize = Size(imageSize, imageSize)
                            // The path matches the inner circle exactly, so a square image is cut
                            // to a round shape.
                            val circle = createCirclePath(center, innerCircleRadius)

                            // The clip is applied before the translate, so the circle path stays
                            // in absolute coordinates. The translate then moves the painter's
                            // origin so its box is centered. For example, center (100, 20) with a
                            // 24px image gives a translation of (88, 8).
                            withTransform({
                                clipPath(circle, clipOp = ClipOp.Intersect)
                                translate(
                                    left = center.x - painterSize.width / 2,
                                    top = center.y - painterSize.height / 2,
                                )
                            }) {
                                // A tint is applied only when a badge fill exists. It uses
                                // iconColor, or the background color when iconColor is absent. The
                                // icon overload always supplies both colors.
                                draw(
                                    size = painterSize,
                                    colorFilter = badgeColor?.let { ColorFilter.tint(iconColor ?: backgroundColor) },
                                )
                            }
                        }
                    }
                } finally {
                    canvas.restore()
                }
            }
        }
    }

/**
 * Only S uses the small border; M, L and XL all share borderLarge.
 */
@Composable
private fun getBorderThickness(size: BadgeIndicator.Size) = with(AppTheme.dimens) {
    when (size) {
        BadgeIndicator.Size.S -> borderSmall
        BadgeIndicator.Size.M -> borderLarge
        BadgeIndicator.Size.L -> borderLarge
        BadgeIndicator.Size.XL -> borderLarge
    }
}

/**
 * Each market state maps one-to-one to a surface color token.
 */
@Composable
private fun getColor(state: MarketState) = with(AppTheme.tokensNew.surface) {
    when (state) {
        MarketState.OPEN -> open
        MarketState.CLOSED -> closed
        MarketState.PRE_OPEN -> preOpen
    }
}

/**
 * SUCCESS reuses the open surface token, and WARNING reuses preOpen paired with onWarning content.
 * The other styles pair with onContent.
 */
@Composable
private fun getColors(style: Style) = with(AppTheme.tokensNew) {
    when (style) {
        Style.INFO -> Pair(surface.info, contentColors.onContent)
        Style.DANGER -> Pair(surface.danger, contentColors.onContent)
        Style.SUCCESS -> Pair(surface.open, contentColors.onContent)
        Style.WARNING -> Pair(surface.preOpen, contentColors.onWarning)
    }
}

/**
 * Gives the outer circle's diameter, including the ring; halving it yields the radius used in
 * drawing.
 */
@Composable
private fun getOuterCircleSize(size: BadgeIndicator.Size) = with(AppTheme.dimens) {
    when (size) {
        BadgeIndicator.Size.S -> outerSizeS
        BadgeIndicator.Size.M -> outerSizeM
        BadgeIndicator.Size.L -> outerSizeL
        BadgeIndicator.Size.XL -> outerSizeXl
    }
}

/**
 * An oval whose bounding square has sides of 2 × radius around the center is a circle, matching
 * the one drawn with drawCircle.
 */
private fun createCirclePath(center: Offset, radius: Float): Path {
    val path = Path()
    path.addOval(
        Rect(
            left = center.x - radius,
            top = center.y - radius,
            right = center.x + radius,
            bottom = center.y + radius,
        ),
    )

    return path
}

/**
 * Calculates the badge offset based on the desired position and RTL state.
 *
 * The visual position (Start/End) represents the *artistic intent*.
 * However, the physical coordinate (Left/Right) must be calculated based on the Layout Direction.
 *
 *    1. In LTR mode:
 *       - START (Visual Left) -> Needs left margin -> Physical Coordinate: Use outerCircleRadius
 *       - END (Visual Right) -> Needs right margin -> Physical Coordinate: Subtract outerCircleRadius
 *
 *    2. In RTL mode (Mirrored Layout):
 *       - START (Visual Right) -> Needs right margin -> Physical Coordinate: Subtract outerCircleRadius
 *       - END (Visual Left) -> Needs left margin -> Physical Coordinate: Use outerCircleRadius
 *
 * This ensures that:
 * - 'START' always means the margin/edge is on the starting side of reading.
 * - 'END' always means the margin/edge is on the ending side of reading.
 *
 * @param position The requested position.
 * @param outerCircleRadius The radius of the outer circle.
 * @param shiftValue A fixed offset shift (e.g., border thickness).
 */
private fun CacheDrawScope.getBadgeOffset(
    position: Position,
    outerCircleRadius: Float,
    shiftValue: Float,
): Offset {
    // Despite the name, xPhysicalLeft holds the start-side x and xPhysicalRight holds the end-side
    // x. Each is pushed outward by shiftValue. For example, with width 48, radius 8 and shift 2 in
    // LTR, start x is 6 and end x is 42, and in RTL they swap. Top y is 6 and bottom y is 42 on a
    // 48px-high box.
    val isRtl = layoutDirection == LayoutDirection.Rtl

    val xPhysicalLeft = if (isRtl) size.width - outerCircleRadius + shiftValue else outerCircleRadius - shiftValue
    val xPhysicalRight = if (isRtl) outerCircleRadius - shiftValue else size.width - outerCircleRadius + shiftValue

    val yTop = outerCircleRadius - shiftValue
    val yBottom = size.height - outerCircleRadius + shiftValue

    return when (position) {
        Position.TOP_START -> Offset(xPhysicalLeft, yTop)
        Position.TOP_END -> Offset(xPhysicalRight, yTop)
        Position.BOTTOM_START -> Offset(xPhysicalLeft, yBottom)
        Position.BOTTOM_END -> Offset(xPhysicalRight, yBottom)
        // CENTER ignores the radius and the shift and uses the exact middle of the drawing area.
        Position.CENTER -> Offset(size.width / 2, size.height / 2)
    }
}

/*
 * Shows a rounded bubble in a popup next to a wrapped view, with an arrow pointing at it.
 * TooltipWrapper records its box's layout coordinates and a visibility flag, and the content
 * lambda raises the flag through showTooltip on the scope. Once both are set, the public Tooltip
 * opens a Popup whose position provider returns the popup offset and reports the arrow offset and
 * side through a state setter. The private Tooltip reads that state to draw the arrow behind the
 * bubble, then lays out the items and an optional close icon. Dismissing the popup clears the
 * flag.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.bold
import com.pelvonex.designsystem.profit.utils.text.simple
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.persistentListOf

interface Tooltip {

    /**
     * Receiver of TooltipWrapper's content lambda. Calling showTooltip only sets the visible flag;
     * the popup appears once the wrapper has also recorded its layout coordinates.
     */
    interface Scope {
        fun showTooltip()
    }

    /**
     * Each item becomes one child of the content column, in the collection's iteration order.
     */
    sealed class ContentType {

        /**
         * A null onTagClick is replaced with an empty lambda when rendered, so tag clicks on the
         * text do nothing.
         */
        data class Text(
            val text: TextData,
            val onTagClick: TooltipTagClick? = null,
        ) : ContentType()

        data class Image(
            val image: ProfitImageType,
        ) : ContentType()
    }
}

/**
 * Opens the popup anchored to clickedViewCoordinates, which must be attached because the provider
 * reads their window position. Outside taps, back presses and the close icon all go to
 * onDismissRequest; no visibility state is kept here, so the caller hides the tooltip by no longer
 * calling this.
 */
@Composable
fun Tooltip(
    content: ImmutableCollection<Tooltip.ContentType>,
    showCloseIcon: Boolean,
    clickedViewCoordinates: LayoutCoordinates,
    onDismissRequest: () -> Unit,
    horizontalPadding: Dp = AppTheme.dimens.contentPadding,
    verticalPadding: Dp = 0.dp,
) {
    val arrowSize = with(AppTheme.dimens) { DpSize(arrowWidth, arrowHeight) }
    val density = LocalDensity.current
    // Written by the position provider during placement. Until its first report the arrow is drawn
    // at zero offset on the top side, and when neither side has room nothing is reported, so the
    // previous value stays.
    var arrowPosition by remember { mutableStateOf(ArrowPosition(Offset.Zero, ArrowSide.TOP)) }
    // Rebuilt only when the coordinates object changes; arrow size, paddings and density are
    // converted to pixels and captured at that moment.
    val popupPositionProvider = remember(clickedViewCoordinates) {
        TooltipAlignmentOffsetPositionProvider(
            clickedViewCoordinates,
            with(density) { arrowSize.toSize() },
            with(density) { verticalPadding.toPx() },
            with(density) { horizontalPadding.toPx() },
        ) { position -> arrowPosition = position }
    }

    // A focusable popup takes input focus, so it receives back presses and outside taps; with
    // excludeFromSystemGesture off, system gestures still act over its bounds.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true, excludeFromSystemGesture = false),
    ) {
        // Reading arrowPosition here means each report from the provider recomposes the bubble
        // with the new arrow offset and side.
        Tooltip(
            tooltipContent = content,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            showCloseIcon = showCloseIcon,
            onCloseClick = onDismissRequest,
            arrowOffset = arrowPosition.offset,
            arrowSide = arrowPosition.side,
            arrowSize = arrowSize,
        )
    }
}

/**
 * Draws the bubble with no state of its own: shadow and background share one rounded shape, the
 * arrow is painted at arrowOffset from the bubble's top-left corner, and the content column sits
 * beside an optional close icon.
 */
@Composable
private fun Tooltip(
    tooltipContent: ImmutableCollection<Tooltip.ContentType>,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    showCloseIcon: Boolean,
    onCloseClick: () -> Unit,
    arrowOffset: Offset,
    arrowSide: ArrowSide,
    arrowSize: DpSize,
) {
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    val tooltipColor = AppTheme.tokensNew.surface.primary
    // TOP uses the upward arrow, drawn above the bubble when the popup sits below the anchor;
    // BOTTOM uses the downward one beneath it.
    val arrowImage = rememberVectorPainter(
        image = when (arrowSide) {
            ArrowSide.TOP -> createArrowUpIcon()
            ArrowSide.BOTTOM -> createArrowDownIcon()
        },
    )

    // Modifier order matters: the outer padding comes first, so shadow, background and arrow
    // coordinates start at the bubble's edge rather than the popup's, and the inner padding comes
    // after drawWithCache, so content insets do not move the arrow.
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .shadow(
                elevation = AppTheme.dimens.elevation,
                shape = shape,
                clip = false,
            )
            .background(color = tooltipColor, shape = shape)
            .drawWithCache {
                // Runs after the background is drawn and before the row's children, so the arrow
                // joins the bubble underneath the text.
                onDrawBehind {
                    // Draws the arrow at the position computed by the popup position provider
                    val arrowSizePx = arrowSize.toSize()
                    translate(
                        left = arrowOffset.x,
                        top = arrowOffset.y,
                    ) {
                        with(arrowImage) {
                            // The tint replaces the path's white fill with the surface colour so
                            // the arrow matches the bubble.
                            draw(
                                size = arrowSizePx,
                                colorFilter = ColorFilter.tint(color = tooltipColor),
                            )
                        }
                    }
                }
            }
            .conditional(
                showCloseIcon,
                {
                    // Tighter padding around the content when the close icon is shown
                    val dimens = AppTheme.dimens
                    Modifier.padding(
                        start = dimens.contentPadding,
                        top = dimens.compactPadding,
                        end = dimens.compactPadding,
                        bottom = dimens.compactPadding,
                    )
                },
                {
                    Modifier.padding(all = AppTheme.dimens.contentPadding)
                },
            )
            .semantics {}
            .testTag(tag = "Tooltip"),
    ) {
        // With the close icon shown, the column gets extra vertical padding on top of the row's
        // compact padding.
        Content(
            tooltipContent,
            modifier = Modifier
                .then(
                    if (showCloseIcon) {
                        Modifier.padding(vertical = AppTheme.dimens.textVerticalPadding)
                    } else {
                        Modifier
                    },
                ),
        )
        // The close icon follows the content in the row, separated by itemSpacing, and calls the
        // same dismiss callback.
        if (showCloseIcon) {
            CloseIcon(
                onClick = onCloseClick,
            )
        }
    }
}

/**
 * Stacks the items start-aligned in one column; text goes through ContentText and images through
 * Image.
 */
@Composable
private fun Content(
    items: ImmutableCollection<Tooltip.ContentType>,
    modifier: Modifier,
) {
    Column(horizontalAlignment = Alignment.Start, modifier = modifier) {
        items.forEach { item ->
            when (item) {
                is Tooltip.ContentType.Text -> ContentText(item)
                is Tooltip.ContentType.Image -> {
                    Image(
                        item.image,
                        Modifier.testTag(tag = "TooltipContentImage"),
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Renders tagged text in body style and primary text colour; the link tokens form both the
 * underline colour set and the dashed one, which lists the same three colours twice.
 */
@Composable
private fun ContentText(
    item: Tooltip.ContentType.Text,
) {
    val color = AppTheme.tokensNew.text.primary
    val style = AppTheme.typography.body

    val underline = TextDecorated.Colors.Underline(
        AppTheme.tokensNew.link.primary,
        AppTheme.tokensNew.link.secondary,
        AppTheme.tokensNew.link.tertiary,
    )
    val dashed = TextDecorated.Colors.Dashed(
        AppTheme.tokensNew.link.primary,
        AppTheme.tokensNew.link.secondary,
        AppTheme.tokensNew.link.tertiary,
        AppTheme.tokensNew.link.primary,
        AppTheme.tokensNew.link.secondary,
        AppTheme.tokensNew.link.tertiary,
    )

    TextDecorated(
        text = item.text,
        style = style,
        modifier = Modifier.testTag(tag = "TooltipContentText"),
        underline = underline,
        dashed = dashed,
        activeColor = color,
        onTagClick = item.onTagClick ?: { },
    )
}

/**
 * Provides a ripple theme only to this icon, so its press ripple uses the icon colour with fixed
 * alpha values.
 */
@Composable
private fun CloseIcon(
    onClick: () -> Unit,
) {
    val iconColor = AppTheme.tokensNew.icon.primary
    val customTheme = object : RippleTheme {
        @Composable
        override fun defaultColor(): Color = iconColor

        @Composable
        override fun rippleAlpha(): RippleAlpha = RippleAlpha(
            draggedAlpha = 0.2f,
            focusedAlpha = 0.3f,
            hoveredAlpha = 0.2f,
            pressedAlpha = 0.3f,
        )
    }

    CompositionLocalProvider(LocalRippleTheme provides customTheme) {
        // Clip comes before the click handler so the ripple stays inside the rounded corners, and
        // padding comes after it, so the touch area includes the padding around the small icon.
        IconNew(
            ProfitIcons.Close.icon,
            IconNew.Size.S,
            Modifier
                .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                .debounceClickable(onClick)
                .padding(all = AppTheme.dimens.itemSpacing)
                .testTag(tag = "TooltipCloseIcon"),
            iconColor,
        )
    }
}

/**
 * Anchors the tooltip to the wrapper box's position and size, not the child's. The popup is
 * composed inside the box only while visible and after a first layout, and closes through
 * hideTooltip when dismissed.
 */
@Composable
fun TooltipWrapper(
    tooltipContent: ImmutableCollection<Tooltip.ContentType>,
    showCloseIcon: Boolean,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = AppTheme.dimens.contentPadding,
    verticalPadding: Dp = 0.dp,
    clickableContent: @Composable Tooltip.Scope.() -> Unit,
) {
    // Null until the box is first placed, so a showTooltip call made before that only opens the
    // popup once coordinates arrive.
    var targetCoordinates by remember {
        mutableStateOf<LayoutCoordinates?>(value = null)
    }
    var visible by remember {
        mutableStateOf(value = false)
    }
    // Remembered so the scope keeps its identity across recompositions; hideTooltip is not part of
    // Tooltip.Scope and is reachable only through this object's own type, as in the dismiss
    // reference below.
    val tooltipScope = remember {
        object : Tooltip.Scope {
            override fun showTooltip() {
                visible = true
            }

            fun hideTooltip() {
                visible = false
            }
        }
    }

    Box(
        modifier = modifier
            .onGloballyPositioned {
                // Each placement stores the latest coordinates that the position provider reads
                // from.
                targetCoordinates = it
            },
    ) {
        clickableContent.invoke(tooltipScope)
        if (visible) {
            targetCoordinates?.let { coordinates ->
                Tooltip(
                    content = tooltipContent,
                    showCloseIcon = showCloseIcon,
                    clickedViewCoordinates = coordinates,
                    onDismissRequest = tooltipScope::hideTooltip,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                )
            }
        }
    }
}

/**
 * Builds the upward arrow in a 24 by 8 viewport: its base runs along the bottom edge from (0, 8)
 * to (24, 8) and its rounded tip sits near the top at x = 12.
 */
private fun createArrowUpIcon(): ImageVector {
    return ImageVector.Builder(
        name = "ArrowUp",
        defaultWidth = 24.dp,
        defaultHeight = 8.dp,
        viewportWidth = 24f,
        viewportHeight = 8f,
    ).apply {
        path(
            fill = SolidColor(Color.White),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(18.9013f, 5.7532f)
            lineTo(14.5493f, 1.1234f)
            curveTo(13.1414f, -0.3745f, 10.8586f, -0.3745f, 9.4507f, 1.1234f)
            lineTo(5.0987f, 5.7532f)
            curveTo(3.7464f, 7.1918f, 1.9124f, 8.0f, 0.0f, 8.0f)
            lineTo(24.0f, 8.0f)
            curveTo(22.0876f, 8.0f, 20.2536f, 7.1918f, 18.9013f, 5.7532f)
            close()
        }
    }.build()
}

/**
 * Mirrors the upward arrow vertically: every y here is 8 minus the matching y there, so the base
 * runs along the top edge and the tip points down.
 */
private fun createArrowDownIcon(): ImageVector {
    return ImageVector.Builder(
        name = "ArrowDown",
        defaultWidth = 24.dp,
        defaultHeight = 8.dp,
        viewportWidth = 24f,
        viewportHeight = 8f,
    ).apply {
        path(
            fill = SolidColor(Color.White),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(5.0987f, 2.2468f)
            lineTo(9.4507f, 6.8766f)
            curveTo(10.8586f, 8.3745f, 13.1414f, 8.3745f, 14.5493f, 6.8766f)
            lineTo(18.9013f, 2.2468f)
            curveTo(20.2536f, 0.8082f, 22.0876f, 0.0f, 24.0f, 0.0f)
            lineTo(0.0f, -0.0f)
            curveTo(1.9124f, -0.0f, 3.7464f, 0.8082f, 5.0987f, 2.2468f)
            close()
        }
    }.build()
}

/**
 * Shows the bubble without a popup or anchor: the private Tooltip gets zero arrow offset and size,
 * the text is bolded and tag clicks do nothing.
 */
@Preview
@Composable
fun TooltipPreview() {
    val text = rememberText("Tooltip with <u>link</u>")
    val closeMode = rememberVariants(false, true)

    PreviewBox(
        { _, _ ->
            val tooltipContent = persistentListOf(
                Tooltip.ContentType.Text(
                    (text.value ?: "").bold(),
                    { },
                ),
            )

            Tooltip(
                tooltipContent = tooltipContent,
                horizontalPadding = AppTheme.dimens.contentPadding,
                verticalPadding = AppTheme.dimens.itemSpacing,
                showCloseIcon = closeMode.value,
                onCloseClick = { },
                arrowOffset = Offset.Zero,
                arrowSide = ArrowSide.BOTTOM,
                arrowSize = DpSize.Zero,
            )
        },
        {
            it.Input("Text", text)
            it.Variant("Close icon", closeMode)
        },
    )
}

/**
 * Opens the tooltip from a LaunchedEffect on first composition, without any click, once the
 * wrapper has been laid out.
 */
@Preview(showBackground = true)
@Composable
private fun TooltipWithEffectPreview() {
    abstract class Effect

    ThemedContent {
        TooltipWrapper(
            tooltipContent = persistentListOf(
                Tooltip.ContentType.Text("Tooltip Text".simple()),
            ),
            showCloseIcon = true,
        ) {
            LaunchedEffect(Unit) {
                showTooltip()
            }
            BasicText(text = "Clickable")
        }
    }
}

/**
 * Places anchors at the start, centre and end of a full-width column, where the provider may pin
 * the popup at zero, centre it, or shift it left from the right edge.
 */
@Preview(showBackground = true)
@Composable
private fun TooltipWrapperPreview() {
    val tooltipContent = persistentListOf(
        Tooltip.ContentType.Text("Tooltip Top Text".simple()),
        Tooltip.ContentType.Text("<d>Tooltip</d> <u>Bottom</u> <b>Text</b>".bold()),
    )
    ThemedContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            TooltipWrapper(
                tooltipContent = tooltipContent,
                showCloseIcon = true,
            ) {
                BasicText(
                    text = "Top Clickable",
                    modifier = Modifier.clickable { showTooltip() },
                )
            }

            TooltipWrapper(
                tooltipContent = tooltipContent,
                showCloseIcon = true,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
            ) {
                BasicText(
                    text = "End Clickable",
                    modifier = Modifier.clickable { showTooltip() },
                )
            }

            TooltipWrapper(
                tooltipContent = tooltipContent,
                showCloseIcon = true,
                modifier = Modifier
                    .align(Alignment.End),
            ) {
                BasicText(
                    text = "Bottom Clickable",
                    modifier = Modifier.clickable { showTooltip() },
                )
            }
        }
    }
}

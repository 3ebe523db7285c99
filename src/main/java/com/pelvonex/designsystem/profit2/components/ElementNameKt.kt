/*
 * Renders an asset identity block made of an optional graphic element followed by a column of
 * title, subtitle and value rows. The public entry point chooses a horizontal Row or a vertical
 * Column from the orientation, and both layouts share the same text column and graphic renderer.
 * One ElementName.Size controls the graphic size, title style, spacing and indicator size through
 * private extension helpers. The horizontal layout fixes that size to SMALL_175, while the
 * vertical layout takes it from the orientation. The badge indicator is placed on the graphic when
 * one exists and beside the title otherwise, and the enabled and danger flags flow down to every
 * child to choose colors and badge styles.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.value.ValueType
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * ElementName — asset identity block that combines a title, an optional graphic element
 * (logo/avatar/flag/provider/icon/slot), optional badges, a subtitle and value badges.
 */
@Composable
fun ElementName(
    title: String,
    modifier: Modifier = Modifier,
    bold: Boolean = true,
    danger: Boolean = false,
    assetBadge: ElementName.AssetBadge? = null,
    transactionBadge: ElementName.TransactionBadge? = null,
    decorativeBadge: ElementName.DecorativeBadge? = null,
    titleMaxLines: Int = 1,
    subtitle: String? = null,
    subtitleMaxLines: Int = 1,
    valueType: ValueType? = null,
    valueType2: ValueType? = null,
    graphicElement: ElementName.GraphicElement? = null,
    badgeIndicator: BadgeIndicator.Type? = null,
    orientation: ElementName.Orientation = ElementName.Orientation.Horizontal(),
    enabled: Boolean = true,
) {
    // Horizontal carries only a vertical alignment and Vertical carries only a size. This entry
    // point passes null for all four trailing slots, so trailing content is reachable only by
    // calling ElementNameHorizontal directly. The vertical layout has no trailing slots at all.
    when (orientation) {
        is ElementName.Orientation.Horizontal -> ElementNameHorizontal(
            title = title,
            titleMaxLines = titleMaxLines,
            graphicElement = graphicElement,
            subtitle = subtitle,
            subtitleMaxLines = subtitleMaxLines,
            alignVertical = orientation.alignment,
            assetBadge = assetBadge,
            transactionBadge = transactionBadge,
            decorativeBadge = decorativeBadge,
            valueType = valueType,
            valueType2 = valueType2,
            enabled = enabled,
            bold = bold,
            danger = danger,
            badgeIndicator = badgeIndicator,
            titleTrailing = null,
            subtitleTrailing = null,
            valueTrailing = null,
            trailingContent = null,
            modifier = modifier,
        )
        is ElementName.Orientation.Vertical -> ElementNameVertical(
            size = orientation.size,
            title = title,
            titleMaxLines = titleMaxLines,
            graphicElement = graphicElement,
            subtitle = subtitle,
            subtitleMaxLines = subtitleMaxLines,
            assetBadge = assetBadge,
            transactionBadge = transactionBadge,
            decorativeBadge = decorativeBadge,
            valueType = valueType,
            valueType2 = valueType2,
            enabled = enabled,
            bold = bold,
            danger = danger,
            badgeIndicator = badgeIndicator,
            modifier = modifier,
        )
    }
}

/**
 * Draws one graphic element. An explicit size on the element wins; otherwise the ElementName.Size
 * is mapped to the element's own size scale. For example, a vertical SMALL_300 block holding an
 * Avatar with no size gets Avatar.Size.LARGE_800.
 */
@Composable
fun ElementNameGraphicElement(
    graphicElement: ElementName.GraphicElement,
    badgeIndicator: BadgeIndicator.Type?,
    size: ElementName.Size,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The test tag is added to the caller's modifier, so every branch carries the same tag. A Slot
    // receives this modifier and shows the tag only if its lambda applies it.
    val elementModifier = modifier.testTag("ElementNameGraphicElement")
    when (graphicElement) {
        is ElementName.GraphicElement.ElementLogo -> ElementLogo(
            graphicElement.type,
            graphicElement.size ?: when (size) {
                // Logos, avatars and flags share the same mapping: SMALL_175 gives MEDIUM_500 and
                // SMALL_300 gives LARGE_800.
                ElementName.Size.SMALL_175 -> ElementLogo.Size.MEDIUM_500
                ElementName.Size.SMALL_300 -> ElementLogo.Size.LARGE_800
            },
            elementModifier,
            enabled,
            badgeIndicator,
        )
        is ElementName.GraphicElement.Avatar -> Avatar(
            graphicElement.type,
            graphicElement.size ?: when (size) {
                ElementName.Size.SMALL_175 -> Avatar.Size.MEDIUM_500
                ElementName.Size.SMALL_300 -> Avatar.Size.LARGE_800
            },
            elementModifier,
            enabled = enabled,
            badgeIndicator = badgeIndicator,
        )
        is ElementName.GraphicElement.Flag -> Flag(
            graphicElement.type,
            graphicElement.size ?: when (size) {
                ElementName.Size.SMALL_175 -> Flag.Size.MEDIUM_500
                ElementName.Size.SMALL_300 -> Flag.Size.LARGE_800
            },
            elementModifier,
            enabled,
            badgeIndicator,
        )
        is ElementName.GraphicElement.Provider -> {
            // Copied to a local so the null check and the Modifier.size call read the same value.
            // Provider never consults the ElementName.Size and does not receive the enabled flag
            // or the indicator.
            val providerSize = graphicElement.size
            // With no DpSize the image is drawn at the painter's intrinsic size. It has no content
            // description, so accessibility services skip it.
            Image(
                painter = painterResource(graphicElement.image.resId),
                contentDescription = null,
                modifier = elementModifier.then(
                    if (providerSize != null) Modifier.size(providerSize) else Modifier,
                ),
            )
        }
        is ElementName.GraphicElement.Icon -> Icon(
            graphicElement.icon,
            graphicElement.size ?: when (size) {
                // Icons map to a smaller scale than the other elements: SMALL_175 gives
                // Icon.Size.SMALL_300 and SMALL_300 gives SMALL_400. The enabled flag is passed
                // through Icon's visible parameter.
                ElementName.Size.SMALL_175 -> Icon.Size.SMALL_300
                ElementName.Size.SMALL_300 -> Icon.Size.SMALL_400
            },
            elementModifier,
            badge = badgeIndicator,
            visible = enabled,
        )
        is ElementName.GraphicElement.Slot -> graphicElement.slot(elementModifier)
    }
}

// ── Horizontal layout ─────────────────────────────────────────────────────────

@Composable
fun ElementNameHorizontal(
    title: String,
    titleMaxLines: Int,
    graphicElement: ElementName.GraphicElement?,
    subtitle: String?,
    subtitleMaxLines: Int,
    alignVertical: ElementName.AlignVertical,
    assetBadge: ElementName.AssetBadge?,
    transactionBadge: ElementName.TransactionBadge?,
    decorativeBadge: ElementName.DecorativeBadge?,
    valueType: ValueType?,
    valueType2: ValueType?,
    enabled: Boolean,
    bold: Boolean,
    danger: Boolean,
    badgeIndicator: BadgeIndicator.Type?,
    titleTrailing: (@Composable () -> Unit)?,
    subtitleTrailing: (@Composable () -> Unit)?,
    valueTrailing: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The horizontal layout always uses the smaller size. Its title style, icon size and indicator
    // size therefore never follow the SMALL_300 values.
    val size = ElementName.Size.SMALL_175
    Row(
        modifier = modifier.testTag("ElementName"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = alignVertical.toVerticalAlignment(),
    ) {
        // The graphic is emitted first so it sits before the text. When it is absent, the Row
        // holds only Content and any trailing content.
        if (graphicElement != null) {
            ElementNameGraphicElement(graphicElement, badgeIndicator, size, enabled)
        }
        // Content is weighted only when trailing content exists. Compose measures unweighted
        // children first, so the trailing content keeps its natural width and Content takes
        // whatever width is left, ellipsizing its title if needed. Without trailing content,
        // Content simply wraps its own width.
        Content(
            title = title,
            titleMaxLines = titleMaxLines,
            size = size,
            // The badge indicator goes on the graphic element when there is one, else next to the title
            badgeIndicator = if (graphicElement == null) badgeIndicator else null,
            assetBadge = assetBadge,
            transactionBadge = transactionBadge,
            decorativeBadge = decorativeBadge,
            horizontalAlignment = Alignment.Start,
            subtitle = subtitle,
            subtitleMaxLines = subtitleMaxLines,
            valueType = valueType,
            valueType2 = valueType2,
            enabled = enabled,
            bold = bold,
            danger = danger,
            modifier = Modifier.then(if (trailingContent != null) Modifier.weight(1f) else Modifier),
            titleTrailing = titleTrailing,
            subtitleTrailing = subtitleTrailing,
            valueTrailing = valueTrailing,
        )
        // This is placed last so it sits at the end edge once Content has taken the remaining
        // width.
        if (trailingContent != null) {
            trailingContent()
        }
    }
}

/**
 * Only TOP and CENTER exist. CENTER lines up the graphic with the middle of a multi-line text
 * column, while TOP pins both to the Row's top edge.
 */
private fun ElementName.AlignVertical.toVerticalAlignment(): Alignment.Vertical =
    when (this) {
        ElementName.AlignVertical.TOP -> Alignment.Top
        ElementName.AlignVertical.CENTER -> Alignment.CenterVertically
    }

// ── Vertical layout ───────────────────────────────────────────────────────────

@Composable
private fun ElementNameVertical(
    size: ElementName.Size,
    title: String,
    titleMaxLines: Int,
    graphicElement: ElementName.GraphicElement?,
    subtitle: String?,
    subtitleMaxLines: Int,
    assetBadge: ElementName.AssetBadge?,
    transactionBadge: ElementName.TransactionBadge?,
    decorativeBadge: ElementName.DecorativeBadge?,
    valueType: ValueType?,
    valueType2: ValueType?,
    enabled: Boolean,
    bold: Boolean,
    danger: Boolean,
    badgeIndicator: BadgeIndicator.Type?,
    modifier: Modifier,
) {
    // The gap between the graphic and the text comes from the size: dimen8Dp3 for SMALL_175 and
    // dimen16Dp3 for SMALL_300. Both the graphic and every text row are centered horizontally.
    Column(
        modifier = modifier.testTag("ElementName"),
        verticalArrangement = Arrangement.spacedBy(size.getVerticalSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (graphicElement != null) {
            ElementNameGraphicElement(graphicElement, badgeIndicator, size, enabled)
        }
        // No modifier and no trailing slots are passed, so the text column wraps its content. Its
        // title row, subtitle row and value row each get a plain, unweighted content modifier.
        Content(
            title = title,
            titleMaxLines = titleMaxLines,
            size = size,
            badgeIndicator = if (graphicElement == null) badgeIndicator else null,
            assetBadge = assetBadge,
            transactionBadge = transactionBadge,
            decorativeBadge = decorativeBadge,
            horizontalAlignment = Alignment.CenterHorizontally,
            subtitle = subtitle,
            subtitleMaxLines = subtitleMaxLines,
            valueType = valueType,
            valueType2 = valueType2,
            enabled = enabled,
            bold = bold,
            danger = danger,
        )
    }
}

/**
 * Loading placeholder shaped like the horizontal layout: a logo skeleton and two text bars of
 * fixed widths, 56 dp and 48 dp. The bars use bodyLargeBold and bodyMedium, the same styles as a
 * bold SMALL_175 title and a subtitle. It takes no size or orientation, so it does not match the
 * vertical layout.
 */
@Composable
fun ElementNameSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.testTag("ElementNameSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ElementLogoSkeleton()
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
            horizontalAlignment = Alignment.Start,
        ) {
            skeletonText(Theme.typography.bodyLargeBold, Modifier.width(56.dp))
            skeletonText(Theme.typography.bodyMedium, Modifier.width(48.dp))
        }
    }
}

// ── Content ───────────────────────────────────────────────────────────────────

@Composable
private fun Content(
    title: String,
    titleMaxLines: Int,
    size: ElementName.Size,
    badgeIndicator: BadgeIndicator.Type?,
    assetBadge: ElementName.AssetBadge?,
    transactionBadge: ElementName.TransactionBadge?,
    decorativeBadge: ElementName.DecorativeBadge?,
    horizontalAlignment: Alignment.Horizontal,
    subtitle: String?,
    subtitleMaxLines: Int,
    valueType: ValueType?,
    valueType2: ValueType?,
    enabled: Boolean,
    bold: Boolean,
    danger: Boolean,
    modifier: Modifier = Modifier,
    titleTrailing: (@Composable () -> Unit)? = null,
    subtitleTrailing: (@Composable () -> Unit)? = null,
    valueTrailing: (@Composable () -> Unit)? = null,
) {
    // spacedBy puts dimen4Dp3 only between children that are actually emitted. Leaving out the
    // subtitle or value row therefore leaves no stray gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        horizontalAlignment = horizontalAlignment,
    ) {
        // The title row is always emitted, even for an empty title. ContentRow hands ElementsTop
        // either a weighted or a plain modifier depending on whether titleTrailing is set.
        ContentRow(
            { contentModifier ->
                ElementsTop(
                    title,
                    titleMaxLines,
                    size,
                    badgeIndicator,
                    assetBadge,
                    transactionBadge,
                    decorativeBadge,
                    enabled,
                    bold,
                    danger,
                    contentModifier,
                )
            },
            titleTrailing,
        )
        // The row is emitted when either part exists. With subtitle null and subtitleTrailing set,
        // the content lambda is null, so ContentRow stretches the trailing box across the full
        // width and aligns it to the end.
        if (subtitle != null || subtitleTrailing != null) {
            ContentRow(
                if (subtitle != null) {
                    { contentModifier ->
                        Text(
                            text = subtitle,
                            modifier = contentModifier.testTag("ElementNameSubtitle"),
                            color = getSubtitleColor(enabled, danger),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = subtitleMaxLines,
                            style = Theme.typography.bodyMedium,
                        )
                    }
                } else {
                    null
                },
                subtitleTrailing,
            )
        }
        // The row appears when either value or a trailing slot is set. The content lambda is built
        // only if at least one ValueType is present; otherwise only the trailing part is drawn.
        if (valueType != null || valueType2 != null || valueTrailing != null) {
            ContentRow(
                if (valueType != null || valueType2 != null) {
                    { contentModifier -> ElementsBottom(valueType, valueType2, enabled, contentModifier) }
                } else {
                    null
                },
                valueTrailing,
            )
        }
    }
}

/**
 * Lays out an optional content lambda and an optional trailing slot on one line. With both
 * present, the content is weighted and the trailing box gets a start gap. With only content, the
 * content wraps its width. With only trailing, the box fills the width and aligns its child to the
 * end. With neither, an empty Row is emitted, but Content never calls it that way.
 */
@Composable
private fun ContentRow(
    content: (@Composable (Modifier) -> Unit)?,
    trailing: (@Composable () -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (content != null) {
            // The weight is applied only when a trailing slot competes for width. It lets the
            // content shrink and ellipsize while the trailing part keeps its natural width.
            content(if (trailing != null) Modifier.weight(1f) else Modifier)
        }
        if (trailing != null) {
            Box(
                modifier = if (content != null) {
                    // This gap keeps the trailing part off the ellipsized end of the content.
                    Modifier.then(Modifier.padding(start = Theme.dimens.dimen8Dp3))
                } else {
                    // Without content there is nothing to push the trailing part to the end.
                    // Filling the width with CenterEnd alignment puts it at the end edge instead.
                    Modifier.then(Modifier.fillMaxWidth())
                },
                contentAlignment = Alignment.CenterEnd,
            ) {
                trailing()
            }
        }
    }
}

/**
 * Builds the title line in a fixed order: centered indicator, title, decorative badge, asset
 * badge, transaction badge. The items are spaced by dimen2Dp4.
 */
@Composable
private fun ElementsTop(
    title: String,
    titleMaxLines: Int,
    size: ElementName.Size,
    badgeIndicator: BadgeIndicator.Type?,
    assetBadge: ElementName.AssetBadge?,
    transactionBadge: ElementName.TransactionBadge?,
    decorativeBadge: ElementName.DecorativeBadge?,
    enabled: Boolean,
    bold: Boolean,
    danger: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (badgeIndicator != null) {
            // This is reached only when the caller had no graphic element, because both layouts
            // pass null here otherwise.
            TitleBadgeIndicator(badgeIndicator, size, enabled)
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false).testTag("ElementNameTitle"),
            color = getTitleColor(enabled, danger),
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
            style = size.textStyle(bold),
        )
        if (decorativeBadge != null) {
            BadgeDecorative(
                decorativeBadge.text,
                decorativeBadge.style,
                Modifier.testTag("ElementNameBadgeDecorative"),
            )
        }
        if (assetBadge != null) {
            // Asset badges have only two styles: DEFAULT while enabled and DISABLED otherwise.
            Badge(
                assetBadge.text,
                if (enabled) Badge.Style.DEFAULT else Badge.Style.DISABLED,
                Modifier.testTag("ElementNameAssetBadge"),
            )
        }
        if (transactionBadge != null) {
            Badge(
                transactionBadge.text,
                transactionBadge.toBadgeStyle(enabled),
                Modifier.testTag("ElementNameTransactionBadge"),
            )
        }
    }
}

/**
 * Builds the value line: the first ValueType is drawn as ValueText, and the second is drawn as a
 * Badge showing its value string. Each half is independent, so either one may be shown alone.
 */
@Composable
private fun ElementsBottom(
    valueType: ValueType?,
    valueType2: ValueType?,
    enabled: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (valueType != null) {
            ValueText(
                valueType,
                ValueText.Size.SMALL_150,
                Modifier.testTag("ElementNameChange"),
                enabled = enabled,
            )
        }
        if (valueType2 != null) {
            Badge(
                valueType2.value,
                valueType2.toBadgeStyle(enabled),
                Modifier.testTag("ElementNameProfit"),
            )
        }
    }
}

/**
 * Draws the indicator inside an otherwise empty Box whose size follows the ElementName.Size, so
 * the Box acts as an inline anchor beside the title.
 */
@Composable
private fun TitleBadgeIndicator(
    badgeIndicator: BadgeIndicator.Type,
    size: ElementName.Size,
    enabled: Boolean,
) {
    // Next to the title the indicator is always drawn centered
    val centeredIndicator = if (badgeIndicator.position != BadgeIndicator.Position.CENTER) {
        // Used as an expression over the indicator type, so adding a new BadgeIndicator.Type
        // subtype requires a branch here. Each branch calls its own copy because copy is defined
        // separately on each data class.
        when (badgeIndicator) {
            is BadgeIndicator.Type.Dot -> badgeIndicator.copy(position = BadgeIndicator.Position.CENTER)
            is BadgeIndicator.Type.Icon -> badgeIndicator.copy(position = BadgeIndicator.Position.CENTER)
            is BadgeIndicator.Type.Image -> badgeIndicator.copy(position = BadgeIndicator.Position.CENTER)
            is BadgeIndicator.Type.Market -> badgeIndicator.copy(position = BadgeIndicator.Position.CENTER)
        }
    } else {
        // An indicator already at CENTER is reused as is, so no copy is made.
        badgeIndicator
    }
    // For SMALL_175 the Box is dimen16Dp2 wide and the indicator size is SMALL_150. For SMALL_300
    // these become dimen24Dp2 and SMALL_200.
    Box(
        Modifier
            .size(size.getIndicatorSize())
            .addBadgeIndicator(centeredIndicator, size.toBadgeIndicatorSize(), enabled),
    )
}

// ── Helpers ───────────────────────────────────────────────────────────────────

private fun ElementName.Size.getVerticalSpacing(): Dp {
    // Only the vertical Column uses this spacing. The horizontal Row has its own fixed dimen8Dp3
    // gap.
    val dimens = Theme.dimens
    return when (this) {
        ElementName.Size.SMALL_175 -> dimens.dimen8Dp3
        ElementName.Size.SMALL_300 -> dimens.dimen16Dp3
    }
}

/**
 * This is the side length of the square Box that TitleBadgeIndicator anchors the indicator to.
 */
private fun ElementName.Size.getIndicatorSize(): Dp {
    val dimens = Theme.dimens
    return when (this) {
        ElementName.Size.SMALL_175 -> dimens.dimen16Dp2
        ElementName.Size.SMALL_300 -> dimens.dimen24Dp2
    }
}

/**
 * There are four combinations. SMALL_175 gives bodyLargeBold when bold and titleSmall otherwise;
 * SMALL_300 gives titleLargeBold when bold and titleLarge otherwise.
 */
private fun ElementName.Size.textStyle(bold: Boolean): TextStyle {
    val typography = Theme.typography
    return when (this) {
        ElementName.Size.SMALL_175 -> if (bold) typography.bodyLargeBold else typography.titleSmall
        ElementName.Size.SMALL_300 -> if (bold) typography.titleLargeBold else typography.titleLarge
    }
}

/**
 * This is kept in step with getIndicatorSize so that the larger Box holds the larger indicator.
 */
private fun ElementName.Size.toBadgeIndicatorSize(): BadgeIndicator.Size =
    when (this) {
        ElementName.Size.SMALL_175 -> BadgeIndicator.Size.SMALL_150
        ElementName.Size.SMALL_300 -> BadgeIndicator.Size.SMALL_200
    }

/**
 * The type's style is kept only while enabled, and any disabled badge becomes DISABLED. For
 * example, Sell with enabled false gives DISABLED, not SELL.
 */
private fun ElementName.TransactionBadge.toBadgeStyle(enabled: Boolean): Badge.Style =
    when (this) {
        is ElementName.TransactionBadge.Buy -> Badge.Style.BUY
        is ElementName.TransactionBadge.Sell -> Badge.Style.SELL
    }.takeIf { enabled } ?: Badge.Style.DISABLED

/**
 * Negative maps to LOSS, Positive to PROFIT, Warning to WARNING and Default to DEFAULT. As with
 * transactions, enabled false overrides all of these with DISABLED.
 */
private fun ValueType.toBadgeStyle(enabled: Boolean): Badge.Style =
    when (this) {
        is ValueType.Default -> Badge.Style.DEFAULT
        is ValueType.Negative -> Badge.Style.LOSS
        is ValueType.Positive -> Badge.Style.PROFIT
        is ValueType.Warning -> Badge.Style.WARNING
    }.takeIf { enabled } ?: Badge.Style.DISABLED

/**
 * Disabled is checked before danger, so a disabled danger title uses onSurfaceStrong.disabled
 * rather than the danger color.
 */
@Composable
private fun getTitleColor(enabled: Boolean, danger: Boolean): Color {
    val text = Theme.tokens
    return when {
        !enabled -> text.onSurfaceStrong.disabled
        danger -> text.onSurfaceDanger.enabled
        else -> text.onSurfaceStrong.enabled
    }
}

/**
 * This follows the same order as the title color. The normal case uses onSurfaceMedium, so an
 * enabled, non-danger subtitle is drawn weaker than the title, while the disabled case shares the
 * title's color.
 */
@Composable
private fun getSubtitleColor(enabled: Boolean, danger: Boolean): Color {
    val text = Theme.tokens
    return when {
        !enabled -> text.onSurfaceStrong.disabled
        danger -> text.onSurfaceDanger.enabled
        else -> text.onSurfaceMedium.enabled
    }
}

// ── Preview ───────────────────────────────────────────────────────────────────

@Composable
fun ElementNamePreview() {
    // Every rememberText state here can hold null. Below, each badge or value is built only
    // through let on a non-null text, so a null text removes that element entirely.
    val title = rememberText("Title")
    val subtitle = rememberText("Subtitle")
    val subtitleMaxLines = rememberVariants(1, 2, 3, 4)
    val changeText = rememberText("ValueText")
    val profitText = rememberText("Badge")
    val assetBadgeText = rememberText("Badge")
    val transactionText = rememberText("Badge")
    val decorativeBadgeText = rememberText("Badge")
    // Offers every BadgeDecorative.Color entry, so a newly added color shows up in the preview
    // without any change here.
    val decorativeBadgeColor = rememberVariants(*BadgeDecorative.Color.entries.toTypedArray())
    val enabled = rememberVariants(true, false)
    val bold = rememberVariants(true, false)
    val danger = rememberVariants(false, true)
    // Each orientation value is paired with its display label. Together the four pairs cover both
    // alignments and both vertical sizes.
    val orientation = rememberPairVariants(
        ElementName.Orientation.Horizontal(ElementName.AlignVertical.CENTER) to "Horizontal, alignment = Center",
        ElementName.Orientation.Horizontal(ElementName.AlignVertical.TOP) to "Horizontal, alignment = Top",
        ElementName.Orientation.Vertical(ElementName.Size.SMALL_175) to "Vertical, size = SMALL_175",
        ElementName.Orientation.Vertical(ElementName.Size.SMALL_300) to "Vertical, size = SMALL_300",
    )
    // All indicator variants share BOTTOM_END. With no graphic, TitleBadgeIndicator still redraws
    // them centered beside the title.
    val position = BadgeIndicator.Position.BOTTOM_END
    // The label is the runtime class name, or "None" for the null entry.
    val badgeIndicator = rememberVariants<BadgeIndicator.Type?>(
        null,
        BadgeIndicator.Type.Image(R.drawable.preview_image.toRes(), position),
        BadgeIndicator.Type.Icon(Icons.Down.icon, BadgeIndicator.Style.INFO, position),
        BadgeIndicator.Type.Market(BadgeIndicator.MarketState.OPEN, position),
        label = { it?.javaClass?.simpleName ?: "None" },
    )
    // Offers one variant per graphic kind plus null. Provider gets an explicit 40 by 24 dp size
    // and Icon an explicit SMALL_300, so neither uses the size mapping in
    // ElementNameGraphicElement.
    val graphicElement = rememberVariants<ElementName.GraphicElement?>(
        null,
        ElementName.GraphicElement.ElementLogo(
            ElementLogo.Type.Logo("https://logos.example/ackb_be.png".normalizeUrl()),
        ),
        ElementName.GraphicElement.Avatar(Avatar.Type.Image(R.drawable.preview_image.toRes())),
        ElementName.GraphicElement.Flag(Flag.Type.Flag(R.drawable.preview_flag.toRes())),
        ElementName.GraphicElement.Provider(
            R.drawable.preview_provider.toRes(),
            DpSize(40.dp, 24.dp),
        ),
        ElementName.GraphicElement.Icon(Icons.Add.icon, Icon.Size.SMALL_300),
        ElementName.GraphicElement.Slot { modifier -> Box(modifier) },
        label = { it?.javaClass?.simpleName ?: "None" },
    )
    // The title parameter is non-null, so a null title text is replaced with an empty string. The
    // transaction badge is always Buy and both values are always Positive.
    PreviewBox(
        content = { modifier ->
            ElementName(
                title = title.value ?: "",
                modifier = modifier,
                bold = bold.value,
                danger = danger.value,
                assetBadge = assetBadgeText.value?.let { ElementName.AssetBadge(it) },
                transactionBadge = transactionText.value?.let { ElementName.TransactionBadge.Buy(it) },
                decorativeBadge = decorativeBadgeText.value?.let {
                    // Reads the currently selected color each time, so switching colors recomposes
                    // the badge without recreating its text state.
                    ElementName.DecorativeBadge(it, decorativeBadgeColor.value)
                },
                subtitle = subtitle.value,
                subtitleMaxLines = subtitleMaxLines.value,
                valueType = changeText.value?.let { ValueType.Positive(it) },
                valueType2 = profitText.value?.let { ValueType.Positive(it) },
                graphicElement = graphicElement.value,
                badgeIndicator = badgeIndicator.value,
                orientation = orientation.value,
                enabled = enabled.value,
            )
        },
        variants = {
            showVariants("Orientation", orientation)
            showTextInput("Title", title)
            showVariants("Graphic element", graphicElement)
            showTextInput("Subtitle", subtitle)
            showVariants("Subtitle max lines", subtitleMaxLines)
            showVariants("Enabled", enabled)
            showTextInput("Asset badge text", assetBadgeText)
            showTextInput("Transaction text", transactionText)
            showTextInput("Change text", changeText)
            showTextInput("Profit text", profitText)
            showTextInput("Badge decorative text", decorativeBadgeText)
            showVariants("Badge decorative color", decorativeBadgeColor)
            showVariants("Bold", bold)
            showVariants("Danger", danger)
            showVariants("Badge indicator", badgeIndicator)
        },
    )
}

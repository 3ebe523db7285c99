/*
 * Renders a rounded, bordered product card. The card has a header row with an optional leading
 * slot, a title and subtitle that take the spare width, and up to two end-aligned values, with an
 * optional body below. The logos overload builds no layout of its own: it fills the base
 * overload's body slot with one logo-over-value column per instrument and an optional count badge.
 * The enabled flag goes from the caller into every child and picks enabled or disabled token
 * colors, while the theme supplies shape, spacing and the pressed color used by the ripple
 * wrapper. BlockProductPreview drives both overloads from preview controls, and
 * BlockProductSkeleton is the loading placeholder.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.value.ValueType
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.preview.SlotSize
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Namespace for the card's data types; it declares nothing to implement and only groups
 * InstrumentItem under the component's name.
 */
interface BlockProduct {
    /**
     * One entry of the logos row. logo and value are drawn stacked in a column of
     * Theme.dimens.dimen40Dp width, and badgeIndicator is handed straight to ElementLogo, null by
     * default.
     */
    data class InstrumentItem(
        val logo: ElementLogo.Type,
        val value: ValueType,
        val badgeIndicator: BadgeIndicator.Type? = null
    )
}

/**
 * BlockProduct
 *
 * A flexible “product block” UI that can show:
 * - Leading slot (icon/avatar/logo/etc.)
 * - Title + subtitle
 * - Up to two end-aligned values
 * - An optional body section via [bodySlot]
 *
 * This component handles background, border, clip, click behavior, ripple, and test tags.
 *
 * Notes:
 * - [modifier] is applied to the root [Column] (single root).
 * - If [onClick] is non-null, it becomes clickable on the root.
 * - The ripple is scoped to the root with [RippleWrapper].
 *
 * @param title Primary text.
 * @param modifier Layout/appearance modifiers applied to the root container.
 * @param subtitle Optional secondary text shown under [title].
 * @param firstValue Optional primary value (associated with [ValueType]).
 * @param secondValue Optional secondary value (associated with [ValueType]).
 * @param onClick Optional click handler for the entire block.
 * @param enabled Whether the block is interactive.
 * @param leadingSlot Optional leading content (ex: a small avatar/logo).
 * @param bodySlot Optional additional body content below the header row.
 */
@Composable
fun BlockProduct(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    firstValue: ValueType? = null,
    secondValue: ValueType? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    leadingSlot: (@Composable () -> Unit)? = null,
    bodySlot: (@Composable () -> Unit)? = null
) {
    // One shape serves the clip and the border, so the background, the outline and the clipped
    // press feedback share one corner radius.
    val shape = RoundedCornerShape(Theme.dimens.dimen8Dp)

    // The ripple color is the pressed variant of the surface token the background uses, and unlike
    // the background it does not depend on enabled.
    RippleWrapper(color = getRippleColor()) {
        // Modifier order matters here. clip comes first so the background and the ripple stay
        // inside the corners, and the border is drawn over the clipped fill using the enabled
        // border token in both states. The click modifier comes before padding, so the whole card
        // including its padding is the tap target. When onClick is null no click modifier is added
        // at all, and enabled then only changes colors.
        Column(
            modifier = modifier
                .clip(shape)
                .background(getBackgroundColor(enabled))
                .border(Theme.dimens.dimen1Dp, Theme.tokens.borderActiveStrong.enabled, shape)
                .then(onClick?.let { Modifier.clickableDebounced(enabled = enabled, onClick = it) } ?: Modifier)
                .padding(Theme.dimens.dimen16Dp3)
                .testTag("BlockProduct"),
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            horizontalAlignment = Alignment.Start
        ) {
            // Header row spaced by dimen8Dp3. Texts is weighted 1f so it absorbs the free width,
            // while the values column keeps its own width at the end.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            ) {
                // Leading content is placed with no size constraint, so the caller decides its
                // size. Null emits nothing, and spacedBy adds no gap for a missing child.
                leadingSlot?.invoke()
                // Modifier.weight exists only in RowScope, so the weight is built here and handed
                // to Texts as its modifier.
                Texts(title, enabled, subtitle, Modifier.weight(1f))

                // The values column is emitted only when at least one value exists, so a card with
                // neither value gets no empty trailing child and no extra gap.
                if (firstValue != null || secondValue != null) {
                    Values(firstValue, secondValue, enabled)
                }
            }

            // Body content sits under the header at the column's dimen8Dp3 spacing. The logos
            // overload puts its instrument row here.
            bodySlot?.invoke()
        }
    }
}
/**
 * BlockProduct with logos
 *
 * A convenience wrapper around [BlockProduct] that displays a row of instrument logos + values,
 * with an optional “other count” badge block.
 *
 */
@Composable
fun BlockProduct(
    title: String,
    modifier: Modifier = Modifier,
    logos: ImmutableList<BlockProduct.InstrumentItem> = persistentListOf(),
    otherCountText: String? = null,
    subtitle: String? = null,
    firstValue: ValueType? = null,
    secondValue: ValueType? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    leadingSlot: (@Composable () -> Unit)? = null
) {
    // Delegates every shared parameter unchanged and supplies only bodySlot.
    // height(IntrinsicSize.Min) gives the row a fixed height, which is the tallest child's
    // minimum, and that bounded height is what lets the count badge's weight below take the
    // leftover space.
    BlockProduct(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        firstValue = firstValue,
        secondValue = secondValue,
        onClick = onClick,
        enabled = enabled,
        leadingSlot = leadingSlot,
        bodySlot = {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
            ) {
                // The index feeds the per-item test tags: the third item, index 2, is tagged
                // BlockProductLogoGraphic2 and BlockProductLogoValue2. An empty list emits no
                // columns, leaving only the badge if one is given.
                logos.forEachIndexed { index, instrument ->
                    Column(
                        modifier = Modifier.width(Theme.dimens.dimen40Dp),
                        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The logo follows the card's enabled flag and carries the instrument's
                        // optional badge indicator.
                        ElementLogo(
                            type = instrument.logo,
                            size = ElementLogo.Size.SMALL_400,
                            enabled = enabled,
                            badgeIndicator = instrument.badgeIndicator,
                            modifier = Modifier.testTag("BlockProductLogoGraphic$index"),
                        )
                        // The value is centered beneath its logo inside the fixed-width column and
                        // uses the same enabled flag.
                        ValueText(
                            value = instrument.value,
                            size = ValueText.Size.SMALL_150,
                            align = ValueText.Align.CENTER,
                            enabled = enabled,
                            modifier = Modifier.testTag("BlockProductLogoValue$index"),
                        )
                    }
                }
                // The count block follows the last logo only when otherCountText is non-null. An
                // empty string still produces a badge.
                otherCountText?.let {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
                    ) {
                        // Because the parent row has a bounded height, weight(1f) gives the badge
                        // all of the column height left after the hidden text and the spacing.
                        // wrapContentHeight then keeps the badge at its own height, centered in
                        // that band, instead of stretched.
                        Badge(
                            text = it,
                            style = if (enabled) Badge.Style.DEFAULT else Badge.Style.DISABLED,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .testTag("BlockProductOtherCountText"),
                        )
                        // An invisible ValueText in the same size as the logo values reserves one
                        // matching text line, so the badge sits in the band level with the logos.
                        // alpha(0f) hides the text but it still takes layout space.
                        ValueText(
                            text = "",
                            size = ValueText.Size.SMALL_150,
                            modifier = Modifier.alpha(0f),
                        )
                    }
                }
            }
        },
    )
}

// ----------------------------
// Shared inner content
// ----------------------------

/**
 * Title + (optional) subtitle.
 *
 * Internal helper used by [BlockProduct].
 */
@Composable
private fun Texts(
    title: String,
    enabled: Boolean,
    subtitle: String?,
    modifier: Modifier,
) {
    // Receives the weighted modifier from the header row, so the width this column gets is
    // whatever the leading slot and values leave.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is held to one line with an ellipsis. A disabled card swaps the strong text
        // token for the medium one.
        Text(
            text = title,
            style = Theme.typography.titleMedium,
            color = if (enabled) Theme.tokens.onSurfaceStrong.enabled else Theme.tokens.onSurfaceMedium.enabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.testTag("BlockProductTitle"),
        )
        // The subtitle is emitted only when non-null and may wrap to three lines before it
        // ellipsizes. An empty string still emits a Text and takes its line height.
        subtitle?.let {
            Text(
                text = it,
                style = Theme.typography.bodyMedium,
                color = if (enabled) Theme.tokens.onSurfaceWeak.enabled else Theme.tokens.onSurfaceMedium.enabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                modifier = Modifier.testTag("BlockProductSubtitle"),
            )
        }
    }
}

/**
 * End-aligned values column:
 * - “Big value” ([ValueText] in size SMALL_200)
 * - “Small value” ([ValueText] in size SMALL_150)
 *
 * Internal helper used by [BlockProduct].
 */
@Composable
private fun Values(
    firstValue: ValueType?,
    secondValue: ValueType?,
    enabled: Boolean
) {
    // Both values align to the end edge: the first is larger and bold, the second smaller. Either
    // may be null, and the other then stands alone.
    Column(
        horizontalAlignment = Alignment.End
    ) {
        // Big value
        firstValue?.let {
            ValueText(
                value = it,
                size = ValueText.Size.SMALL_200,
                bold = true,
                align = ValueText.Align.END,
                enabled = enabled,
                modifier = Modifier.testTag("BlockProductFirstValue"),
            )
        }
        // Small value
        secondValue?.let {
            ValueText(
                value = it,
                size = ValueText.Size.SMALL_150,
                align = ValueText.Align.END,
                enabled = enabled,
                modifier = Modifier.testTag("BlockProductSecondValue"),
            )
        }
    }
}

/**
 * Reads only theme tokens and emits no UI, hence ReadOnlyComposable. enabled picks the enabled or
 * disabled variant of the same surface token.
 */
@ReadOnlyComposable
@Composable
private fun getBackgroundColor(enabled: Boolean): Color {
    val color = Theme.tokens.surfaceActiveStrong
    return if (enabled) color.enabled else color.disabled
}

/**
 * Ripple color selection.
 */
@ReadOnlyComposable
@Composable
private fun getRippleColor(): Color {
    // Pressed variant of the background token; enabled plays no part.
    return Theme.tokens.surfaceActiveStrong.pressed
}

/**
 * Preview
 *
 * Toggles between the logos and body slot variants.
 * Logo-specific controls are shown only when LOGOS is selected.
 */
@Composable
fun BlockProductPreview() {
    // Lists every BlockProductType entry. The selection decides which overload the content renders
    // and which extra controls the variants panel shows.
    val mode = rememberVariants(*BlockProductType.entries.toTypedArray())
    val titleCtrl = rememberText("Title")
    val subtitleCtrl = rememberText("Subtitle")

    // Logos-only controls
    val logosCountCtrl = rememberVariants(1, 2, 3, 4, 5, 6, 7)
    // Passed as-is as otherCountText, so clearing the input to null removes the badge.
    val otherCountCtrl = rememberText("+3")

    val enabledCtrl = rememberVariants(true, false)

    // Slot contents for the title slot and the body slot
    val titleSlotCtrl = rememberSlot()
    val bodySlotCtrl = rememberSlot(SlotSize(999.dp, 136.dp))

    val firstValueCtrl = rememberText("Value")
    val secondValueCtrl = rememberText("Value")

    // Both branches share the title, subtitle, enabled, click and value wiring. Null title and
    // subtitle inputs become empty strings, so a subtitle Text is always present, while a null
    // value input drops that value.
    PreviewBox(
        content = { modifier ->
            val enabled = enabledCtrl.value

            when (mode.value) {
                BlockProductType.LOGOS -> {
                    BlockProduct(
                        title = titleCtrl.value.orEmpty(),
                        subtitle = subtitleCtrl.value.orEmpty(),
                        modifier = modifier,
                        enabled = enabled,
                        onClick = { showToast("Block clicked.") },
                        logos = (0 until logosCountCtrl.value).map {
                            // Every generated item uses the same logo and value; the count control
                            // only sets how many columns appear. For example, a count of 3 yields
                            // items 0, 1 and 2.
                            BlockProduct.InstrumentItem(
                                logo = ElementLogo.Type.Logo("https://logos.example/ackb_be.png".normalizeUrl()),
                                value = ValueType.Positive("+12.3%")
                            )
                        }.toImmutableList(),
                        otherCountText = otherCountCtrl.value,
                        firstValue = firstValueCtrl.value?.let { ValueType.Default(it) },
                        secondValue = secondValueCtrl.value?.let { ValueType.Positive(it) },
                        leadingSlot = titleSlotCtrl.contentFor()
                    )
                }

                // No logos in this mode; the body slot control supplies whatever appears under the
                // header.
                BlockProductType.SLOT -> {
                    BlockProduct(
                        title = titleCtrl.value.orEmpty(),
                        subtitle = subtitleCtrl.value.orEmpty(),
                        modifier = modifier,
                        enabled = enabled,
                        onClick = { showToast("Block clicked.") },
                        bodySlot = bodySlotCtrl.contentFor(),
                        firstValue = firstValueCtrl.value?.let { ValueType.Default(it) },
                        secondValue = secondValueCtrl.value?.let { ValueType.Positive(it) },
                        leadingSlot = titleSlotCtrl.contentFor()
                    )
                }
            }
        },
        variants = {
            // Top-level mode selector
            showVariants("Type", mode)

            // Common controls
            showTextInput("Title", titleCtrl)
            showTextInput("Description", subtitleCtrl)
            showVariants("Enabled", enabledCtrl)
            showTextInput("First value", firstValueCtrl)
            showTextInput("Second value", secondValueCtrl)

            // Title slot control
            showVariants("Title slot", titleSlotCtrl)

            // Logos-specific controls — shown only in LOGOS mode
            when (mode.value) {
                // Logo controls appear only while LOGOS is selected and the body slot control only
                // for SLOT. All of them are remembered above the when, so hidden controls keep
                // their values across mode switches.
                BlockProductType.LOGOS -> {
                    showVariants("Logos count", logosCountCtrl)
                    showTextInput("Other count text", otherCountCtrl)
                }
                BlockProductType.SLOT -> {
                    showVariants("Body slot", bodySlotCtrl)
                }
            }
        },
    )
}
/**
 * BlockProductSkeleton
 *
 * A skeleton loading placeholder for [BlockProduct].
 */
@Composable
fun BlockProductSkeleton(modifier: Modifier = Modifier) {
    // A full-width placeholder built from a 132.dp rectangle style and tagged for tests.
    skeletonStyled(
        style = 132.dp.rectangleSkeleton,
        modifier = modifier
            .fillMaxWidth()
            .testTag("BlockProductSkeleton"),
    )
}

/*
 * Builds a full-width list row in Compose, plus a loading skeleton, two ready-made end-slot
 * layouts and an interactive preview. ElementRow passes its parameters through to
 * ElementNameHorizontal. It adapts the receiver-typed slotEnd lambda into a plain composable and
 * adds the row's width and test tag. minMaxValue, minMax and periods are extensions on ElementRow,
 * so they can only be called inside a slotEnd block. ElementRowPreview keeps each option in a
 * remembered state holder, and its content and controls panels both branch on the same type value.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.createSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.value.ValueType

// Receiver handed to the end slot content.
private val elementRowScope = object : ElementRow {}

/**
 * Entry point for the row. When slotEnd is null it stays null rather than becoming an empty
 * lambda, so ElementNameHorizontal sees no end slot at all. Otherwise slotEnd is wrapped in a
 * no-argument composable that invokes it on elementRowScope. The caller's modifier comes first,
 * and fillMaxWidth and the "ElementRow" tag are appended after it.
 */
@Composable
fun ElementRow(
    elementTitle: String,
    modifier: Modifier = Modifier,
    isBold: Boolean = true,
    danger: Boolean = false,
    assetBadgeText: ElementName.AssetBadge? = null,
    transactionBadge: ElementName.TransactionBadge? = null,
    decorativeBadge: ElementName.DecorativeBadge? = null,
    titleMaxLines: Int = 1,
    subtitle: String? = null,
    subtitleMaxLines: Int = 1,
    changeValue: ValueType? = null,
    profitValue: ValueType? = null,
    graphicElement: ElementName.GraphicElement? = null,
    badgeIndicator: BadgeIndicator.Type? = null,
    verticalAlign: ElementName.AlignVertical = ElementName.AlignVertical.CENTER,
    isEnabled: Boolean = true,
    titleEnd: (@Composable () -> Unit)? = null,
    subtitleEnd: (@Composable () -> Unit)? = null,
    changeProfitEnd: (@Composable () -> Unit)? = null,
    slotEnd: (@Composable ElementRow.() -> Unit)? = null,
) {
    // Arguments are passed by position, so their order must match ElementNameHorizontal's parameter
    // order. titleMaxLines and subtitleMaxLines are both Int, and isEnabled, isBold and danger are all
    // Boolean. Swapping any of them still compiles, but it silently changes the layout.
    ElementNameHorizontal(
        elementTitle,
        titleMaxLines,
        graphicElement,
        subtitle,
        subtitleMaxLines,
        verticalAlign,
        assetBadgeText,
        transactionBadge,
        decorativeBadge,
        changeValue,
        profitValue,
        isEnabled,
        isBold,
        danger,
        badgeIndicator,
        titleEnd,
        subtitleEnd,
        changeProfitEnd,
        slotEnd?.let { slot -> @Composable { elementRowScope.slot() } },
        modifier.elementRowModifier(),
    )
}

@Composable
fun ElementRowPreview() {
    // Each remembered holder exposes .value for the content and is passed to a control below.
    // Changing one recomposes the preview with the new argument.
    val type = rememberVariants(*ElementRowType.entries.toTypedArray())
    val title = rememberText("Title")
    val subtitle = rememberText("Subtitle")
    val subtitleMaxLines = rememberVariants(1, 2, 3, 4)
    val changeText = rememberText("ValueText")
    val profitText = rememberText("Badge")
    val assetBadgeText = rememberText("Badge")
    val transactionText = rememberText("Badge")
    val isEnabled = rememberVariants(true, false)
    val isBold = rememberVariants(true, false)
    val verticalAlign = rememberVariants(*ElementName.AlignVertical.entries.toTypedArray())
    // The trailing lambda supplies the control label. A Market indicator is shown by its class
    // simple name and the null option as "null".
    val badgeIndicator = rememberVariants(
        null,
        BadgeIndicator.Type.Market(BadgeIndicator.MarketState.OPEN, BadgeIndicator.Position.BOTTOM_END),
    ) { it?.let { BadgeIndicator.Type.Market::class.java.simpleName } ?: "null" }
    // The logo URL is passed through normalizeUrl before it is wrapped in a Logo, so the preview
    // uses the same form that real callers supply.
    val graphicElement = rememberVariants(
        null,
        ElementName.GraphicElement.ElementLogo(
            ElementLogo.Type.Logo("https://logos.example/ackb_be.png".normalizeUrl()),
        ),
    ) { it?.let { ElementName.GraphicElement.ElementLogo::class.java.simpleName } ?: "null" }
    // These three lambdas use ElementRow as their receiver, which is what lets them call
    // minMaxValue and periods. ElementRow applies them to the shared scope object.
    val minMaxSlot: @Composable ElementRow.() -> Unit = {
        minMaxValue(value = ValueType.Positive("+1.25%"), min = "1.1000", max = "1.2000")
    }
    val periodsSlot: @Composable ElementRow.() -> Unit = {
        periods(
            topStart = "1D" to "+0.12%",
            topEnd = "1M" to "+2.40%",
            bottomStart = "1W" to "-0.85%",
            bottomEnd = "1Y" to "+8.10%",
        )
    }
    val customSlot: @Composable ElementRow.() -> Unit = { Text("Slot") }
    // Holders for the MIXED layout's three end slots. Their contentFor() result feeds titleEnd,
    // subtitleEnd and changeProfitEnd.
    val titleEndSlot = rememberSlot(128.dp.createSlot(20.dp))
    val subtitleEndSlot = rememberSlot(164.dp.createSlot(16.dp))
    val changeProfitEndSlot = rememberSlot(164.dp.createSlot(20.dp))
    // Each value is paired with its display label. Choosing "null" passes no slotEnd, so the row
    // renders without an end slot.
    val slotEnd = rememberPairVariants<(@Composable ElementRow.() -> Unit)?>(
        null to "null",
        minMaxSlot to "Min Max",
        periodsSlot to "Periods",
        customSlot to "Slot",
    )
    PreviewBox(
        content = { modifier ->
            when (type.value) {
                // REGULAR exercises only slotEnd. The blank title falls back to "" because
                // elementTitle is non-null. Each optional text is wrapped only when present, so a
                // cleared field drops that badge or value.
                ElementRowType.REGULAR -> ElementRow(
                    elementTitle = title.value ?: "",
                    graphicElement = graphicElement.value,
                    subtitle = subtitle.value,
                    subtitleMaxLines = subtitleMaxLines.value,
                    assetBadgeText = assetBadgeText.value?.let { ElementName.AssetBadge(it) },
                    transactionBadge = transactionText.value?.let { ElementName.TransactionBadge.Buy(it) },
                    changeValue = changeText.value?.let { ValueType.Positive(it) },
                    profitValue = profitText.value?.let { ValueType.Positive(it) },
                    isEnabled = isEnabled.value,
                    modifier = modifier,
                    isBold = isBold.value,
                    badgeIndicator = badgeIndicator.value,
                    verticalAlign = verticalAlign.value,
                    slotEnd = slotEnd.value,
                )

                // MIXED uses the same arguments as REGULAR but replaces slotEnd with the three
                // per-section end slots.
                ElementRowType.MIXED -> ElementRow(
                    elementTitle = title.value ?: "",
                    graphicElement = graphicElement.value,
                    subtitle = subtitle.value,
                    subtitleMaxLines = subtitleMaxLines.value,
                    assetBadgeText = assetBadgeText.value?.let { ElementName.AssetBadge(it) },
                    transactionBadge = transactionText.value?.let { ElementName.TransactionBadge.Buy(it) },
                    changeValue = changeText.value?.let { ValueType.Positive(it) },
                    profitValue = profitText.value?.let { ValueType.Positive(it) },
                    isEnabled = isEnabled.value,
                    modifier = modifier,
                    isBold = isBold.value,
                    badgeIndicator = badgeIndicator.value,
                    verticalAlign = verticalAlign.value,
                    titleEnd = titleEndSlot.contentFor(),
                    subtitleEnd = subtitleEndSlot.contentFor(),
                    changeProfitEnd = changeProfitEndSlot.contentFor(),
                )

                else -> {}
            }
        },
        variants = {
            showVariants("Type", type)
            showVariants("Vertical align", verticalAlign)
            showTextInput("Title", title)
            showVariants("Graphic element", graphicElement)
            showTextInput("Subtitle", subtitle)
            showVariants("Subtitle max lines", subtitleMaxLines)
            showVariants("Enabled", isEnabled)
            showTextInput("Asset badge text", assetBadgeText)
            showTextInput("Transaction text", transactionText)
            showTextInput("Change text", changeText)
            showTextInput("Profit text", profitText)
            showVariants("Bold", isBold)
            showVariants("Badge indicator", badgeIndicator)
            when (type.value) {
                // The slot controls follow the same type switch as the content, so only the slots
                // that the current layout actually uses can be edited.
                ElementRowType.REGULAR -> showVariants("Slot end", slotEnd)
                ElementRowType.MIXED -> {
                    showVariants("Slot title end", titleEndSlot)
                    showVariants("Slot subtitle end", subtitleEndSlot)
                    showVariants("Slot change/profit end", changeProfitEndSlot)
                }

                else -> {}
            }
        },
    )
}

/**
 * Placeholder with the same full-width arrangement as a row, tagged "ElementRowSkeleton" for
 * tests.
 */
@Composable
fun ElementRowSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().testTag("ElementRowSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the name placeholder take all the width left over, which pushes
        // ValueTextSkeleton to the end edge.
        ElementNameSkeleton(Modifier.weight(1f))
        ValueTextSkeleton()
    }
}

@Composable
fun ElementRow.minMaxValue(
    value: ValueType,
    min: String,
    max: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    // The displayed text is value.value, and the colour type comes from
    // toValueTextType(isEnabled). For example, ValueType.Positive("+1.25%") shows "+1.25%" styled
    // by whatever type that conversion returns.
    minMax(value.value, min, max, modifier, value.toValueTextType(isEnabled))
}

/**
 * Stacks the main value above a min and max pair, with every child aligned to the end edge. Each
 * text is limited to one line and ellipsized, so long numbers are cut off rather than pushing the
 * row taller.
 */
@Composable
fun ElementRow.minMax(
    text: String,
    min: String,
    max: String,
    modifier: Modifier = Modifier,
    type: ValueText.Type = ValueText.Type.DEFAULT,
) {
    Column(
        modifier = modifier.testTag("ElementRowMinMax"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        horizontalAlignment = Alignment.End,
    ) {
        ValueText(text, ValueText.Size.SMALL_175, singleLine = true, type = type)
        Row(horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)) {
            // Min and max share one colour, which depends only on whether the type is DISABLED,
            // not on profit or loss.
            val color = getMinMaxTextColor(type)
            Text(
                min,
                Modifier.testTag("ElementRowMinMaxMin"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.bodySmall,
            )
            Text(
                max,
                Modifier.testTag("ElementRowMinMaxMax"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.bodySmall,
            )
        }
    }
}

/**
 * Lays out four label/value pairs as a 2×2 grid of two side-by-side columns. The start column
 * takes topStart over bottomStart and the end column takes topEnd over bottomEnd. For example,
 * topStart = "1D" to "+0.12%" puts "1D" and "+0.12%" on the first line of the start column.
 */
@Composable
fun ElementRow.periods(
    topStart: Pair<String, String>,
    topEnd: Pair<String, String>,
    bottomStart: Pair<String, String>,
    bottomEnd: Pair<String, String>,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    Row(
        modifier = modifier.testTag("ElementRowPeriods"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
    ) {
        showPeriodsColumn(topStart, bottomStart, isEnabled, Modifier.testTag("ElementRowPeriodsColumnStart"))
        showPeriodsColumn(topEnd, bottomEnd, isEnabled, Modifier.testTag("ElementRowPeriodsColumnEnd"))
    }
}

// Labels (first) aligned to the end, values (second) aligned to the start.
@Composable
private fun showPeriodsColumn(
    top: Pair<String, String>,
    bottom: Pair<String, String>,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    val style = Theme.typography.bodySmall
    // When enabled, labels use the strong token and values the medium one. When disabled, both use
    // onSurfaceStrong.disabled, so labels and values look the same.
    val labelColor = Theme.tokens.let { if (isEnabled) it.onSurfaceStrong.enabled else it.onSurfaceStrong.disabled }
    val valueColor = Theme.tokens.let { if (isEnabled) it.onSurfaceMedium.enabled else it.onSurfaceStrong.disabled }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
    ) {
        // The separate label and value columns use the same vertical spacing, so each top and
        // bottom pair stays on a shared line even though the labels are end-aligned and the values
        // start-aligned.
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                top.first,
                Modifier.testTag("ElementRowPeriodsTopLabel"),
                color = labelColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
            Text(
                bottom.first,
                Modifier.testTag("ElementRowPeriodsBottomLabel"),
                color = labelColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                top.second,
                Modifier.testTag("ElementRowPeriodsTopValue"),
                color = valueColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
            Text(
                bottom.second,
                Modifier.testTag("ElementRowPeriodsBottomValue"),
                color = valueColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

/**
 * The when has no else branch, so adding a new ValueText.Type entry stops this from compiling
 * until that entry is mapped. PROFIT, LOSS and WARNING deliberately share the default colour here.
 */
@Composable
private fun getMinMaxTextColor(type: ValueText.Type): Color {
    val text = Theme.tokens
    return when (type) {
        ValueText.Type.DEFAULT,
        ValueText.Type.PROFIT,
        ValueText.Type.LOSS,
        ValueText.Type.WARNING -> text.onSurfaceStrong.enabled

        ValueText.Type.DISABLED -> text.onSurfaceStrong.disabled
    }
}

/**
 * This is applied after the caller's modifier, so any size or padding the caller sets comes before
 * fillMaxWidth in the chain.
 */
private fun Modifier.elementRowModifier(): Modifier = fillMaxWidth().testTag("ElementRow")

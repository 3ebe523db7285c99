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
import com.pelvonex.designsystem.profit2.foundation.imageUrl
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.createSlot
import com.pelvonex.designsystem.profit2.utils.preview.previewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.value.ValueType

// Receiver handed to the end slot content.
private val elementRowScope = object : ElementRow {}

/**
 * Full-width row tagged "ElementRow". slotEnd runs with elementRowScope as its receiver, so the
 * ElementRow extensions (minMax, minMaxValue, periods) can only be called from inside that slot.
 */
@Composable
fun elementRow(
    elementTitle: String,
    modifier: Modifier = Modifier,
    isBold: Boolean = true,
    isCompact: Boolean = false,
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
    // Arguments are passed by position, so their order must match ElementName's parameter order.
    // titleMaxLines and subtitleMaxLines are both Int, and isEnabled, isBold and isCompact are all
    // Boolean. Swapping any of them still compiles, but it silently changes the layout.
    ElementName(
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
        isCompact,
        badgeIndicator,
        titleEnd,
        subtitleEnd,
        changeProfitEnd,
        slotEnd?.let { slot -> @Composable { slot(elementRowScope) } },
        modifier.elementRowModifier(),
    )
}

@Composable
fun elementRowPreview() {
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
    // The label lambda shows the class name for the set value and "null" when none is set.
    val badgeIndicator = rememberVariants(
        null,
        BadgeIndicator.Type.Market(BadgeIndicator.MarketState.OPEN, BadgeIndicator.Position.BOTTOM_END),
    ) { it?.let { BadgeIndicator.Type.Market::class.java.simpleName } ?: "null" }
    // Same labelling as the badge indicator. The logo URL is only preview data.
    val graphicElement = rememberVariants(
        null,
        ElementName.GraphicElement.ElementLogo(
            ElementLogo.Type.Logo(imageUrl("https://logos.example/ackb_be.png")),
        ),
    ) { it?.let { ElementName.GraphicElement.ElementLogo::class.java.simpleName } ?: "null" }
    // Built with ElementRow as the receiver, so minMaxValue resolves only when elementRow invokes
    // the slot.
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
    val titleEndSlot = rememberSlot(createSlot(128.dp, 20.dp))
    val subtitleEndSlot = rememberSlot(createSlot(164.dp, 16.dp))
    val changeProfitEndSlot = rememberSlot(createSlot(164.dp, 20.dp))
    // Lambdas have no readable name, so each one is paired with its selector label.
    val slotEnd = rememberPairVariants<(@Composable ElementRow.() -> Unit)?>(
        null to "null",
        minMaxSlot to "Min Max",
        periodsSlot to "Periods",
        customSlot to "Slot",
    )
    previewBox(
        { modifier ->
            when (type.value) {
                // Only REGULAR and MIXED draw a row. A null title becomes "" because elementTitle
                // is non-null. REGULAR uses the single slotEnd, and MIXED uses the three end slots
                // instead.
                ElementRowType.REGULAR -> elementRow(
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

                ElementRowType.MIXED -> elementRow(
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
                    titleEnd = slot(titleEndSlot),
                    subtitleEnd = slot(subtitleEndSlot),
                    changeProfitEnd = slot(changeProfitEndSlot),
                )

                else -> {}
            }
        },
        {
            Select("Type", type)
            Select("Vertical align", verticalAlign)
            Input("Title", title)
            Select("Graphic element", graphicElement)
            Input("Subtitle", subtitle)
            Select("Subtitle max lines", subtitleMaxLines)
            Select("Enabled", isEnabled)
            Input("Asset badge text", assetBadgeText)
            Input("Transaction text", transactionText)
            Input("Change text", changeText)
            Input("Profit text", profitText)
            Select("Bold", isBold)
            Select("Badge indicator", badgeIndicator)
            // These controls mirror the branches above, so each type only shows the slot selectors
            // it actually reads.
            when (type.value) {
                ElementRowType.REGULAR -> Select("Slot end", slotEnd)
                ElementRowType.MIXED -> {
                    Select("Slot title end", titleEndSlot)
                    Select("Slot subtitle end", subtitleEndSlot)
                    Select("Slot change/profit end", changeProfitEndSlot)
                }

                else -> {}
            }
        },
        {},
    )
}

/**
 * Placeholder row. The name skeleton takes all the space left over after the value skeleton is
 * measured.
 */
@Composable
fun elementRowSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().testTag("ElementRowSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name shrink or grow while the value keeps its own width.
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
    // Text and type both come from the value. ValueType.Positive("+1.25%") shows "+1.25%", and its
    // type depends on isEnabled.
    minMax(value.text, min, max, modifier, value.toValueTextType(isEnabled))
}

/**
 * The value sits on top, with min and max on one row beneath it, right-aligned. Each line is cut
 * to one line with an ellipsis instead of wrapping.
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
        verticalArrangement = Arrangement.spacedBy(Theme.spacing.small),
        horizontalAlignment = Alignment.End,
    ) {
        ValueText(text, ValueText.Size.SMALL_175, singleLine = true, type = type)
        Row(horizontalArrangement = Arrangement.spacedBy(Theme.spacing.medium)) {
            // Min and max only take the disabled color for DISABLED. PROFIT, LOSS and WARNING
            // color only the main value above them, and min and max stay primary.
            val color = getMinMaxTextColor(type)
            Text(
                min,
                Modifier.testTag("ElementRowMinMaxMin"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.label,
            )
            Text(
                max,
                Modifier.testTag("ElementRowMinMaxMax"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.label,
            )
        }
    }
}

/**
 * Forms a 2x2 grid. The start column holds topStart and bottomStart, and the end column holds
 * topEnd and bottomEnd. In each Pair, first is the label and second is the value, e.g. "1D" to
 * "+0.12%".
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
        horizontalArrangement = Arrangement.spacedBy(Theme.spacing.medium),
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
    val style = Theme.typography.caption
    // When disabled, labels and values share the disabled color, so primary and secondary can no
    // longer be told apart.
    val labelColor = Theme.colors.text.let { if (isEnabled) it.primary else it.disabled }
    val valueColor = Theme.colors.text.let { if (isEnabled) it.secondary else it.disabled }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.spacing.small),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.spacing.extraSmall),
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
            verticalArrangement = Arrangement.spacedBy(Theme.spacing.extraSmall),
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

@Composable
private fun getMinMaxTextColor(type: ValueText.Type): Color {
    val text = Theme.colors.text
    // This when has no else branch. A new ValueText.Type entry will not compile until it is given
    // a color here.
    return when (type) {
        ValueText.Type.DEFAULT,
        ValueText.Type.PROFIT,
        ValueText.Type.LOSS,
        ValueText.Type.WARNING -> text.primary

        ValueText.Type.DISABLED -> text.disabled
    }
}

/**
 * Appended after the caller's modifier, so fillMaxWidth and the "ElementRow" tag always apply,
 * whatever the caller passes.
 */
private fun Modifier.elementRowModifier(): Modifier = fillMaxWidth().testTag("ElementRow")

/*
 * Builds a fixed-height top bar with three regions: a row of start elements, centered content and
 * a row of end elements. renderTopbarWithElements tags the three children with layout ids and
 * hands them to a custom measure policy. The policy measures both side rows first, then limits the
 * center's width so that it stays horizontally centered without reaching either side.
 * renderTitleTopbar and renderInstrumentTopbar are thin wrappers that only supply the center
 * content. The preview lets you switch the bar type, the padding and the element lists, and the
 * skeleton gives a placeholder with two icons on each side.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Namespace for the models that the top bar functions below take: instrument data, side elements
 * and padding choices.
 */
interface Topbar {

    /**
     * Every field is passed one-to-one to InstrumentNameNew by renderInstrumentTopbar. indicator
     * becomes its state argument and subtitleMaxLines becomes its maxLines argument.
     */
    data class Instrument(
        val name: String,
        val type: InstrumentNameNew.Type = InstrumentNameNew.Type.NoBadge,
        val logo: InstrumentNameNew.Logo? = null,
        val indicator: BadgeIndicator.MarketState? = null,
        val subtitle: String? = null,
        val subtitleMaxLines: Int = 1,
        val change: InstrumentNameNew.Value? = null,
        val profit: InstrumentNameNew.Value? = null,
        val enabled: Boolean = true
    )



    /**
     * One entry of a start or end list, turned into a row child by renderElements.
     */
    sealed class Element {

        /**
         * Rendered as a GHOST_NEUTRAL_COMPACT button of size M. When showBadgeIndicator is set, a
         * top-end badge is added, and that badge is shown as enabled only while state is ENABLED.
         */
        data class Icon(
            val icon: ProfitIcon,
            val onClick: () -> Unit,
            val state: ButtonIconNew.State = ButtonIconNew.State.ENABLED,
            val showBadgeIndicator: Boolean = false
        ) : Element()

        /**
         * The lambda is composed directly inside the side Row. Each node it emits becomes its own
         * row child and gets the same spacing as the icons.
         */
        data class Slot(val slot: @Composable () -> Unit) : Element()
    }

    /**
     * Chooses the bar's outer horizontal padding; getPadding maps S to 0.dp and M to the theme's
     * horizontalPadding.
     */
    enum class Padding {
        S,
        M
    }

}

/**
 * The horizontal padding is applied in the modifier chain before the Layout, so the constraints
 * the measure policy receives already leave it out. Start and end rows are then placed flush
 * against the padded edges.
 */
@Composable
fun renderTopbarWithElements(
    modifier: Modifier = Modifier,
    startElements: ImmutableList<Topbar.Element> = persistentListOf(),
    endElements: ImmutableList<Topbar.Element> = persistentListOf(),
    padding: Topbar.Padding = Topbar.Padding.M,
    centerContent: @Composable (() -> Unit)? = null,
) {
    // Each child carries a layoutId, so the measure policy finds it by id and not by position. The
    // center Box is emitted even when centerContent is null.
    Layout(
        content = {
            renderElements(
                startElements,
                Modifier
                    .layoutId(START_ID)
                    .testTag("TopbarElementsStart")
            )

            Box(
                modifier = Modifier
                    .layoutId(CENTER_ID)
                    .testTag("TopbarElementsCenter"),
                contentAlignment = Alignment.Center,
            ) {
                // With no center content the Box stays empty, and under the loose constraints of
                // the measure policy it measures to zero width.
                centerContent?.invoke()
            }

            renderElements(
                endElements,
                Modifier
                    .layoutId(END_ID)
                    .testTag("TopbarElementsEnd"),
            )
        },
        modifier = modifier
            .height(AppTheme.dimens.topbarHeight)
            .background(color = AppTheme.tokensNew.surface.background)
            .padding(horizontal = getPadding(padding)),
        measurePolicy = getMeasurePolicy(getInnerPadding()),
    )
}

/**
 * Outer horizontal padding for the chosen Padding option. It is read from the theme, which is why
 * the function has to be composable.
 */
@Composable
private fun getPadding(padding: Topbar.Padding): Dp = when (padding) {
    Topbar.Padding.S -> 0.dp
    Topbar.Padding.M -> AppTheme.dimens.horizontalPadding
}

/**
 * Converts elementSpacing to whole pixels by truncation. For example, 6.dp at density 2.75 is 16.5
 * px, which becomes 16. The measure policy adds this gap once on each side of the center region.
 */
@Composable
private fun getInnerPadding(): Int = with(LocalDensity.current) { (AppTheme.dimens.elementSpacing.toPx()).toInt() }

/**
 * Lays the elements out left to right with elementSpacing between them, vertically centered. An
 * empty list still produces a Row carrying the layout id, and that Row measures to zero width.
 */
@Composable
private fun renderElements(list: ImmutableList<Topbar.Element>, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.elementSpacing),
    ) {
        list.forEach { element ->
            when (element) {
                is Topbar.Element.Icon -> {
                    ButtonIconNew(
                        icon = element.icon,
                        style = ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
                        size = ButtonIconNew.Size.M,
                        onClick = element.onClick,
                        state = element.state,
                        modifier = Modifier.composed {
                            // Modifier.composed runs its factory inside composition, which allows
                            // AppTheme.tokensNew to be read for the badge colour. Without the flag
                            // the button's modifier is returned unchanged.
                            if (element.showBadgeIndicator) {
                                this.then(
                                    Modifier.addBadgeIndicator(
                                        size = BadgeIndicator.Size.M,
                                        position = BadgeIndicator.Position.TOP_END,
                                        color = AppTheme.tokensNew.surface.badge,
                                        enabled = element.state == ButtonIconNew.State.ENABLED,
                                    )
                                )
                            } else {
                                this
                            }
                        },
                    )
                }
                is Topbar.Element.Slot -> {
                    // Slot content goes into the same Row as icon buttons, so a mixed list keeps
                    // uniform spacing.
                    element.slot.invoke()
                }
            }
        }
    }
}

/**
 * Title variant of the bar: its center content is renderTopbarText, which shows the title, the
 * optional subtitle and the optional leading content.
 */
@Composable
fun renderTitleTopbar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    startElements: ImmutableList<Topbar.Element> = persistentListOf(),
    endElements: ImmutableList<Topbar.Element> = persistentListOf(),
    padding: Topbar.Padding = Topbar.Padding.M,
    leadingContent: @Composable (() -> Unit)? = null,
) {
    renderTopbarWithElements(
        modifier = modifier,
        startElements = startElements,
        endElements = endElements,
        padding = padding,
    ) {
        renderTopbarText(title, subtitle, leadingContent)
    }
}

/**
 * Puts the optional leading content before a column holding the title and the subtitle. Both texts
 * are single-line and end in an ellipsis when too long, so they never grow the bar beyond the
 * width the measure policy gives the center.
 */
@Composable
private fun renderTopbarText(
    title: String,
    subtitle: String?,
    leadingContent: @Composable (() -> Unit)?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.elementSpacing),
    ) {
        leadingContent?.invoke()

        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // When subtitle is null only the title is shown, and the column shrinks to a single
            // line.
            subtitle?.let {
                Text(
                    text = it,
                    color = AppTheme.tokensNew.text.secondary,
                    style = AppTheme.typographyNew.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Instrument variant of the bar: it fills the center with InstrumentNameNew and forwards every
 * Instrument field.
 */
@Composable
fun renderInstrumentTopbar(
    instrument: Topbar.Instrument,
    modifier: Modifier = Modifier,
    startElements: ImmutableList<Topbar.Element> = persistentListOf(),
    endElements: ImmutableList<Topbar.Element> = persistentListOf(),
    padding: Topbar.Padding = Topbar.Padding.M,
) {
    renderTopbarWithElements(
        modifier = modifier,
        startElements = startElements,
        endElements = endElements,
        padding = padding,
    ) {
        // Alignment is fixed to CENTER, so the instrument name lines up with the bar's centered
        // region whatever the caller passes.
        InstrumentNameNew(
            instrument.name,
            type = instrument.type,
            logo = instrument.logo,
            state = instrument.indicator,
            subtitle = instrument.subtitle,
            maxLines = instrument.subtitleMaxLines,
            change = instrument.change,
            profit = instrument.profit,
            align = InstrumentNameNew.Align.CENTER,
            enabled = instrument.enabled,
        )
    }
}

/**
 * Measures the start and end children with loose constraints, then gives the center whatever width
 * is left after reserving the wider side plus innerPadding on both edges. It fills the incoming
 * max width and height and centers each child vertically.
 */
private fun getMeasurePolicy(innerPadding: Int): MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

    // lastOrNull means that if several children shared an id, only the last would be measured and
    // placed. renderTopbarWithElements emits exactly one child per id.
    val startMeasurable = measurables.lastOrNull { it.layoutId == START_ID }
    val centerMeasurable = measurables.lastOrNull { it.layoutId == CENTER_ID }
    val endMeasurable = measurables.lastOrNull { it.layoutId == END_ID }

    // The side rows are measured before the center because the center's maximum width depends on
    // their widths. Each side row may take up to the full width by itself.
    val startPlaceable = startMeasurable?.measure(looseConstraints)
    val endPlaceable = endMeasurable?.measure(looseConstraints)

    // The center reserves the wider side on both edges so that it stays horizontally centered.
    val elementsWidth = (startPlaceable?.width ?: 0).coerceAtLeast(endPlaceable?.width ?: 0) + innerPadding
    // Example: start 96 px, end 48 px, innerPadding 16 px, maxWidth 360 px. elementsWidth is 96 +
    // 16 = 112, and the center's maximum width is 360 − 224 = 136. When the sides are too wide,
    // the coercion to minWidth (0 after loosening) stops the maximum from going negative.
    val centerConstraint = looseConstraints.copy(
        maxWidth = (looseConstraints.maxWidth - elementsWidth * 2).coerceAtLeast(looseConstraints.minWidth),
    )
    // A null center is possible only if no child carries CENTER_ID, in which case nothing is
    // placed in the middle.
    val centerPlaceable = centerMeasurable?.measure(centerConstraint)

    // The layout takes the full incoming maximum size. Its height is the topbarHeight set on the
    // modifier, and vertical centering below uses integer division.
    layout(constraints.maxWidth, constraints.maxHeight) {
        // Start sits at x = 0. placeRelative mirrors positions in right-to-left layouts, so start
        // and end swap sides there.
        startPlaceable?.placeRelative(
            x = 0,
            y = (constraints.maxHeight - startPlaceable.height) / 2,
        )
        // Continuing the example, x = (360 − 136) / 2 = 112, which equals elementsWidth. So the
        // center begins exactly where the reserved space for the wider side plus its gap ends.
        centerPlaceable?.placeRelative(
            x = (constraints.maxWidth - centerPlaceable.width) / 2,
            y = (constraints.maxHeight - centerPlaceable.height) / 2,
        )
        // End is aligned to the right edge by subtracting its measured width from the full width.
        endPlaceable?.placeRelative(
            x = constraints.maxWidth - endPlaceable.width,
            y = (constraints.maxHeight - endPlaceable.height) / 2,
        )
    }
}

/**
 * Interactive preview: the selected variant values are read on every composition to rebuild the
 * element lists and to choose which bar to render.
 */
@Composable
fun renderTopbarPreview() {
    val paddingOptions = rememberVariants(*Topbar.Padding.entries.toTypedArray())
    val typeOptions = rememberVariants(*TopbarType.entries.toTypedArray())
    val showTopbarTextSlotOptions = rememberVariants(true, false)

    // The two sample elements offered as element-type choices: an info icon with an empty click
    // handler, and a text slot.
    val elements = persistentListOf<Topbar.Element>(
        Topbar.Element.Icon(ProfitIcons.Info.icon, onClick = { }),
        Topbar.Element.Slot(slot = { Text(text = "Slot") }),
    )

    val elementsStartNumberOptions = rememberVariants(
        1,
        2,
        3,
        4,
    )
    val elementsStartTypeOptions = rememberVariants(
        *elements.toTypedArray(),
        variantToString = { element -> element::class.simpleName.orEmpty() },
    )
    // Repeats the single selected element the chosen number of times, so every start element in
    // the preview is the same instance.
    val elementsStart = List(
        elementsStartNumberOptions.value,
    ) { elementsStartTypeOptions.value }.toImmutableList()

    val elementsEndNumberOptions = rememberVariants(
        1,
        2,
        3,
        4,
    )
    val elementsEndTypeOptions = rememberVariants(
        *elements.toTypedArray(),
        variantToString = { element -> element::class.simpleName.orEmpty() },
    )
    // Built the same way as elementsStart, from the end-side variant choices.
    val elementsEnd = List(elementsEndNumberOptions.value) { elementsEndTypeOptions.value }.toImmutableList()

    PreviewBox(
        content = { _, modifier ->
            when (typeOptions.value) {
                TopbarType.TEXT -> {
                    renderTitleTopbar(
                        modifier = modifier,
                        title = "Title",
                        subtitle = "Subtitle",
                        startElements = elementsStart,
                        endElements = elementsEnd,
                        padding = paddingOptions.value,
                        leadingContent = {
                            if (showTopbarTextSlotOptions.value) {
                                Text(text = "Slot")
                            }
                        },
                    )
                }
                TopbarType.INSTRUMENT -> {
                    renderInstrumentTopbar(
                        instrument = Topbar.Instrument(
                            "Ins. name",
                            indicator = BadgeIndicator.MarketState.OPEN,
                            type = InstrumentNameNew.Type.Badge("Badge"),
                            subtitle = "Subtitle",
                        ),
                        modifier = modifier,
                        startElements = elementsStart,
                        endElements = elementsEnd,
                        padding = paddingOptions.value,
                    )
                }
                TopbarType.ICONS_ONLY -> {
                    renderTopbarWithElements(
                        modifier = modifier,
                        startElements = elementsStart,
                        endElements = elementsEnd,
                        padding = paddingOptions.value,
                    )
                }
                TopbarType.SLOT -> {
                    renderTopbarWithElements(
                        modifier = modifier,
                        startElements = elementsStart,
                        endElements = elementsEnd,
                        padding = paddingOptions.value,
                    ) {
                        Text(text = "Slot")
                    }
                }
            }
        },
        variants = { scope ->
            scope.Variant("Padding", paddingOptions)
            scope.Variant("Type", typeOptions)

            if (typeOptions.value == TopbarType.TEXT) {
                scope.Variant("Show text slot", showTopbarTextSlotOptions)
            }

            scope.Variant("Elements start number", elementsStartNumberOptions)
            scope.Variant("Elements start type", elementsStartTypeOptions)
            scope.Variant("Elements end number", elementsEndNumberOptions)
            scope.Variant("Elements end type", elementsEndTypeOptions)
        },
    ) {
        // Trailing lambda passed to PreviewBox, which supplies the modifier for the skeleton.
        renderTopbarSkeleton(it)
    }
}

/**
 * Placeholder bar: two icon skeletons on each side and a title-width skeleton between them. It
 * uses vertical padding rather than the fixed topbarHeight.
 */
@Composable
fun renderTopbarSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.verticalPadding)
            .testTag("TopbarSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.elementSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonIconNewSkeleton()
        ButtonIconNewSkeleton()

        // This spacer and the one after the title have equal weight and share the free width,
        // which keeps the title placeholder centered.
        Spacer(modifier = Modifier.weight(1f))

        Skeleton(
            textStyle = AppTheme.typographyNew.title,
            modifier = Modifier.width(AppTheme.dimens.skeletonTextWidth),
        )

        Spacer(modifier = Modifier.weight(1f))

        ButtonIconNewSkeleton()
        ButtonIconNewSkeleton()
    }
}

/**
 * Returns a one-item list holding a Back icon element, ready to pass as startElements or
 * endElements.
 */
fun backNavigationElements(
    onClick: () -> Unit,
    state: ButtonIconNew.State = ButtonIconNew.State.ENABLED,
    showBadgeIndicator: Boolean = false,
) = persistentListOf(
    Topbar.Element.Icon(
        icon = ProfitIcons.Back.icon,
        onClick = onClick,
        state = state,
        showBadgeIndicator = showBadgeIndicator,
    ),
)

/**
 * These three ids connect the children emitted in renderTopbarWithElements to the lookups in
 * getMeasurePolicy.
 */
private const val CENTER_ID = "CENTER_ID"
private const val START_ID = "START_ID"
private const val END_ID = "END_ID"

/*
 * Builds a top bar in two sizes from a title, optional icons on each side, optional side content
 * and an optional graphic element. COMPACT goes through the ElementName overload into the
 * slot-based overload, which lays out a start icon row, a centre slot and an end icon row at a
 * fixed height. FULL renders a column: one row with the icon rows pushed to both edges, then the
 * element beside a title and subtitle column. With CENTER alignment a custom MeasurePolicy first
 * measures both side rows. It then gives the centre only the width left after reserving the wider
 * side plus a gap on both edges, so the centre stays centred on the whole bar even when the sides
 * differ in width.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.value.ValueType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * This interface holds only nested option types and declares no functions.
 */
interface Topbar {

    /**
     * COMPACT yields the fixed-height single row with an ElementName in the centre. FULL yields
     * the taller two-row column that grows with its content.
     */
    enum class Size {
        COMPACT,
        FULL,
    }

    /**
     * Only the slot-based overload reads this. START gives the centre the weighted space between
     * the two rows; CENTER centres it on the full bar width.
     */
    enum class Align {
        START,
        CENTER,
    }
    
    /**
     * Describes one ButtonIcon in a side row. State, style and badge default to enabled, secondary
     * and no badge.
     */
    data class Icon(
        val icon: ProfitIcon,
        val onClick: () -> Unit,
        val state: ButtonIcon.State = ButtonIcon.State.ENABLED,
        val style: ButtonIcon.Style = ButtonIcon.Style.SECONDARY,
        val badgeIndicator: BadgeIndicator.Type? = null,
    )
}

/**
 * Topbar rendering either the compact or the full layout, depending on [size].
 *
 * @param title Title of the topbar
 * @param subtitle Optional subtitle
 * @param startIcons Icons displayed at the start
 * @param startContent Content rendered before the start icons
 * @param endIcons Icons displayed at the end
 * @param endContent Content rendered before the end icons
 * @param element Optional graphic element
 * @param badge Optional badge indicator of the graphic element
 */
@Composable
fun Topbar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    startIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    startContent: (@Composable () -> Unit)? = null,
    endIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    endContent: (@Composable () -> Unit)? = null,
    element: ElementName.GraphicElement? = null,
    badge: BadgeIndicator.Type? = null,
    size: Topbar.Size = Topbar.Size.COMPACT,
) {
    // The title-based entry point always uses CENTER alignment for COMPACT. To get START
    // alignment, call one of the other overloads directly.
    when (size) {
        Topbar.Size.COMPACT ->
            Topbar(
                elementTitle = title,
                modifier = modifier,
                isBold = true,
                showChange = false,
                transactionBadge = null,
                titleMaxLines = 1,
                subtitleText = subtitle,
                subtitleMaxLines = 1,
                changeValue = null,
                profitValue = null,
                element = element,
                badgeIndicator = badge,
                align = Topbar.Align.CENTER,
                startIcons = startIcons,
                startContent = startContent,
                endIcons = endIcons,
                endContent = endContent,
            )

        // In FULL the badge is only drawn inside the wrapped element, so passing a badge with a
        // null element shows nothing.
        Topbar.Size.FULL -> TopbarFull(
            title = title,
            modifier = modifier,
            subtitle = subtitle,
            startIcons = startIcons,
            startContent = startContent,
            endIcons = endIcons,
            endContent = endContent,
            element =
                if (element == null) {
                    // A null element becomes a null lambda, so TopbarFull places nothing before
                    // the title column.
                    null
                } else {
                    { ElementNameGraphicElement(element, badge, ElementName.Size.SMALL_175, true) }
                },
        )
    }
}

/**
 * Compact topbar with an [ElementName] in the center.
 *
 * @param align Start places the element right after the start icons, Center centers it between the icons.
 * @param startIcons Icons displayed at the start
 * @param startContent Content rendered before the start icons
 * @param endIcons Icons displayed at the end
 * @param endContent Content rendered before the end icons
 * @param modifier Composable modifier
 */
@Composable
@Suppress("LongMethod")
fun Topbar(
    elementTitle: String,
    modifier: Modifier = Modifier,
    isBold: Boolean = true,
    showChange: Boolean = false,
    elementSubtitle: ElementName.AssetBadge? = null,
    transactionBadge: ElementName.TransactionBadge? = null,
    decorativeBadge: ElementName.DecorativeBadge? = null,
    titleMaxLines: Int = 1,
    subtitleText: String? = null,
    subtitleMaxLines: Int = 1,
    changeValue: ValueType? = null,
    profitValue: ValueType? = null,
    element: ElementName.GraphicElement? = null,
    badgeIndicator: BadgeIndicator.Type? = null,
    orientation: ElementName.Orientation = ElementName.Orientation.Horizontal(),
    isEnabled: Boolean = true,
    align: Topbar.Align = Topbar.Align.CENTER,
    startIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    startContent: (@Composable () -> Unit)? = null,
    endIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    endContent: (@Composable () -> Unit)? = null,
) {
    // All ElementName parameters go into the centre slot. `showChange` feeds ElementName's
    // `danger` flag, and `changeValue` and `profitValue` become `valueType` and `valueType2`.
    Topbar(
        modifier = modifier,
        align = align,
        startIcons = startIcons,
        startContent = startContent,
        endIcons = endIcons,
        endContent = endContent,
        center = {
            ElementName(
                title = elementTitle,
                bold = isBold,
                danger = showChange,
                assetBadge = elementSubtitle,
                transactionBadge = transactionBadge,
                decorativeBadge = decorativeBadge,
                titleMaxLines = titleMaxLines,
                subtitle = subtitleText,
                subtitleMaxLines = subtitleMaxLines,
                valueType = changeValue,
                valueType2 = profitValue,
                graphicElement = element,
                badgeIndicator = badgeIndicator,
                orientation = orientation,
                enabled = isEnabled,
            )
        },
    )
}

/**
 * Every compact overload ends up here. A null `center` leaves the middle area empty, but both side
 * rows are still laid out.
 */
@Composable
fun Topbar(
    // root properties
    modifier : Modifier = Modifier,
    align: Topbar.Align = Topbar.Align.CENTER,
    // start
    startIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    startContent: (@Composable () -> Unit)? = null,
    // end
    endIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    endContent: (@Composable () -> Unit)? = null,
    // center
    center: (@Composable () -> Unit)? = null
) {
    // The fixed height applies to both alignments. The root modifier adds the background,
    // horizontal padding and the "Topbar" test tag.
    val rowModifier = getRootModifier(modifier).height(Theme.dimens.dimen56Dp)

    when (align) {
        // START uses a plain Row, so the centre begins right after the start icons and its
        // weighted box absorbs all remaining width.
        Topbar.Align.START -> {
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ButtonIconsRow(
                    modifier = Modifier,
                    icons = startIcons,
                    content = startContent,
                    tag = "Start",
                )

                // Weight 1 makes the box fill the space between the two rows. CenterStart then
                // pins the content to the left edge of that space.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    center?.let { it() }
                }

                ButtonIconsRow(
                    modifier = Modifier,
                    icons = endIcons,
                    content = endContent,
                    tag = "End",
                )
            }
        }

        // CENTER needs a custom layout, because a Row would shift the centre whenever the start
        // and end rows differ in width.
        Topbar.Align.CENTER -> {
            // The gap is converted once to whole pixels, because the measure policy works in Int
            // pixels. toInt truncates any fractional pixel.
            val sideGap = with(LocalDensity.current) { Theme.dimens.dimen8Dp3.toPx() }.toInt()
            // The layoutId tags let the measure policy find each child by role rather than by
            // declaration order.
            Layout(
                content = {
                    ButtonIconsRow(
                        modifier = Modifier.layoutId(START_ID),
                        icons = startIcons,
                        content = startContent,
                        tag = "Start",
                    )
                    Box(
                        modifier = Modifier.layoutId(CENTER_ID),
                        contentAlignment = Alignment.Center,
                    ) { center?.let { it() } }
                    ButtonIconsRow(
                        modifier = Modifier.layoutId(END_ID),
                        icons = endIcons,
                        content = endContent,
                        tag = "End",
                    )
                },
                modifier = rowModifier,
                measurePolicy = getMeasurePolicy(sideGap),
            )
        }

        else -> Unit
    }
}

/**
 * Draws the optional content first, then one medium ButtonIcon per Topbar.Icon with its style,
 * state, click handler and badge type.
 */
@Composable
private fun ButtonIconsRow(
    icons: ImmutableList<Topbar.Icon>,
    content: (@Composable () -> Unit)?,
    tag: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Side content always precedes the icons on both sides, so on the end side it sits further
        // from the bar's edge than the icons.
        content?.let { it() }
        // Test tags combine the side and a zero-based index. For example, the second end icon gets
        // "TopbarEndButtonIcon1".
        icons.forEachIndexed { index, icon ->
            ButtonIcon(
                icon = icon.icon,
                size = ButtonIcon.Size.MEDIUM_500,
                style = icon.style,
                state = icon.state,
                onClick = icon.onClick,
                type = icon.badgeIndicator,
                modifier = Modifier.testTag("Topbar${tag}ButtonIcon$index"),
            )
        }
    }
}

/**
 * Full size topbar: a row of icons above the optional element and the title column.
 */
@Composable
private fun TopbarFull(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    startIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    startContent: (@Composable () -> Unit)? = null,
    endIcons: ImmutableList<Topbar.Icon> = persistentListOf(),
    endContent: (@Composable () -> Unit)? = null,
    element: @Composable (() -> Unit)? = null
) {
    // Unlike the compact bar this column has no fixed height, so it grows with the subtitle and
    // the element.
    Column(
        modifier = getRootModifier(modifier),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the start row to the left edge and the end row to the right edge of
        // the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Start icons sit above the element and title rather than beside them, as they do in
            // the compact bar.
            ButtonIconsRow(
                modifier = Modifier,
                icons = startIcons,
                content = startContent,
                tag = "Start"
            )
            ButtonIconsRow(
                modifier = Modifier,
                icons = endIcons,
                content = endContent,
                tag = "End",
            )
        }
        // Top alignment lines the element up with the first line of the title instead of the
        // middle of the title column.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            verticalAlignment = Alignment.Top,
        ) {
            // Nothing is placed here when the element lambda is null, so the title column starts
            // at the padded edge.
            element?.let { it() }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title has no line limit, unlike the compact bar's single-line ElementName
                // title.
                Text(
                    modifier = Modifier.testTag("TopbarTitle"),
                    text = title,
                    style = Theme.typography.titleMedium,
                    color = Theme.tokens.onSurfaceStrong.enabled,
                )
                // Only a null subtitle is skipped; an empty string still adds a Text and the
                // column spacing.
                subtitle?.let {
                    Text(
                        modifier = Modifier.testTag("TopbarSubtitle"),
                        text = it,
                        style = Theme.typography.bodyMedium,
                        color = Theme.tokens.onSurfaceMedium.enabled,
                    )
                }
            }
        }
    }
}

/**
 * The preview switches between the two sizes and shows only the controls that matter for the
 * selected size.
 */
@Composable
fun TopbarPreview() {
    // Builds one Info icon per number in the range. Count 0 gives the empty range 1..0 and no
    // icons; count 3 gives icons whose toasts say "Icon 1 clicked" through "Icon 3 clicked".
    fun getIcons(range: IntRange, helper: PreviewBox.Helper) =
        range.map { index ->
            Topbar.Icon(
                icon = Icons.Info.borderIcon,
                style = ButtonIcon.Style.SECONDARY,
                onClick = { helper.showToast("Icon $index clicked") },
            )
        }.toImmutableList()

    // The variants are built from the enum entries, so adding a Size or Align constant adds it to
    // the preview automatically.
    val sizeVariants = rememberVariants(*Topbar.Size.entries.toTypedArray())
    val alignVariants = rememberVariants(*Topbar.Align.entries.toTypedArray())
    // icons start
    val startIconsCountVariants = rememberVariants(0, 1, 2, 3, 4)
    // These slot controls decide whether contentFor() returns side content, which is drawn before
    // the icons.
    val iconsStartContentVariants = rememberSlot()
    // icons end
    val endIconsCountVariants = rememberVariants(0, 1, 2, 3, 4)
    val iconsEndContentVariants = rememberSlot()
    val title = rememberText("Title")
    val subtitleVariants = rememberText("Subtitle")
    val subtitleLinesVariants = rememberVariants(1, 2, 3, 4)
    // Change, profit and transaction badge start as null texts, so those ElementName parts stay
    // hidden until text is typed.
    val changeVariants = rememberText(null)
    val profitVariants = rememberText(null)
    val badgeVariants = rememberText("Badge")
    val transactionBadgeVariants = rememberText(null)
    val enabledVariants = rememberVariants(true, false)
    val boldVariants = rememberVariants(true, false)
    // Each orientation is paired with the label shown in the preview controls.
    val orientationVariants =
        rememberPairVariants(
            ElementName.Orientation.Horizontal(alignment = ElementName.AlignVertical.CENTER) to "Horizontal, alignment = Center",
            ElementName.Orientation.Horizontal(alignment = ElementName.AlignVertical.TOP) to "Horizontal, alignment = Top",
            ElementName.Orientation.Vertical(size = ElementName.Size.SMALL_175) to "Vertical, size = SMALL_175",
            ElementName.Orientation.Vertical(size = ElementName.Size.SMALL_300) to "Vertical, size = SMALL_300"
        )
    // ElementGraphic
    val graphicVariants =
        rememberVariants(
            null,
            ElementName.GraphicElement.ElementLogo(
                type = ElementLogo.Type.Logo("https://logos.example/ackb_be.png".normalizeUrl()),
            ),
            ElementName.GraphicElement.Avatar(
                type = Avatar.Type.Image(R.drawable.preview_avatar.toRes()),
            ),
            ElementName.GraphicElement.Flag(
                type = Flag.Type.Flag(R.drawable.preview_flag.toRes()),
            ),
            ElementName.GraphicElement.Provider(
                image = R.drawable.preview_provider.toRes(),
                size = DpSize(40.dp, 24.dp)
            ),
            ElementName.GraphicElement.Icon(
                icon = Icons.Add.borderIcon,
                size = Icon.Size.SMALL_300,
            ),
            ElementName.GraphicElement.Slot { Text("Slot") },
            label = { element ->
                element?.javaClass?.simpleName ?: "null"
            },
        )
    // COMPACT is rendered through the ElementName overload so the preview can change alignment,
    // which the title-based overload fixes at CENTER.
    PreviewBox(
        content = {
            when (sizeVariants.value) {
                // Typed texts are wrapped into their model types here. A null text produces no
                // badge, change or profit value.
                Topbar.Size.COMPACT -> {
                    Topbar(
                        modifier = it,
                        align = alignVariants.value,
                        startIcons = getIcons(1..startIconsCountVariants.value, this),
                        endIcons = getIcons(1..endIconsCountVariants.value, this),

                        startContent = iconsStartContentVariants.contentFor(),
                        endContent = iconsEndContentVariants.contentFor(),

                        elementTitle = title.value ?: "",
                        elementSubtitle = badgeVariants.value?.let { ElementName.AssetBadge(it) },
                        transactionBadge = transactionBadgeVariants.value?.let(ElementName.TransactionBadge::Buy),
                        isBold = boldVariants.value,
                        subtitleText = subtitleVariants.value,
                        subtitleMaxLines = subtitleLinesVariants.value,
                        changeValue = changeVariants.value?.let(ValueType::Positive),
                        profitValue = profitVariants.value?.let(ValueType::Positive),
                        badgeIndicator = null,
                        element = graphicVariants.value,
                        isEnabled = enabledVariants.value,
                        orientation = orientationVariants.value,
                    )
                }

                // FULL goes through the title-based entry point, so the graphic element is wrapped
                // with a null badge.
                Topbar.Size.FULL -> {
                    Topbar(
                        modifier = it,
                        title = title.value ?: "",
                        subtitle = subtitleVariants.value,
                        startIcons = getIcons(1..startIconsCountVariants.value, this),
                        startContent = iconsStartContentVariants.contentFor(),
                        endIcons = getIcons(1..endIconsCountVariants.value, this),
                        endContent = iconsEndContentVariants.contentFor(),
                        element = graphicVariants.value,
                        badge = null,
                        size = sizeVariants.value,
                    )
                }
            }
        },
        variants = {
            showVariants("Size", sizeVariants)
            showVariants("Icons start count", startIconsCountVariants)
            showVariants("Slots start ", iconsStartContentVariants)
            showVariants("Icons end count", endIconsCountVariants)
            showVariants("Slots end", iconsEndContentVariants)
            when (sizeVariants.value) {
                // FULL only shows title, subtitle and element controls, because TopbarFull ignores
                // the other ElementName options.
                Topbar.Size.FULL -> {
                    showTextInput("Title", title)
                    showTextInput("Subtitle", subtitleVariants)
                    showVariants("Element graphic", graphicVariants)
                }
                // COMPACT exposes every ElementName option the overload accepts, plus alignment.
                Topbar.Size.COMPACT -> {
                    showVariants("Align", alignVariants)
                    showTextInput("Element title", title)
                    showTextInput("Element subtitle", subtitleVariants)
                    showVariants("Elements subtitle max lines", subtitleLinesVariants)
                    showTextInput("Element change text", changeVariants)
                    showTextInput("Element profit text", profitVariants)
                    showTextInput("Element asset badge", badgeVariants)
                    showTextInput("Element transaction badge", transactionBadgeVariants)
                    showVariants("Element graphic", graphicVariants)
                    showVariants("Element enabled", enabledVariants)
                    showVariants("Element bold", boldVariants)
                    showVariants("Element orientation", orientationVariants)
                }
            }
        },
    )
}

/**
 * Mirrors the compact CENTER bar. Weighted spacers on both sides keep the text placeholder centred
 * between two icon placeholders per side.
 */
@Composable
fun TopbarSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(Theme.dimens.dimen16Dp3, Theme.dimens.dimen2Dp4)
            .testTag("TopbarSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonIconSkeleton()
        ButtonIconSkeleton()
        // Equal weights on both spacers split the free width evenly, which centres the text
        // placeholder.
        Spacer(modifier = Modifier.weight(1f))
        skeletonText(
            textStyle = Theme.typography.bodySmall,
            modifier = Modifier.width(Theme.dimens.dimen80Dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        ButtonIconSkeleton()
        ButtonIconSkeleton()
    }
}

/**
 * Returns a single back icon ready to pass as `startIcons`. As a PersistentList it satisfies the
 * ImmutableList parameters.
 */
fun backIcons(
    state: ButtonIcon.State = ButtonIcon.State.ENABLED,
    style: ButtonIcon.Style = ButtonIcon.Style.SECONDARY,
    badgeIndicator: BadgeIndicator.Type? = null,
    onClick: () -> Unit,
): PersistentList<Topbar.Icon> =
    persistentListOf(
        Topbar.Icon(
            state = state,
            icon = Icons.Back.borderIcon,
            style = style,
            badgeIndicator = badgeIndicator,
            onClick = onClick,
        ),
    )

/**
 * Shared by the compact and full bars. The background comes before the padding, so it also fills
 * the padded margins.
 */
@Composable
private fun getRootModifier(modifier: Modifier) = modifier
    .background(Theme.tokens.background.strong)
    .padding(horizontal = Theme.dimens.dimen16Dp3)
    .testTag("Topbar")

/**
 * `spacing` is the pixel gap between each side row and the centre. For example, with a width of
 * 360, a start row of 40, an end row of 100 and spacing 8: gap = 108 and the centre gets 360 − 216
 * = 144. Centred at 180, the centre spans 108..252 and stays clear of the end row, which starts at
 * 260.
 */
private fun getMeasurePolicy(spacing: Int): MeasurePolicy =
    MeasurePolicy { measurables,
        constraints,
    ->
        // drop the minimum size so children can wrap their content
        val wrapConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Children are matched by layoutId. Any child without one of the three ids is never
        // measured or placed, and for a repeated id the last child wins.
        var startMeasurable: Measurable? = null
        var endMeasurable: Measurable? = null
        var centerMeasurable: Measurable? = null
        for (measurable in measurables) {
            when (measurable.layoutId) {
                START_ID -> startMeasurable = measurable
                CENTER_ID -> centerMeasurable = measurable
                END_ID -> endMeasurable = measurable
            }
        }
        // measure start and end with wrap available width
        val startPlaceable = startMeasurable?.measure(wrapConstraints)
        // Both sides are measured before the centre, because the centre's width depends on the
        // wider of the two.
        val endPlaceable = endMeasurable?.measure(wrapConstraints)
        // calculate extra space
        val gap = maxOf((startPlaceable?.width ?: 0), (endPlaceable?.width ?: 0)) + spacing
        // center available width
        val centerWidth = wrapConstraints.maxWidth - gap * 2
        // center constraints, based on the remaining width
        // centerWidth could be negative, so it is clamped at the minimum width
        val centerConstraints =
            wrapConstraints.copy(maxWidth = centerWidth.coerceAtLeast(wrapConstraints.minWidth))
        // Example of the clamp: with a width of 200 and a 100-wide side row plus spacing 8,
        // centerWidth is 200 − 216 = −16. It is raised to 0, which is the wrapped minimum.
        val centerPlaceable = centerMeasurable?.measure(centerConstraints)
        // place components
        layout(constraints.maxWidth, constraints.maxHeight) {
            // The vertical centre comes from the full height set on the root, and each child is
            // centred on it separately. Integer division rounds odd sizes down.
            val centerY = constraints.maxHeight / 2
            val centerX = constraints.maxWidth / 2
            // placeRelative mirrors the x coordinate in right-to-left layouts, so the start row
            // stays at the start edge.
            startPlaceable?.placeRelative(0, (centerY - startPlaceable.height / 2))
            // The centre is placed from the middle of the whole bar, not from the end of the start
            // row. This is why the gap reserves the wider side on both edges.
            centerPlaceable?.placeRelative(centerX - centerPlaceable.width / 2, centerY - centerPlaceable.height / 2)
            if (endPlaceable != null) {
                // end placeable is aligned to the end edge
                val right = constraints.maxWidth - endPlaceable.width
                // The end row sits flush with the end edge whatever its width. The reserved gap
                // keeps the centre from overlapping it.
                endPlaceable.placeRelative(right, (centerY - endPlaceable.height / 2))
            }
        }
    }

/**
 * These ids tie the children declared in the CENTER branch to the slots the measure policy looks
 * for.
 */
private const val START_ID = "START_ID"
private const val CENTER_ID = "CENTER_ID"
private const val END_ID = "END_ID"

/*
 * Draws a pill-shaped track of equally wide tabs, each an icon, a text or both, with one
 * highlighted as selected; a pager-bound variant and a skeleton are included. The index-based
 * SegmentedControl is the core: it renders each tab through SegmentedControlTab and reports taps
 * by index. The PagerState overload only maps currentPage to the selected index and scrolls the
 * pager on a tap. For each tab, small helpers turn the tab Type and the selected and enabled flags
 * into the icon, text, badge, colours, padding, alignment and text style.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.components.SegmentedControl.Type
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Namespace for the tab Type hierarchy.
 */
@Suppress("unused")
interface SegmentedControl {

    /**
     * Sealed, so every when over Type in this file lists Icon, IconText and Text with no else
     * branch, and a new subtype will not compile until each is updated. isEnabled lets
     * SegmentedControlTab read the enabled flag without checking the subtype.
     */
    sealed class Type {
        abstract val isEnabled: Boolean

        /**
         * Only icon
         *
         * @param icon Icon for the button
         * @param badgeIndicator Optional badge indicator for this item
         * @param badgeIndicatorEnabled Enables or disables the badge indicator
         * @param enabled Set Segment button state
         */
        data class Icon(
            val icon: ProfitIcon,
            val badgeIndicator: BadgeIndicator.Type? = null,
            val badgeIndicatorEnabled: Boolean = true,
            val enabled: Boolean = true
        ) : Type() {
            override val isEnabled: Boolean
                get() = enabled
        }

        /**
         * Icon with text
         *
         * @param icon Icon for the button
         * @param text Text for the button
         * @param badgeIndicator Optional badge indicator for this item
         * @param badgeIndicatorEnabled Enables or disables the badge indicator
         * @param enabled Set Segment button state
         */
        data class IconText(
            val icon: ProfitIcon,
            val text: String,
            val badgeIndicator: BadgeIndicator.Type? = null,
            val badgeIndicatorEnabled: Boolean = true,
            val enabled: Boolean = true
        ) : Type() {
            override val isEnabled: Boolean
                get() = enabled
        }

        /**
         * Only text (without icon)
         *
         * @param text Text for the button
         * @param enabled Set Segment button state
         */
        data class Text(
            val text: String,
            val enabled: Boolean = true
        ) : Type() {
            override val isEnabled: Boolean
                get() = enabled
        }
    }
}

/**
 * Segmented control whose selection follows [pagerState]; selecting a tab launches a scroll of the pager to that page.
 */
@Composable
fun SegmentedControl(
    pagerState: PagerState,
    tabs: ImmutableList<Type>,
    modifier: Modifier = Modifier,
) {
    // The scope belongs to this composition, so a scroll still running when the control leaves the
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    // The selection is read from pagerState.currentPage, so the highlight also follows swipes. A
    // tap only starts animateScrollToPage, and the highlight moves when the pager's current page
    // changes.
    SegmentedControl(
        selectedIndex = pagerState.currentPage,
        tabs = tabs,
        onTabSelected = { index ->
            coroutineScope.launch {
                pagerState.animateScrollToPage(index)
            }
        },
        modifier = modifier,
    )
}

/**
 * Preview of [SegmentedControl] with configurable tab options.
 */
@Preview
@Composable
fun SegmentedControlPreview() {
    // Preview controls: the tab count, the tab kind, the shared tab text and the enabled flag.
    val tabsNumberVariants = rememberVariants(2, 3, 4, 5)
    val firstTabText = rememberText("Tab")
    val enabledVariants = rememberVariants(true, false)

    val icon = Icons.Add.borderIcon

    val textTabVariant = Type.Text(
        text = firstTabText.value ?: "",
    )

    val iconTextTabVariant = Type.IconText(
        icon = icon,
        text = firstTabText.value ?: "",
    )

    val iconTabVariant = Type.Icon(
        icon = icon,
    )

    // The three sample tabs above only serve as choices for the type picker, each labelled by its
    // class simple name. The tabs actually shown are rebuilt below from the picked kind.
    val typeVariants =
        rememberVariants(textTabVariant, iconTextTabVariant, iconTabVariant) { tabType ->
            tabType::class.simpleName.orEmpty()
        }

    // Builds tabsNumberVariants.value tabs, all of the picked kind with the same text and enabled
    // flag; picking 3 and IconText gives three identical icon-and-text tabs.
    val tabs = List(tabsNumberVariants.value) {
        when (typeVariants.value) {
            is Type.Text -> Type.Text(
                text = firstTabText.value ?: "",
                enabled = enabledVariants.value,
            )

            is Type.IconText -> Type.IconText(
                icon = icon,
                text = firstTabText.value ?: "",
                enabled = enabledVariants.value,
            )

            is Type.Icon -> Type.Icon(
                icon = icon,
                enabled = enabledVariants.value,
            )
        }
    }.toImmutableList()

    // Saved preview selection. If the tab count drops below it, for example index 4 after
    // switching to 2 tabs, no tab is highlighted because no index matches.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }

    PreviewBox(
        content = {
            SegmentedControl(
                selectedIndex = selectedTabIndex,
                tabs = tabs,
                onTabSelected = { index -> selectedTabIndex = index },
                modifier = it,
            )
        },
        variants = {
            showVariants("Tabs number", tabsNumberVariants)

            showVariants("Type", typeVariants)

            showTextInput("Text", firstTabText)

            showVariants("Enabled", enabledVariants)
        },
    )
}

/**
 * Loading placeholder for [SegmentedControl].
 */
@Composable
fun SegmentedControlSkeleton(
    modifier: Modifier = Modifier,
) {
    val shape = Theme.dimens.dimen48Dp.pillSkeleton

    skeletonStyled(
        style = shape,
        modifier = modifier
            .fillMaxWidth()
            .testTag("SegmentedControlSkeleton")
    )
}

/**
 * Horizontal row of selectable tabs.
 *
 * @param selectedIndex Currently selected tab index
 * @param tabs Immutable list of tab types
 * @param onTabSelected Callback invoked when a tab is selected
 * @param modifier Modifier applied to the control
 */
@Composable
fun SegmentedControl(
    selectedIndex: Int,
    tabs: ImmutableList<Type>,
    onTabSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the rounded track shows as a border around the tabs.
    Row(
        modifier = modifier
            .background(
                color = Theme.tokens.surfaceActiveMedium.enabled,
                shape = RoundedCornerShape(Theme.dimens.dimen80Dp)
            )
            .padding(Theme.dimens.dimen4Dp3)
            .testTag("SegmentedControl"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
    ) {
        // Every tab gets weight(1f), so all tabs share the width equally whatever their content,
        // and each gets a test tag with its index, such as SegmentedControlTab0. A selectedIndex
        // outside tabs.indices marks no tab as selected and throws nothing.
        tabs.forEachIndexed { index, type ->
            SegmentedControlTab(
                type = type,
                selected = selectedIndex == index,
                onClick = { onTabSelected(index) },
                modifier = Modifier
                    .weight(1f)
                    .testTag("SegmentedControlTab" + index)
            )
        }
    }
}

@Composable
private fun SegmentedControlTab(
    type: Type,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val enabled = type.isEnabled
    val (icon, text) = getIconAndLabel(type)
    val (iconColor, textColor) = getTabContentColor(selected, enabled)

    val (badgeIndicator, badgeIndicatorEnabled) = getBadgeInfo(type)

    RippleWrapper(
        color = Theme.tokens.surfaceActiveStrong.pressed,
    ) {
        // Clip comes before background and clickable, so the highlight and the press feedback stay
        // inside the rounded shape. Padding comes after clickable, so the padded area is tappable.
        // Clicks are off for a disabled tab and for the tab already selected, so onTabSelected is
        // never called with the current index. The selected semantics flag exposes the state to
        // accessibility services and tests.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .clip(RoundedCornerShape(Theme.dimens.dimen80Dp))
                .background(
                    color = getTabBackgroundColor(selected),
                )
                .clickableDebounced(enabled = enabled && !selected, onClick = onClick)
                .padding(getTabPadding(type))
                .semantics { this.selected = selected }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3)
            ) {
                // Icon tabs have no text and Text tabs no icon, so one of these two blocks is
                // skipped for them. The badge and its visibility come from getBadgeInfo.
                icon?.let { iconValue ->
                    Icon(
                        icon = iconValue,
                        size = iconSizeFor(type),
                        modifier = Modifier.testTag("SegmentedControlTabIcon"),
                        color = iconColor,
                        badge = badgeIndicator,
                        visible = badgeIndicatorEnabled,
                    )
                }
                text?.let {
                    // Long labels may wrap to two lines before ellipsizing; the alignment is
                    // centred for Text tabs and start for IconText tabs.
                    Text(
                        text = it,
                        modifier = Modifier.testTag("SegmentedControlTabText"),
                        color = textColor,
                        style = getTabTextStyle(selected),
                        textAlign = getTabTextAlign(type),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Text tabs carry no badge fields, so they report no badge and a disabled badge flag.
 */
private fun getBadgeInfo(type: Type): Pair<BadgeIndicator.Type?, Boolean> = when (type) {
    is Type.Icon -> Pair(type.badgeIndicator, type.badgeIndicatorEnabled)
    is Type.IconText -> Pair(type.badgeIndicator, type.badgeIndicatorEnabled)
    is Type.Text -> Pair(null, false)
}

/**
 * Icon-only tabs use SMALL_300; any tab that shows text uses SMALL_200.
 */
private fun iconSizeFor(type: Type): Icon.Size = when (type) {
    is Type.Text, is Type.IconText -> Icon.Size.SMALL_200
    is Type.Icon -> Icon.Size.SMALL_300
}

/**
 * Icon and Text tabs fill one side of the pair and leave the other null, while IconText fills
 * both.
 */
private fun getIconAndLabel(type: Type): Pair<ProfitIcon?, String?> = when (type) {
    is Type.Icon -> Pair(type.icon, null)
    is Type.Text -> Pair(null, type.text)
    is Type.IconText -> Pair(type.icon, type.text)
}

/** Returns the icon color and the text color for a tab. */
@Composable
private fun getTabContentColor(selected: Boolean, enabled: Boolean): Pair<Color, Color> {
    val tokens = Theme.tokens
    // The four branches cover every enabled and selected combination; the else branch is the
    // disabled, unselected case.
    val color = when {
        enabled && selected -> tokens.onSurfaceStrong.enabled to tokens.onSurfaceStrong.enabled

        enabled && !selected -> tokens.onSurfaceMedium.enabled to tokens.onSurfaceMedium.enabled

        !enabled && selected -> tokens.onSurfaceStrong.disabled to tokens.surfaceActiveStrong.disabled

        else -> tokens.onSurfaceStrong.disabled to tokens.onSurfaceStrong.disabled
    }
    return color
}

/**
 * Selected tabs switch to the bold variant of the same small body style.
 */
private fun getTabTextStyle(selected: Boolean): TextStyle {
    val typography = Theme.typography
    return if (selected) typography.bodySmallBold else typography.bodySmall
}

private fun getTabTextAlign(type: Type) = when (type) {
    is Type.Text, is Type.Icon -> TextAlign.Center
    is Type.IconText -> TextAlign.Start
}

/**
 * Unselected tabs are transparent, so the track colour shows through them.
 */
@Composable
private fun getTabBackgroundColor(selected: Boolean): Color {
    val tokens = Theme.tokens
    return when (selected) {
        true -> tokens.surfaceActiveStrong.enabled
        else -> Color.Transparent
    }
}

/**
 * Icon-only tabs get the same padding on all sides; tabs with text get separate horizontal and
 * vertical values.
 */
private fun getTabPadding(type: Type): PaddingValues {
    val dimens = Theme.dimens
    return when (type) {
        is Type.Text, is Type.IconText -> PaddingValues(
            horizontal = dimens.dimen6Dp3, vertical = dimens.dimen10Dp
        )

        is Type.Icon -> PaddingValues(dimens.dimen8Dp3)
    }
}

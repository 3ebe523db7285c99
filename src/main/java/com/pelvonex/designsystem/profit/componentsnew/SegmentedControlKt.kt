/*
 * Renders a row of equal-width tabs on a rounded secondary surface, with one tab marked selected
 * by index, plus a pager-driven overload, a loading skeleton and an interactive preview. The
 * index-based SegmentedControl does the work: it builds one SegmentedControlTab per entry and
 * reports taps through onTabSelected. The caller stores the selection and passes it back. The
 * PagerState overload reads the selected index from the pager and turns taps into animated page
 * scrolls. Each tab gets its icon, text, colors, paddings, text style and line limit from the
 * private helpers below, keyed on the tab's Type, the Size, selection and enabled state.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * SegmentedControl is used to switch between two or more differences areas.
 */
@Composable
fun SegmentedControl(
    selectedTabIndex: Int,
    tabs: ImmutableList<SegmentedControl.Type>,
    size: SegmentedControl.Size,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding so the gap inset sits inside the rounded surface, and
    // the same gap also spaces the tabs apart.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.tokensNew.surface.secondary,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .padding(AppTheme.dimens.gap)
            .testTag("SegmentedControl"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap),
    ) {
        // Every tab gets weight 1f, so the row width is split evenly whatever the label length:
        // with 4 tabs, each takes a quarter of the width left after the gaps. Selection is only a
        // comparison with selectedTabIndex, so an index outside 0 until tabs.size leaves no tab
        // selected. A click only reports its index and changes no state here.
        tabs.forEachIndexed { index, type ->
            SegmentedControlTab(
                type = type,
                size = size,
                selected = selectedTabIndex == index,
                onClick = { onTabSelected.invoke(index) },
                modifier = Modifier
                    .weight(1f)
                    .testTag("SegmentedControlTab$index"),
            )
        }
    }
}

/**
 * SegmentedControl is used to switch between two or more differences areas.
 */
@Composable
fun SegmentedControl(
    pagerState: PagerState,
    tabs: ImmutableList<SegmentedControl.Type>,
    size: SegmentedControl.Size,
    modifier: Modifier = Modifier,
) {
    // The scope is tied to this composition, so a scroll still running when the control leaves the
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    // Selection follows pagerState.currentPage rather than the tapped index, so swiping the pager
    // also moves the highlight.
    SegmentedControl(
        selectedTabIndex = pagerState.currentPage,
        tabs = tabs,
        size = size,
        onTabSelected = { index ->
            coroutineScope.launch {
                // animateScrollToPage is a suspending call, which is why the tap launches it in
                // the remembered scope instead of calling it directly from the click lambda.
                pagerState.animateScrollToPage(index)
            }
        },
        modifier = modifier,
    )
}

@Composable
fun SegmentedControlPreview() {
    val numberOfTabs = rememberVariants(2, 3, 4, 5)
    val text = rememberText("Tab")
    val enabled = rememberVariants(true, false)
    val icon = ProfitIcons.Globe.icon
    val size = rememberVariants(*SegmentedControl.Size.entries.toTypedArray())
    // The label lambda names each type option by its runtime class name, such as Text, IconText or
    // Icon.
    val type = rememberVariants(
        SegmentedControl.Type.Text(text = text.value.orEmpty()),
        SegmentedControl.Type.IconText(
            icon = icon,
            text = text.value.orEmpty(),
        ),
        SegmentedControl.Type.Icon(icon = icon),
    ) { variant -> variant.javaClass.simpleName }
    // Only the subclass of the chosen type variant matters here, and its own field values are
    // ignored. Each tab is rebuilt from the current text and enabled choices, so all preview tabs
    // look alike apart from their index.
    val tabs = (0 until numberOfTabs.value).map {
        when (val type = type.value) {
            is SegmentedControl.Type.Text -> SegmentedControl.Type.Text(
                text = text.value.orEmpty(),
                enabled = enabled.value,
            )

            is SegmentedControl.Type.IconText -> SegmentedControl.Type.IconText(
                icon = icon,
                text = text.value.orEmpty(),
                enabled = enabled.value,
            )

            is SegmentedControl.Type.Icon -> SegmentedControl.Type.Icon(
                icon = icon,
                enabled = enabled.value,
            )
        }
    }.toImmutableList()
    // The selected index survives configuration changes. If the tab count drops below it, as when
    // index 4 is selected and 2 tabs are then chosen, no tab is highlighted until another is
    // tapped.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }

    PreviewBox(
        content = { _, modifier ->
            SegmentedControl(
                selectedTabIndex = selectedTabIndex,
                tabs = tabs,
                size = size.value,
                onTabSelected = { index -> selectedTabIndex = index },
                modifier = modifier,
            )
        },
        variants = {
            it.Variant(
                label = "Tabs number",
                variants = numberOfTabs,
            )

            it.Variant(
                label = "Type",
                variants = type,
            )

            it.Input(
                label = "Text",
                textInput = text,
            )

            it.Variant(
                label = "Size",
                variants = size,
            )

            it.Variant(
                label = "Enabled",
                variants = enabled,
            )
        },
        skeleton = { SegmentedControlSkeleton(it) },
    )
}

@Composable
fun SegmentedControlSkeleton(
    modifier: Modifier = Modifier,
) {
    // The placeholder is a single full-width rectangle whose height is the controlHeight token,
    // with no per-tab structure.
    Skeleton(
        Skeleton.Style.Rectangle(height = AppTheme.dimens.controlHeight),
        modifier = modifier
            .fillMaxWidth()
            .testTag("SegmentedControlSkeleton"),
    )
}

/**
 * Draws one tab. The Type decides which of icon and text appear, the icon size, the padding and
 * the line limit. Selected and enabled decide colors and text weight, and selection alone decides
 * the background.
 */
@Composable
private fun SegmentedControlTab(
    type: SegmentedControl.Type,
    size: SegmentedControl.Size,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val isEnabled = type.isEnabled()
    val (icon, text) = type.iconAndText()
    val contentColors = getTabContentColor(selected, isEnabled)
    val backgroundColor = getTabBackgroundColor(selected)
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    val paddings = getTabPaddingValues(size, type)

    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            // Only enabled tabs react to clicks
            .conditional(isEnabled) {
                // clip comes before debounceClickable so that anything the clickable draws stays
                // within the rounded tab shape.
                clip(shape)
                    .debounceClickable(onClick = onClick)
            }
            .padding(paddings)
            .semantics {
                // Role and selected state are set on every tab, enabled or not, so accessibility
                // services can announce it as a tab and tell which one is active.
                role = Role.Tab
                this.selected = selected
            },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap),
        ) {
            // In an IconText tab the icon comes before the text, separated by the gap. The icon is
            // size M only when the tab has no text.
            icon?.let {
                IconNew(
                    icon = icon,
                    size = when (type) {
                        is SegmentedControl.Type.Icon -> IconNew.Size.M
                        else -> IconNew.Size.S
                    },
                    color = contentColors.first,
                    modifier = Modifier.testTag("SegmentedControlTabIcon"),
                )
            }
            text?.let {
                // The line limit comes from the type. Ellipsis overflow shortens a long label
                // inside its weighted tab rather than letting it widen the tab.
                Text(
                    text = text,
                    color = contentColors.second,
                    style = getTextStyle(selected = selected),
                    maxLines = getTabMaxLines(type),
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("SegmentedControlTabText"),
                )
            }
        }
    }
}

/**
 * Splits a type into its optional icon and text: Icon has no text, Text has no icon, and IconText
 * carries both.
 */
private fun SegmentedControl.Type.iconAndText(): Pair<ProfitIcon?, String?> =
    when (this) {
        is SegmentedControl.Type.Icon -> icon to null
        is SegmentedControl.Type.Text -> null to text
        is SegmentedControl.Type.IconText -> icon to text
    }

@Composable
private fun getTabPaddingValues(size: SegmentedControl.Size, type: SegmentedControl.Type): PaddingValues {
    val spacing = AppTheme.dimens
    return if (type is SegmentedControl.Type.Icon) {
        when (size) {
            SegmentedControl.Size.S -> PaddingValues(spacing.gap)
            SegmentedControl.Size.M -> PaddingValues(spacing.tabPaddingLarge)
        }
    } else {
        when (size) {
            SegmentedControl.Size.S -> PaddingValues(spacing.tabPadding)
            SegmentedControl.Size.M -> PaddingValues(
                horizontal = spacing.tabPaddingLarge,
                vertical = spacing.tabPaddingVertical,
            )
        }
    }
}

private fun getTabMaxLines(type: SegmentedControl.Type) =
    when (type) {
        is SegmentedControl.Type.Icon -> {
            // Icon tabs have no text, so no Text composable ever receives this value.
            1
        }

        is SegmentedControl.Type.Text -> {
            type.maxLines
        }

        is SegmentedControl.Type.IconText -> {
            type.maxLines
        }
    }

@Composable
private fun getTextStyle(selected: Boolean): androidx.compose.ui.text.TextStyle {
    val typography = AppTheme.typographyNew
    // Selected tabs use the stronger label style and unselected tabs the regular one; enabled
    // state does not change the style.
    return if (selected) {
        typography.labelStrong
    } else {
        typography.label
    }
}

@Composable
private fun getTabContentColor(selected: Boolean, enabled: Boolean): Pair<Color, Color> {
    val tokens = AppTheme.tokensNew
    // Returns the icon color first and the text color second. Selected tabs use a single
    // onSelection color for both, primary when enabled and disabled otherwise. Unselected tabs use
    // separate icon and text tokens: enabled and unselected gives icon.secondary and
    // text.secondary.
    return when {
        enabled && selected ->
            tokens.onSelection.primary to
                tokens.onSelection.primary
        enabled && !selected ->
            tokens.icon.secondary to
                tokens.text.secondary
        !enabled && selected ->
            tokens.onSelection.disabled to
                tokens.onSelection.disabled
        else ->
            tokens.icon.disabled to
                tokens.text.disabled
    }
}

@Composable
private fun getTabBackgroundColor(selected: Boolean): Color {
    val tokens = AppTheme.tokensNew
    // Only selection changes the background, so a disabled selected tab still gets the selection
    // background and differs only in its content colors.
    return if (selected) {
        tokens.selection.background
    } else {
        Color.Transparent
    }
}

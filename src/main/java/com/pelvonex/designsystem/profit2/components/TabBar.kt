/*
 * Draws a row of tabs that both follows and drives a PagerState. The current page is the selected
 * tab, and tapping a tab animates the pager to that tab's index on a coroutine scope remembered in
 * TabBar. TabBar picks either a fixed row or a horizontally scrollable row. Both rows render the
 * same list through Tabs and TabBarTab, which switch on the three kinds of TabBar.Tab. An optional
 * icon button follows the row and a separator spans the bottom. In scrollable mode, gradient fades
 * cover each edge that still hides tabs.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Declares no members of its own; it only groups the tab model under the TabBar name.
 */
interface TabBar {

    /**
     * Closed set of tab kinds. TabBarTab and tabPadding both switch on it exhaustively, so a new
     * kind needs a branch in each.
     */
    sealed interface Tab {
        /**
         * Combined with selection to form the Material Tab's enabled flag; Text and Icon tabs also
         * use it to choose the disabled colour.
         */
        val enabled: Boolean

        /**
         * Each slot receives the selection flag so it can restyle itself; a null slot is simply
         * skipped by TabText.
         */
        data class Text(
            val text: String,
            val slotStart: (@Composable (selected: Boolean) -> Unit)?,
            val slotEnd: (@Composable (selected: Boolean) -> Unit)?,
            override val enabled: Boolean,
        ) : Tab

        /**
         * Its content is drawn unchanged inside the padded tab box and gets no theme colour from
         * this file.
         */
        data class Slot(
            override val enabled: Boolean,
            val content: @Composable (selected: Boolean) -> Unit,
        ) : Tab

        /**
         * Inside the tab row the icon colour comes from getIconColor and tint is not read; tint is
         * used only when this icon is passed as buttonOnTop.
         */
        data class Icon(
            val icon: ProfitIcon,
            val tint: Color? = null,
            val contentDescription: String? = null,
            val badgeIndicator: BadgeIndicator.Type? = null,
            val badgeIndicatorEnabled: Boolean = true,
            override val enabled: Boolean = true,
        ) : Tab
    }

}

/**
 * The tabs list should hold one entry per pager page, as Indicator notes. When overflow is true
 * the tabs scroll instead of sharing the width. If onButtonClick is null, the button is still
 * drawn but a click does nothing.
 */
@Composable
fun TabBar(
    pagerState: PagerState,
    tabs: ImmutableList<TabBar.Tab>,
    modifier: Modifier = Modifier,
    overflow: Boolean = false,
    buttonOnTop: TabBar.Tab.Icon? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // One scope is shared by all tab click handlers; it belongs to this composition, so its page
    // animations are cancelled when TabBar leaves it.
    val scope = rememberCoroutineScope()

    // A Box rather than a Column, so the separator overlaps the bottom of the row instead of
    // adding height below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(getBackgroundColor())
            .testTag("TabBar"),
    ) {
        Row {
            // Both rows get weight 1f, so the button on top keeps its own width and the tabs take
            // whatever remains.
            if (overflow) {
                TabRowOverflow(pagerState, tabs, scope, Modifier.weight(1f))
            } else {
                TabRowNoOverflow(pagerState, tabs, scope, Modifier.weight(1f))
            }
            // The icon's enabled flag is passed as selected, which ButtonOnTop turns into the Slot
            // tab's enabled flag; with enabled false the button does not respond to clicks.
            buttonOnTop?.let {
                ButtonOnTop(
                    icon = it,
                    onClick = onButtonClick,
                    selected = it.enabled,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }

        // Divider line at the bottom
        Separator(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Interactive preview whose controls choose the page count, tab kind, overflow, button and enabled
 * flag; the tab list is rebuilt from those choices on each recomposition.
 */
@Composable
fun TabBarPreview() {
    val typeVariants = rememberVariants(*TabType.entries.toTypedArray())
    val textInput = rememberText("Tab")
    val startSlot = rememberSlot()
    val endSlot = rememberSlot()

    // Offers 1 to 8 pages. The pager's pageCount lambda reads the same state, so the number of
    // tabs and the number of pages always match.
    val pagesVariants = rememberVariants(*(1..8).toList().toTypedArray())
    val overflowVariants = rememberVariants(false, true)
    val buttonOnTopVariants = rememberVariants(false, true)
    val enabledVariants = rememberVariants(true, false)

    val pagerState = rememberPagerState(
        pageCount = { pagesVariants.value },
    )

    PreviewBox(
        content = {
            Column {
                TabBar(
                    pagerState = pagerState,
                    tabs = (1..pagesVariants.value).map {
                        // Every tab has the same kind; with the text "Tab" and 3 pages, the Text
                        // labels become "Tab 1", "Tab 2" and "Tab 3".
                        when (typeVariants.value) {
                            // The preview slots take no argument, so each is wrapped in a lambda
                            // that ignores the selection flag.
                            TabType.TEXT -> TabBar.Tab.Text(
                                text = "${textInput.value} $it",
                                slotStart = startSlot.contentFor()?.let { content -> @Composable { _: Boolean -> content() } },
                                slotEnd = endSlot.contentFor()?.let { content -> @Composable { _: Boolean -> content() } },
                                enabled = enabledVariants.value,
                            )

                            TabType.ICON -> TabBar.Tab.Icon(icon = Icons.Add.icon, enabled = enabledVariants.value)

                            // Slot tabs reuse the start-slot control, and with no slot chosen the
                            // content is an empty lambda.
                            TabType.SLOT -> TabBar.Tab.Slot(
                                enabled = enabledVariants.value,
                                content = startSlot.contentFor()?.let { content -> @Composable { _: Boolean -> content() } } ?: {},
                            )
                        }
                    }.toImmutableList(),
                    overflow = overflowVariants.value,
                    buttonOnTop = if (buttonOnTopVariants.value) TabBar.Tab.Icon(icon = Icons.Add.icon, enabled = enabledVariants.value) else null,
                )
                // Shares pagerState with the tab bar, so the preview has a pager for tab clicks to
                // scroll.
                HorizontalPager(state = pagerState) {}
            }
        },
        variants = {
            showVariants("Pages", pagesVariants)
            showVariants("Type", typeVariants)
            showVariants("Overflow", overflowVariants)
            showVariants("Button on top", buttonOnTopVariants)
            showVariants("Enabled", enabledVariants)
            when (typeVariants.value) {
                // Extra controls depend on the kind: text tabs show the text and both slots, slot
                // tabs show one slot, and icon tabs show none.
                TabType.TEXT -> {
                    showTextInput("Tab text", textInput)
                    showVariants("Start slot", startSlot)
                    showVariants("End slot", endSlot)
                }

                TabType.SLOT -> showVariants("Slot", startSlot)

                TabType.ICON -> Unit
            }
        },
    )
}

/**
 * Placeholder shaped like the bar: skeleton texts padded with the same dimens as Text tabs, plus a
 * bar along the bottom with the same height dimen as the indicator.
 */
@Composable
fun TabBarSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .testTag("TabBarSkeleton"),
    ) {
        Row {
            // The count is fixed at four and does not follow any tab list.
            repeat(4) {
                skeletonText(
                    textStyle = Theme.typography.bodyMedium,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Theme.dimens.dimen12Dp, vertical = Theme.dimens.dimen14Dp),
                )
            }
        }
        skeletonStyled(
            style = Theme.dimens.dimen2Dp.rectangleSkeleton,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Colours come from helpers that read tab.enabled alone, so a selected tab still gets the selected
 * colour even though enabled is false for the Material Tab.
 */
@Composable
private fun TabBarTab(
    tab: TabBar.Tab,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) =
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        // The selected tab is not clickable again
        enabled = tab.enabled && !selected,
    ) {
        // The minimum height uses the same dimen as GradientOverFlow, so the fades span the full
        // tab height.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .defaultMinSize(minHeight = Theme.dimens.dimen72Dp)
                .padding(tab.tabPadding),
        ) {
            // Icon and Text get their colours from the helpers below, while Slot content only
            // receives the selection flag.
            when (tab) {
                is TabBar.Tab.Icon -> Icon(
                    icon = tab.icon,
                    size = Icon.Size.SMALL_300,
                    modifier = Modifier.testTag("TabBarTabIcon"),
                    color = getIconColor(selected, tab.enabled),
                    contentDescription = tab.contentDescription,
                    badge = tab.badgeIndicator,
                    visible = tab.badgeIndicatorEnabled,
                )

                is TabBar.Tab.Text -> TabText(
                    text = tab.text,
                    selected = selected,
                    enabled = tab.enabled,
                    slotStart = tab.slotStart,
                    slotEnd = tab.slotEnd,
                )

                is TabBar.Tab.Slot -> tab.content(selected)
            }
        }
    }

/**
 * Emits one TabBarTab per entry into the enclosing tab row. Selection is recomputed from
 * pagerState.currentPage on every recomposition, so a swipe in the pager moves the selection with
 * no callback. Each click launches animateScrollToPage on the shared scope because the scroll
 * suspends. Test tags run from "TabBarTab0" upward, by index.
 */
@Composable
private fun Tabs(
    tabs: ImmutableList<TabBar.Tab>,
    pagerState: PagerState,
    scope: CoroutineScope,
) = tabs.forEachIndexed { index, tab ->
    val selected = pagerState.currentPage == index
    TabBarTab(
        tab = tab,
        selected = selected,
        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
        modifier = Modifier.testTag("TabBarTab${index}"),
    )
}

/**
 * Lays out the start slot, the text and the end slot with dimen8Dp spacing. The text wraps to at
 * most two lines and is then ellipsized, and it turns bold when selected.
 */
@Composable
private fun TabText(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    slotStart: (@Composable (selected: Boolean) -> Unit)?,
    slotEnd: (@Composable (selected: Boolean) -> Unit)?,
) = Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp),
) {
    slotStart?.invoke(selected)
    Text(
        text = text,
        modifier = Modifier.testTag("TabBarTabText"),
        color = getTextColor(enabled = enabled, selected = selected),
        style = selected.textStyle,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
    slotEnd?.invoke(selected)
}

/**
 * Fixed row in which Material splits the width among the tabs. Transparent colours let TabBar's
 * background show through, and the empty divider leaves the bottom line to TabBar's Separator.
 */
@Composable
private fun TabRowNoOverflow(
    pagerState: PagerState,
    tabs: ImmutableList<TabBar.Tab>,
    scope: CoroutineScope,
    modifier: Modifier,
) =
    SecondaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { Indicator(pagerState) },
        divider = {},
    ) {
        Tabs(tabs, pagerState, scope)
    }

/**
 * Keeps the scroll state here so the fades can read whether the row can scroll; edgePadding 0
 * keeps the first tab flush with the start edge.
 */
@Composable
private fun TabRowOverflow(
    pagerState: PagerState,
    tabs: ImmutableList<TabBar.Tab>,
    scope: CoroutineScope,
    modifier: Modifier,
) {
    val scrollState = rememberScrollState()

    Box(
        modifier = modifier,
    ) {
        SecondaryScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            scrollState = scrollState,
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = { Indicator(pagerState) },
            divider = {},
        ) {
            Tabs(tabs, pagerState, scope)
        }
        // The fades are drawn after the row in the Box, so they sit on top of it. Each fade shows
        // only while content is hidden on its side. At the start position, only the end fade
        // appears if tabs run past the far edge.
        if (scrollState.canScrollBackward) {
            GradientOverFlow(true, Modifier.align(Alignment.CenterStart))
        }
        if (scrollState.canScrollForward) {
            GradientOverFlow(false, Modifier.align(Alignment.CenterEnd))
        }
    }
}

/**
 * Reuses TabBarTab with a Slot tab, so the button gets a Tab's touch handling and the Slot
 * padding. Passing selected = false means its enabled state comes only from the selected
 * parameter, and it never gets the selected style. The icon uses the caller's tint and the smaller
 * SMALL_200 size.
 */
@Composable
private fun ButtonOnTop(
    icon: TabBar.Tab.Icon,
    onClick: (() -> Unit)?,
    selected: Boolean,
    modifier: Modifier,
) =
    TabBarTab(
        tab = TabBar.Tab.Slot(enabled = selected) { _ ->
            Icon(
                icon = icon.icon,
                size = Icon.Size.SMALL_200,
                modifier = Modifier.testTag("TabBarButtonOnTopIcon"),
                color = icon.tint,
                contentDescription = icon.contentDescription,
                badge = icon.badgeIndicator,
                visible = icon.badgeIndicatorEnabled,
            )
        },
        selected = false,
        onClick = onClick ?: {},
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag("TabBarButtonOnTop"),
    )

/**
 * Strip of dimen48Dp width that fades between the bar background and transparent. When reversed is
 * true the opaque side comes first, for the start edge; otherwise it comes last, for the end edge.
 */
@Composable
private fun GradientOverFlow(
    reversed: Boolean,
    modifier: Modifier,
) {
    val backgroundColor = getBackgroundColor()

    Box(
        modifier = modifier
            .defaultMinSize(minHeight = Theme.dimens.dimen72Dp)
            .width(Theme.dimens.dimen48Dp)
            .background(
                Brush.horizontalGradient(
                    colors = if (reversed) {
                        listOf(backgroundColor, Color.Transparent)
                    } else {
                        listOf(Color.Transparent, backgroundColor)
                    },
                ),
            ),
    )
}

/**
 * Shared by the bar and its fades, so the opaque end of each fade matches the bar behind it.
 */
@Composable
private fun getBackgroundColor(): Color = Theme.tokens.surfaceActiveStrong.enabled

/**
 * Disabled takes priority: a disabled tab gets the disabled colour even when it is the current
 * page. Otherwise the selected tab uses the primary colour and the others use medium.
 */
@Composable
private fun getIconColor(
    selected: Boolean,
    enabled: Boolean,
): Color {
    val tokens = Theme.tokens
    return if (!enabled) {
        tokens.onSurfaceStrong.disabled
    } else if (selected) {
        tokens.onSurfacePrimary.enabled
    } else {
        tokens.onSurfaceMedium.enabled
    }
}

/**
 * Icon tabs are padded equally on all sides. Slot tabs use dimen4Dp vertically, leaving caller
 * content more height, and Text tabs use dimen14Dp vertically.
 */
private val TabBar.Tab.tabPadding: PaddingValues
    get() =
        when (this) {
            is TabBar.Tab.Icon -> PaddingValues(Theme.dimens.dimen12Dp)
            is TabBar.Tab.Slot -> PaddingValues(horizontal = Theme.dimens.dimen12Dp, vertical = Theme.dimens.dimen4Dp)
            is TabBar.Tab.Text -> PaddingValues(horizontal = Theme.dimens.dimen12Dp, vertical = Theme.dimens.dimen14Dp)
        }

/**
 * Same order as getIconColor: the enabled flag is checked before selection.
 */
@Composable
private fun getTextColor(
    selected: Boolean,
    enabled: Boolean,
): Color {
    val tokens = Theme.tokens
    return if (!enabled) {
        tokens.onSurfaceStrong.disabled
    } else if (selected) {
        tokens.onSurfacePrimary.enabled
    } else {
        tokens.onSurfaceMedium.enabled
    }
}

/**
 * Read on the selected flag; a selected label uses the bold style and may therefore be wider than
 * the others.
 */
private val Boolean.textStyle: TextStyle
    get() =
        if (this) Theme.typography.bodyMediumBold else Theme.typography.bodyMedium

/**
 * Runs in TabIndicatorScope, which supplies tabIndicatorOffset. Both tab rows use it, so the fixed
 * and scrollable bars share its height and colour.
 */
@Composable
private fun TabIndicatorScope.Indicator(
    pagerState: PagerState,
) {
    // Same dimen as the bottom bar in TabBarSkeleton.
    val height = Theme.dimens.dimen2Dp
    // Places the indicator by the pager's current page, so the pager's page count must not exceed
    // the number of tabs.
    val modifier = Modifier.tabIndicatorOffset(pagerState.currentPage)

    TabRowDefaults.Indicator(
        modifier = modifier,
        height = height,
        color = Theme.tokens.borderActiveSelected.enabled,
    )
}

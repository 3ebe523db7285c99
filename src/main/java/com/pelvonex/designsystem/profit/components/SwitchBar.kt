/*
 * Renders a rounded tab bar of two to five tabs that follows a pager: the highlighted tab is the
 * pager's current page, and tapping a tab animates the pager to that index. SwitchBar builds a
 * TabRow with a custom indicator and passes each item to SwitchBarTab. SwitchBarTab picks one of
 * three layouts by the item's type: text, text with subtext, or icon with text. Each layout gets
 * its colors from helpers that fade between active and inactive theme colors, and its text style
 * from the selection and the screen size. The caller owns the PagerState, so several bars can
 * share one, as the preview shows.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Items must number two to five, or require throws IllegalArgumentException. The indicator reads
 * positions[pagerState.currentPage], so the pager's current page must stay below items.size.
 */
@Composable
fun SwitchBar(
    items: ImmutableList<SwitchBarItemType>,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // Validate input bounds
    require(items.size in 2..5) { "Argument \"items\" needs to be greater/equal than 2, and less/equal than 5" }

    // One shape is used for the row clip, the indicator background and each tab clip, so all their
    // corners match.
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // The scope belongs to this composition, so a scroll launched from a tap is cancelled if the
    // bar leaves composition.
    val scope = rememberCoroutineScope()

    // There is no separate selection state: selectedTabIndex comes from the pager, so swiping the
    // pager also moves the highlight and the indicator.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.clip(shape),
        containerColor = AppTheme.tokens.tabRowContainerColor,
        contentColor = AppTheme.tokens.tabRowContentColor,
        indicator = { positions ->
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(positions[pagerState.currentPage])
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.padding)
                    .background(
                        color = AppTheme.components.indicatorColor,
                        shape = shape
                    )
                    // Draw the indicator behind the tabs
                    .zIndex(-1f)
            )
        },
        divider = {},
        tabs = {
            items.forEachIndexed { index, item ->
                val isSelected: Boolean = pagerState.currentPage == index
                // Keying remember on scope, pagerState and index reuses the same lambda across
                // recompositions and builds a new one only when a key changes.
                val onClick: () -> Unit = remember(scope, pagerState, index) {
                    {
                        // animateScrollToPage is a suspend function, so a click handler must start
                        // it in a coroutine.
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }

                // Each tab gets its own test tag, such as "SwitchBarTab0" for the first item and
                // "SwitchBarTab2" for the third.
                SwitchBarTab(
                    item = item,
                    isSelected = isSelected,
                    shape = shape,
                    onCLick = onClick,
                    modifier = Modifier.testTag("SwitchBarTab$index")
                )
            }
        })
}

/**
 * The padding comes before clip, so the click ripple is clipped to the shape inset by the theme
 * padding. That is the same inset the indicator uses before drawing its background, so the ripple
 * and the indicator line up.
 */
@Composable
private fun SwitchBarTab(
    item: SwitchBarItemType,
    isSelected: Boolean,
    shape: RoundedCornerShape,
    onCLick: () -> Unit,
    modifier: Modifier
) = Tab(
    selected = isSelected,
    onClick = onCLick,
    modifier = modifier
        .padding(AppTheme.dimens.padding)
        .clip(shape)
) {
    // Each branch centers its content horizontally within the tab's column content.
    when (item) {
        is SwitchBarItemType.TextItem -> TextVariant(
            text = item.tabName,
            isSelected = isSelected,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )

        is SwitchBarItemType.TextWithSubtextItem -> TextWithSubtextVariant(
            tabName = item.tabName,
            subtext = item.subtext,
            isSelected = isSelected,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )

        is SwitchBarItemType.IconWithTextItem -> IconWithTextItemVariant(
            icon = item.icon,
            tabName = item.tabName,
            isSelected = isSelected,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )
    }
}

@Composable
private fun TextVariant(
    text: String,
    isSelected: Boolean,
    modifier: Modifier
) {
    // Long tab names wrap onto at most two lines, and any further text is cut with an ellipsis.
    Text(
        text = text,
        modifier = modifier
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.verticalPadding
            ),
        color = getTabNameColor(isSelected),
        style = getTabNameStyle(isSelected),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun TextWithSubtextVariant(
    tabName: String,
    subtext: String,
    isSelected: Boolean,
    modifier: Modifier
) {
    // Only the bottom edge uses bottomPadding; the other three edges use the usual horizontal and
    // vertical padding.
    val dimens = AppTheme.dimens
    Column(
        modifier = modifier.padding(
            start = dimens.horizontalPadding,
            top = dimens.verticalPadding,
            end = dimens.horizontalPadding,
            bottom = dimens.bottomPadding
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name is held to one line here, so the subtext below it keeps its place.
        Text(
            text = tabName,
            color = getTabNameColor(isSelected),
            style = getTabNameStyle(isSelected),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The subtext is drawn by PriceText and does not take the selection-dependent color or
        // style.
        PriceText(price = subtext)
    }
}

@Composable
private fun IconWithTextItemVariant(
    icon: ProfitIcon,
    tabName: String,
    isSelected: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = AppTheme.dimens.horizontalPadding,
            vertical = AppTheme.dimens.verticalPadding
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's tint fades with selection in the same way as the label color; its size is
        // fixed at IconSize.M.
        iconWithColor(
            icon = icon,
            tint = getIconColor(isSelected),
            size = IconSize.M
        )

        Text(
            text = tabName,
            color = getTabNameColor(isSelected),
            style = getTabNameStyle(isSelected),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * animateColorAsState keeps its value across recompositions. When isSelected flips, it fades from
 * the current color to the new target over 300 ms, and the by delegate reads the current frame's
 * color. On first composition it starts at the target, so there is no fade.
 */
@Composable
private fun getIconColor(isSelected: Boolean): Color {
    val components = AppTheme.components
    val iconColor by animateColorAsState(
        targetValue = if (isSelected) {
            components.iconColorActive
        } else {
            components.iconColorInactive
        },
        animationSpec = tween(durationMillis = 300),
        label = "iconColorAnim"
    )
    return iconColor
}

/**
 * This works like getIconColor but for the label, with its own animation label. One tab therefore
 * runs two independent 300 ms fades when both an icon and a label are shown.
 */
@Composable
private fun getTabNameColor(isSelected: Boolean): Color {
    val components = AppTheme.components
    val textColor by animateColorAsState(
        targetValue = if (isSelected)
            components.textColorActive else components.textColorInactive,
        animationSpec = tween(durationMillis = 300),
        label = "textColorAnim"
    )
    return textColor
}

/**
 * The style comes from a two-by-two choice of selection and screen size. For example, a selected
 * tab on a small screen gets tabNameSelectedSmall, and an unselected tab on a larger screen gets
 * tabNameUnselected.
 */
@Composable
private fun getTabNameStyle(isSelected: Boolean): TextStyle {
    val typography = AppTheme.typography
    val isSmall = isScreenSmall()

    return if (isSelected) {
        if (isSmall) {
            typography.tabNameSelectedSmall
        } else {
            typography.tabNameSelected
        }
    } else {
        if (isSmall) {
            typography.tabNameUnselectedSmall
        } else {
            typography.tabNameUnselected
        }
    }
}

/**
 * Shows all three tab variants stacked, each with three tabs.
 */
@Preview
@Composable
fun SwitchBarPreview() {
    val tabNames = persistentListOf("Overview", "Performance", "Details")
    val subTabNames =
        persistentListOf("Overview subtitle", "Performance subtitle", "Details subtitle")
    // zip pairs names with icons by index, so the first and third tabs both show the star icon.
    val tabIcons = persistentListOf(
        ProfitIcons.Star.icon,
        ProfitIcons.Globe.icon,
        ProfitIcons.Star.icon
    )

    // One pager state with three pages drives all three bars. Tapping a tab in any bar moves the
    // indicator in every bar.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // Every list goes through toImmutableList because SwitchBar takes an ImmutableList.
    val textContent = tabNames.map { SwitchBarItemType.TextItem(it) }.toImmutableList()
    val subTextContent = tabNames.zip(subTabNames)
        .map { (tabName, subtext) -> SwitchBarItemType.TextWithSubtextItem(tabName, subtext) }
        .toImmutableList()
    val iconContent = tabNames.zip(tabIcons).map { (tabName, icon) ->
        SwitchBarItemType.IconWithTextItem(icon = icon, tabName = tabName)
    }.toImmutableList()

    // ThemedContent supplies the theme that the AppTheme lookups inside SwitchBar read.
    ThemedContent {
        Column {
            // Equal spacers above each bar keep the three variants apart in the preview.
            Spacer(modifier = Modifier.height(16.dp))
            SwitchBar(
                items = textContent,
                pagerState = pagerState
            )
            Spacer(modifier = Modifier.height(16.dp))
            SwitchBar(
                items = subTextContent,
                pagerState = pagerState
            )
            Spacer(modifier = Modifier.height(16.dp))
            SwitchBar(
                items = iconContent,
                pagerState = pagerState
            )
        }
    }
}

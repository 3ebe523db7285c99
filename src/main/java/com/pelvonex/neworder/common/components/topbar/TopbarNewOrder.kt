package com.pelvonex.neworder.common.components.topbar

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderInstrumentTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.neworder.common.components.skeleton.TopbarNewOrderSkeleton
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Composable function that displays the top bar for the new order screen with Profit UI design.
 *
 * @param state The state of the top bar.
 * @param isChartExpanded Whether the chart is expanded.
 * @param onChartCollapseClick Callback for when the user clicks to collapse the chart.
 * @param onChartSettingsClick Callback for when the user clicks to open chart settings.
 * @param onInstrumentInfoClick Callback for when the user clicks to view instrument info.
 * @param onBackClick Callback for when the user clicks the back button.
 * @param modifier The modifier to be applied to the top bar.
 * @param onAddToListClick Callback for when the user clicks to add the instrument to a list; no button when null.
 */
@Composable
fun TopbarNewOrder(
    state: TopbarNewOrderViewState?,
    isChartExpanded: Boolean,
    onChartCollapseClick: () -> Unit,
    onChartSettingsClick: () -> Unit,
    onInstrumentInfoClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAddToListClick: (() -> Unit)? = null,
) {
    // Keyed on state == null, so the fade runs only between loading and loaded, not on every state
    // update. The lambda reads the outer state, which can already be null while the loaded content
    // fades out, so LoadedTopBar must accept null.
    Crossfade(
        targetState = state == null,
        label = "TopbarNewOrderCrossfade",
    ) { isLoading ->
        if (isLoading) {
            // The skeleton keeps the back button working while loading. The modifier is applied
            // only to the loaded bar.
            TopbarNewOrderSkeleton(onBackClick = onBackClick)
        } else {
            LoadedTopBar(
                state = state,
                isChartExpanded = isChartExpanded,
                onChartCollapseClick = onChartCollapseClick,
                onChartSettingsClick = onChartSettingsClick,
                onInstrumentInfoClick = onInstrumentInfoClick,
                onAddToListClick = onAddToListClick,
                onBackClick = onBackClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * The loaded state of the top bar with real content.
 */
@Composable
private fun LoadedTopBar(
    state: TopbarNewOrderViewState?,
    isChartExpanded: Boolean,
    onChartCollapseClick: () -> Unit,
    onChartSettingsClick: () -> Unit,
    onInstrumentInfoClick: () -> Unit,
    onAddToListClick: (() -> Unit)?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fallbacks (empty name, no badge, no indicator or subtitle) cover the frame where the loaded
    // bar is still fading out after state became null.
    val instrument = Topbar.Instrument(
        name = state?.instrumentName.orEmpty(),
        type = state?.displayAssetClass?.let { InstrumentNameNew.Type.Badge(it) }
            ?: InstrumentNameNew.Type.NoBadge,
        indicator = state?.marketState,
        subtitle = state?.description,
    )

    // With the chart expanded, the leading button collapses the chart instead of navigating back.
    val backButton = Topbar.Element.Icon(
        icon = if (!isChartExpanded) ProfitIcons.Back.icon else ProfitIcons.Close.icon,
        onClick = if (!isChartExpanded) onBackClick else onChartCollapseClick,
    )

    val leadingElements = persistentListOf(backButton)

    val trailingElementsNew: ImmutableList<Topbar.Element.Icon>
    // Reached only during that fade-out. Without a state the add-to-list button is left out, since
    // isAddedToGroup is unknown.
    if (state == null) {
        // Without a state only the chart action is shown
        val infoButton = chartActionIcon(isChartExpanded, onInstrumentInfoClick, onChartSettingsClick)
        trailingElementsNew = persistentListOf(infoButton)
    } else {
        // The button exists only when a callback is given. Its icon reflects whether the
        // instrument is already in a group.
        val addToListButton = onAddToListClick?.let {
            Topbar.Element.Icon(
                icon = if (state.isAddedToGroup) {
                    ProfitIcons.AddedToList.icon
                } else {
                    ProfitIcons.AddToList.icon
                },
                onClick = it,
            )
        }
        val chartActionButton = chartActionIcon(isChartExpanded, onInstrumentInfoClick, onChartSettingsClick)
        // The add-to-list button goes before the chart action. listOfNotNull drops it when absent,
        // leaving one or two icons.
        trailingElementsNew = listOfNotNull(
            addToListButton,
            chartActionButton,
        ).toPersistentList()
    }

    renderInstrumentTopbar(
        instrument = instrument,
        modifier = modifier,
        startElements = leadingElements,
        endElements = trailingElementsNew,
    )
}

/**
 * Renders the collapsed and expanded variants with the same state for side-by-side comparison.
 */
@Preview
@Composable
private fun TopbarPreview() {
    AppThemePreview {
        // Not Expanded
        TopbarNewOrder(
            state = TopbarNewOrderViewState(
                instrumentName = "PRICE",
                description = "Pilsen Core Beer A.S.",
                displayAssetClass = "BITCOIN",
                marketState = BadgeIndicator.MarketState.OPEN,
                isAddedToGroup = false,
            ),
            isChartExpanded = false,
            onChartCollapseClick = {},
            onChartSettingsClick = {},
            onInstrumentInfoClick = {},
            onBackClick = {},
            onAddToListClick = {},
        )

        // Expanded
        TopbarNewOrder(
            state = TopbarNewOrderViewState(
                instrumentName = "PRICE",
                description = "Pilsen Core Beer A.S.",
                displayAssetClass = "BITCOIN",
                marketState = BadgeIndicator.MarketState.OPEN,
                isAddedToGroup = false,
            ),
            isChartExpanded = true,
            onChartCollapseClick = {},
            onChartSettingsClick = {},
            onInstrumentInfoClick = {},
            onBackClick = {},
            onAddToListClick = {},
        )
    }
}

/**
 * Creates the chart action icon element based on the chart expanded state.
 *
 * @param isChartExpanded Whether the chart is expanded.
 * @param onInstrumentInfoClick Callback for when the user clicks to view instrument info.
 * @param onChartSettingsClick Callback for when the user clicks to open chart settings.
 * @return The appropriate Topbar.Element.Icon for chart actions.
 */
private fun chartActionIcon(
    isChartExpanded: Boolean,
    onInstrumentInfoClick: () -> Unit,
    onChartSettingsClick: () -> Unit,
): Topbar.Element.Icon = when {
    // Collapsed chart shows instrument info; expanded chart shows chart settings.
    !isChartExpanded -> {
        Topbar.Element.Icon(icon = ProfitIcons.Info.icon, onClick = onInstrumentInfoClick)
    }

    else -> {
        Topbar.Element.Icon(icon = ProfitIcons.Settings.icon, onClick = onChartSettingsClick)
    }
}

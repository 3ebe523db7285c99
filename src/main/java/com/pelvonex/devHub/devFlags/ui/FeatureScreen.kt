/*
 * Renders the feature-flag list screen from a FeatureState and turns user actions into
 * FeatureEvent calls, holding no state of its own. FeatureScreen builds a scaffold whose top bar
 * sends BackClick. It passes the flag list and the same onEvent callback to ShowContent, which
 * draws one toggle row per flag through toggleSelectionItem. Every change flows back only through
 * onEvent, so the caller owns the state and must supply a new FeatureState for anything on screen
 * to change.
 */
package com.pelvonex.devHub.devFlags.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit2.components.ActionListItem
import com.pelvonex.devHub.devFlags.ui.model.FeatureEvent
import com.pelvonex.devHub.devFlags.ui.model.FeatureItemState
import com.pelvonex.devHub.devFlags.ui.model.FeatureState
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun FeatureScreen(
    state: FeatureState,
    onEvent: (FeatureEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's padding values go to the Column so the list starts below the top bar rather
    // than underneath it.
    Scaffold(
        modifier = modifier,
        topBar = {
            renderTitleTopbar(
                title = "Feature flags",
                startElements = backNavigationElements({ onEvent(FeatureEvent.BackClick) }),
            )
        },
        containerColor = AppTheme.colors.background.primary,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            ShowContent(list = state.featureFlags, onEvent = onEvent)
        }
    }
}

@Preview
@Composable
internal fun FeatureScreenPreview(
    @PreviewParameter(FeatureStateProvider::class) state: FeatureState,
) {
    AppThemePreview {
        // With a no-op onEvent, back and toggle taps in the preview do nothing.
        FeatureScreen(state = state, onEvent = {})
    }
}

@Composable
private fun ShowContent(list: List<FeatureItemState>, onEvent: (FeatureEvent) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Rows are keyed by feature title, so titles must be unique within the list, because
        // LazyColumn throws on a duplicate key.
        items(
            items = list,
            key = { it.feature.title },
        ) { item ->
            with(item) {
                // Inside with(item), feature and this refer to the current FeatureItemState, so
                // each toggle is built for its own row's flag.
                ActionListItem(
                    elementTitle = feature.title,
                    subtitle = feature.description,
                    paddings = ActionListItem.Paddings.SMALL_200,
                    item = toggleSelectionItem(this, onEvent),
                )
            }
        }
    }
}

/**
 * The toggle only reports the requested value with its feature. selected follows item.isEnabled, so
 * the switch moves only once a new state arrives.
 */
private fun toggleSelectionItem(
    item: FeatureItemState,
    onEvent: (FeatureEvent) -> Unit,
): ActionListItem.SelectionItem.Toggle {
    return ActionListItem.SelectionItem.Toggle(
        selected = item.isEnabled,
        onSelectionChange = {
            onEvent(
                FeatureEvent.OnFeatureValueChanged(
                    item.feature,
                    it,
                ),
            )
        },
    )
}

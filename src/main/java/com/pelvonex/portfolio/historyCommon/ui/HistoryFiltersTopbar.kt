/*
 * Builds a title top bar with a back control at the start and a single reset button at the end.
 * The two callbacks are passed straight through, back to the start elements and reset to the
 * button's onClick. The preview renders it with empty callbacks.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.topbarBackElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
fun HistoryFiltersTopbar(
    onBackClick: () -> Unit,
    onResetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title comes from a localized string resource, and the caller's modifier applies to the
    // whole bar rather than to the reset button.
    renderTitleTopbar(
        title = lokaliseString(R.string.P00),
        modifier = modifier,
        startElements = topbarBackElements(onBackClick),
        endElements = persistentListOf(
            Topbar.Element.Slot(
                {
                    // The button starts from a fresh Modifier carrying the "ResetButton" test tag
                    // so UI tests can find it, so changing that tag string breaks those lookups.
                    ButtonNew(
                        text = lokaliseString(R.string.Z00),
                        style = ButtonNew.Style.GHOST_COMPACT,
                        size = ButtonNew.Size.S,
                        onClick = onResetClick,
                        modifier = Modifier.testTag("ResetButton")
                    )
                },
            ),
        )
    )
}

@ComponentPreview
@Composable
private fun HistoryFiltersTopbarPreview() {
    // Renders the bar inside the app's preview theme, with no-op callbacks.
    AppThemePreview {
        HistoryFiltersTopbar(
            onBackClick = {},
            onResetClick = {}
        )
    }
}

/*
 * Renders one ListActions sample with Edit and Delete actions, stretched to the full width by
 * fillMaxWidth. Both actions use empty click lambdas and the same testTag value, so they differ
 * only by title and icon.
 */
package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.portfolio.common.ui.component.ListActions.Action
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsListActions {
    /**
     * The action order in persistentListOf sets the order in which the actions are passed to
     * ListActions.
     */
    val lambda: @Composable () -> Unit = {
        ListActions(
            actions =
                persistentListOf(
                    Action(
                        title = "Edit",
                        icon = ProfitIcons.Sort.icon,
                        onClick = {},
                        testTag = "tag",
                    ),
                    Action(title = "Delete", icon = ProfitIcons.List.icon, onClick = {}, testTag = "tag"),
                ),
            modifier =
                Modifier.fillMaxWidth(),
        )
    }
}

/*
 * Lays out one or two ghost-style buttons in a horizontal row, each built from an Action that
 * carries its title, leading icon, click handler and test tag. Actions are drawn in list order
 * with SpaceBetween, so two actions sit at opposite ends of the row and a single action sits at
 * its start.
 */
package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface ListActions {
    data class Action(
        val title: String,
        val icon: ProfitIcon,
        val onClick: () -> Unit,
        val testTag: String,
    ) : ListActions
}

@Composable
fun ListActions(
    actions: ImmutableList<ListActions.Action>,
    modifier: Modifier = Modifier,
) {
    // Throws IllegalArgumentException during composition when the list is empty or holds three or
    // more actions.
    require(actions.size in 1..2) { "ListActions must have 1 or 2 actions" }
    val dimens = AppTheme.dimens

    // The side and bottom padding comes after the caller's modifier, so it is applied inside any
    // size the caller sets.
    Row(
        modifier = modifier
            .padding(
                start = dimens.horizontalPadding,
                end = dimens.horizontalPadding,
                bottom = dimens.bottomPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (action in actions) {
            ButtonNew(
                text = action.title,
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.S,
                onClick = action.onClick,
                modifier = Modifier.testTag(action.testTag),
                iconMode = ButtonNew.IconMode.Start(icon = action.icon),
            )
        }
    }
}

@Preview
@Composable
private fun ListActionsPreview() {
    ThemedContent {
        ListActions(
            actions = persistentListOf()
        )
    }
}

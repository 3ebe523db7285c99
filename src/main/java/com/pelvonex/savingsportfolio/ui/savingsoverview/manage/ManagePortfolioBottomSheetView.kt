/*
 * Builds the manage-portfolio bottom sheet. It pairs six fixed action rows with whether the state
 * enables each row's type, keeps only the enabled rows, and shows them in a PopupList under a
 * title with one primary button. Tapping a row sends its matching ManagePortfolioEvent through
 * onNewEvent, while the button calls onButtonClick directly. The auto-invest row is removed first
 * when the state marks it hidden, so it needs to be both visible and enabled to appear. A Loader
 * is laid over the whole list while showLoading is set.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ListItemLeading
import com.pelvonex.designsystem.profit.components.ListItemTrailing
import com.pelvonex.designsystem.profit.components.ListItemType
import com.pelvonex.designsystem.profit.components.ListItemViewState
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.PopupList
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless: the rows are rebuilt from state on each recomposition, and the caller owns event
 * handling and the button action.
 */
@Composable
fun ManagePortfolioBottomSheetView(
    state: ManagePortfolioState,
    onNewEvent: (ManagePortfolioEvent) -> Unit,
    onButtonClick: () -> Unit
) {
    val title = lokaliseString(R.string.Xo)
    // Each entry pairs a row with its enabled flag so filtering can happen after the list is
    // built. The order here sets both the order on screen and the index that removeAt uses below.
    val listItems = persistentListOf(
        ListItemViewState(
            type = ListItemType.Text(
                ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.So)))
            ),
            leading = ListItemLeading.Icon(ProfitIcons.AddFunds.icon),
            trailing = ListItemTrailing.Icon(ProfitIcons.Next.icon),
            onClick = { onNewEvent(ManagePortfolioEvent.OnAddFundsClick) }
        ) to state.containsItemType(ManageListItemType.ADD_FUNDS),
        ListItemViewState(
            type = ListItemType.Text(
                ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.Zo)))
            ),
            leading = ListItemLeading.Icon(ProfitIcons.WithdrawFunds.icon),
            trailing = ListItemTrailing.Icon(ProfitIcons.Next.icon),
            onClick = { onNewEvent(ManagePortfolioEvent.OnWithdrawFundsClick) }
        ) to state.containsItemType(ManageListItemType.WITHDRAW_FUNDS),
        ListItemViewState(
            type = ListItemType.Text(
                ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.To)))
            ),
            leading = ListItemLeading.Icon(ProfitIcons.Autoinvest.icon),
            trailing = ListItemTrailing.Icon(ProfitIcons.Next.icon),
            onClick = { onNewEvent(ManagePortfolioEvent.OnAutoInvestClick) }
        ) to state.containsItemType(ManageListItemType.AUTO_INVEST),
        ListItemViewState(
            type = ListItemType.Text(
                ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.Uo)))
            ),
            leading = ListItemLeading.Icon(ProfitIcons.PieChart.icon),
            trailing = ListItemTrailing.Icon(ProfitIcons.Next.icon),
            onClick = { onNewEvent(ManagePortfolioEvent.OnChangeAllocationClick) }
        ) to state.containsItemType(ManageListItemType.CHANGE_ALLOCATION),
        ListItemViewState(
            type = ListItemType.Text(
                ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.Yo)))
            ),
            leading = ListItemLeading.Icon(ProfitIcons.Settings.icon),
            trailing = ListItemTrailing.Icon(ProfitIcons.Next.icon),
            onClick = { onNewEvent(ManagePortfolioEvent.OnEditSettingsClick) }
        ) to state.containsItemType(ManageListItemType.EDIT_SETTINGS),
        ListItemViewState(
            type = ListItemType.Text(
                ValueTextViewState(ReturnValue.Default(lokaliseString(R.string.Vo)))
            ),
            leading = ListItemLeading.Icon(ProfitIcons.Close.icon),
            trailing = ListItemTrailing.Icon(ProfitIcons.Next.icon),
            onClick = { onNewEvent(ManagePortfolioEvent.OnClosePortfolioClick) }
        ) to state.containsItemType(ManageListItemType.CLOSE_PORTFOLIO)
    )
    // Holds a single primary button whose click goes straight to onButtonClick rather than through
    // onNewEvent.
    val buttons = persistentListOf(
        ButtonsArrangementData(
            text = lokaliseString(R.string.Wo),
            onClick = onButtonClick,
            style = ButtonNew.Style.PRIMARY
        )
    )
    // Box lets the Loader overlay take the list's size through matchParentSize.
    Box {
        // removeAt on a persistent list returns a new list without that element and leaves
        // listItems unchanged. Example: with auto-invest hidden and only WITHDRAW_FUNDS and
        // CHANGE_ALLOCATION enabled, the six pairs become five, the filter keeps two, and the
        // sheet shows withdraw, then change allocation. If the row order above changes, index 2 no
        // longer points at auto-invest.
        PopupList(
            title = title,
            // the auto-invest row sits at index 2
            rows = (if (!state.isAutoInvestItemVisible) listItems.removeAt(2) else listItems)
                .filter { it.second }.map { it.first }.toImmutableList(),
            buttons = buttons,
            modifier = Modifier.testTag("ManageBottomSheet")
        )
        // The overlay covers the list area, and its top corners are clipped with the theme corner
        // radius to match a rounded sheet top.
        if (state.showLoading) {
            Loader(
                Modifier.matchParentSize().clip(
                    RoundedCornerShape(
                        topStart = AppTheme.dimens.cornerRadius,
                        topEnd = AppTheme.dimens.cornerRadius
                    )
                )
            )
        }
    }
}

/**
 * Preview with four of the six types enabled and no-op callbacks. ADD_FUNDS and AUTO_INVEST are
 * absent, so their rows are filtered out whatever isAutoInvestItemVisible holds.
 */
@Composable
@Preview
private fun ManagePortfolioBottomSheetViewPreview() {
    AppThemePreview {
        ManagePortfolioBottomSheetView(
            state = ManagePortfolioState(
                enabledManageListItemTypes = persistentListOf(
                    ManageListItemType.WITHDRAW_FUNDS,
                    ManageListItemType.CHANGE_ALLOCATION,
                    ManageListItemType.EDIT_SETTINGS,
                    ManageListItemType.CLOSE_PORTFOLIO
                )
            ),
            onNewEvent = {},
            onButtonClick = {}
        )
    }
}

/**
 * True when the type appears at least once in enabledManageListItemTypes. Duplicates make no
 * difference, and an empty list hides every row.
 */
private fun ManagePortfolioState.containsItemType(itemType: ManageListItemType): Boolean {
    return enabledManageListItemTypes.any { it == itemType }
}

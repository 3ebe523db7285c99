/*
 * Maps each screen state to the status button's visibility, icon and navigation target.
 * ObserveStatusButtonState calls createState for each distinct state that comes from the repo.
 * Many screens get the magnifier icon, which opens instrument search. History screens get a
 * filter, and a few screens hide the button.
 */
package com.pelvonex.statusBar.ui.statusButton

import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.navigationCenter.navigation.ui.direction.interest.InterestInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.CashOperationsFiltersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.ClosedPositionsFiltersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.statusBarCommon.domain.ScreenState
import javax.inject.Inject

internal class StatusButtonStateFactory @Inject constructor() {
    /**
     * Magnifier icon opening instrument search outside group edit; it is shared by the listed
     * screens and by the portfolio history tabs when new history is enabled.
     */
    private fun createDefaultState() = StatusButtonState(
        icon = ProfitIcons.Magnifier.icon,
        navDirection = InstrumentSearchDirection(isGroupEdit = false),
    )

    /**
     * The when is an expression with no else branch, so every ScreenState subtype needs a branch
     * here or the code fails to compile.
     */
    fun createState(screenState: ScreenState) = when (screenState) {
        ScreenState.BrowseView,
        ScreenState.Wallet.OpenPositions,
        ScreenState.Wallet.PendingOrders,
        ScreenState.NewsList,
        ScreenState.NewPortfolio.Default,
        ScreenState.NewPortfolio.OpenPositions,
        ScreenState.NewPortfolio.PendingOrders,
        is ScreenState.Trading,
        -> createDefaultState()

        ScreenState.Wallet.ClosedPositions -> StatusButtonState(
            icon = ProfitIcons.Filter.icon,
            navDirection = ClosedPositionsFiltersDirection(),
        )
        ScreenState.Wallet.CashOperations -> StatusButtonState(
            icon = ProfitIcons.Filter.icon,
            navDirection = CashOperationsFiltersDirection(),
        )

        is ScreenState.NewPortfolio.CashOperations ->
            if (screenState.isNewHistoryEnabled)
                // Example: NewPortfolio.CashOperations with isNewHistoryEnabled true gets the
                // search button; with false it gets the filter direction with isNewPortfolio set.
                createDefaultState()
            else StatusButtonState(
                icon = ProfitIcons.Filter.icon,
                navDirection =
                CashOperationsFiltersDirection(isNewPortfolio = true),
            )

        is ScreenState.NewPortfolio.ClosedPositions ->
            if (screenState.isNewHistoryEnabled)
                createDefaultState()
            else StatusButtonState(
                icon = ProfitIcons.Filter.icon,
                navDirection =
                ClosedPositionsFiltersDirection(isNewPortfolio = true),
            )

        // Only visible is set to false; icon and navDirection keep their null defaults, so the
        // hidden button has no target.
        ScreenState.NewPortfolio.Proxy,
        ScreenState.Save,
        ScreenState.Bonds,
        ScreenState.Savings,
        -> StatusButtonState(
            visible = false,
        )

        ScreenState.Interest -> StatusButtonState(
            visible = true,
            icon = ProfitIcons.Info.icon,
            navDirection = InterestInfoDirection,
        )
    }
}

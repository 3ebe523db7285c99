/*
 * Lists the events the home UI reports as a sealed hierarchy, so a handler's when over HomeEvent
 * must cover each case. Three events carry data (account box state, product type, button action);
 * the rest are singleton objects.
 */
package com.pelvonex.home.ui

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.ui.component.accountBox.AccountBox
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction

/**
 * Represents an event or an action that can cause the state of the UI to change.
 */
internal sealed class HomeEvent : MviEvent {
    data class OnAccountBoxClick(val accountState: AccountBox.State) : HomeEvent()
    data class OnTileClick(val productType: ProductType) : HomeEvent()

    /**
     * Balance and tiles each have their own refresh event, and OnRefreshBalanceAndTiles asks for
     * both at once.
     */
    data object OnRefreshBalance : HomeEvent()
    data object OnRefreshTiles : HomeEvent()

    data object OnRefreshBalanceAndTiles : HomeEvent()
    data object OnInfoClick : HomeEvent()
    data object OnGoToAddMoney : HomeEvent()
    data object OnGoToWithdraw : HomeEvent()
    data object OnGoToTransfer : HomeEvent()
    data object OnGoToEWallet : HomeEvent()
    data object OnGoToSearch : HomeEvent()
    data class OnIntelligentButtonClick(val action: IntelligentButtonAction) : HomeEvent()
}

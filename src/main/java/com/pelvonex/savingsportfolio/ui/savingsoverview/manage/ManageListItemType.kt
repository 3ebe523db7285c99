package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

/**
 * The actions the manage sheet can offer, in the order its rows are shown.
 */
enum class ManageListItemType {
    ADD_FUNDS,
    WITHDRAW_FUNDS,
    AUTO_INVEST,
    CHANGE_ALLOCATION,
    EDIT_SETTINGS,
    CLOSE_PORTFOLIO,
}

/*
 * Save layout with browse view placed third, between save and portfolio, giving five items.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuWithSaveAndBrowseView : MenuVariant(
    listOf(
        MenuItemType.TRADE,
        MenuItemType.SAVE,
        MenuItemType.BROWSE_VIEW,
        MenuItemType.PORTFOLIO,
        MenuItemType.MORE
    )
)

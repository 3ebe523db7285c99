/*
 * Four items with save second, which moves portfolio to third, just before more.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuWithSave : MenuVariant(
    listOf(
        MenuItemType.TRADE,
        MenuItemType.SAVE,
        MenuItemType.PORTFOLIO,
        MenuItemType.MORE
    )
)

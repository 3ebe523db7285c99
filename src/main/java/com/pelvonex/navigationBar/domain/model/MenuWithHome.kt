/*
 * Standard layout with home in portfolio's second slot, four items.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuWithHome : MenuVariant(
    listOf(
        MenuItemType.TRADE,
        MenuItemType.HOME,
        MenuItemType.NEWS,
        MenuItemType.MORE
    )
)

/*
 * Four-item layout: trade, portfolio, news and more, in that order.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuStandard : MenuVariant(
    listOf(
        MenuItemType.TRADE,
        MenuItemType.PORTFOLIO,
        MenuItemType.NEWS,
        MenuItemType.MORE
    )
)

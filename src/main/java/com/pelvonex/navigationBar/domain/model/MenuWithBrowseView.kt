/*
 * Standard layout with browse view inserted third, between portfolio and news, giving five items.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuWithBrowseView : MenuVariant(
    listOf(
        MenuItemType.TRADE,
        MenuItemType.PORTFOLIO,
        MenuItemType.BROWSE_VIEW,
        MenuItemType.NEWS,
        MenuItemType.MORE
    )
)

/*
 * Home layout with browse view inserted third, before news, giving five items in total.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuWithHomeAndBrowseView : MenuVariant(
    listOf(
        MenuItemType.TRADE,
        MenuItemType.HOME,
        MenuItemType.BROWSE_VIEW,
        MenuItemType.NEWS,
        MenuItemType.MORE
    )
)

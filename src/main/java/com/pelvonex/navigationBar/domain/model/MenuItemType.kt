/*
 * Lists every entry a menu variant's item list can hold, seven in all.
 */
package com.pelvonex.navigationBar.domain.model

enum class MenuItemType {
    TRADE,
    PORTFOLIO,
    NEWS,
    BROWSE_VIEW,
    SAVE,
    MORE,
    HOME
}

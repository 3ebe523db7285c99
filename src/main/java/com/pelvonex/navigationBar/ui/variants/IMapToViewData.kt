/*
 * Contract for turning a domain menu type into a displayable MenuItem.
 */
package com.pelvonex.navigationBar.ui.variants

import com.pelvonex.navigationBar.domain.model.MenuItemType

interface IMapToViewData {
    fun map(menuType: MenuItemType): MenuItem
}

/*
 * Contract for recording which bottom-menu item the user picked.
 */
package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.navigationBar.domain.model.MenuItemType

interface ISelectMenuItemUseCase {
    fun selectMenuItem(menuItemType: MenuItemType)
}

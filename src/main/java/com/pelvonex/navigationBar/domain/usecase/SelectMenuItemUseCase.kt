/*
 * Forwards a picked menu item to the repository, whose observeSelectedItem stream is the one
 * ObserveMenuItemSelection reads.
 */
package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationBar.domain.repository.IMenuSelectionRepository
import javax.inject.Inject

class SelectMenuItemUseCase @Inject constructor(private val menuSelectionRepository: IMenuSelectionRepository) : ISelectMenuItemUseCase {
    override fun selectMenuItem(menuItemType: MenuItemType) {
        menuSelectionRepository.selectMenuItem(menuItemType)
    }
}

package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationBar.domain.repository.IMenuSelectionRepository

import io.reactivex.rxjava3.core.Observable

/**
 * Passes the repository stream through unchanged.
 */
class ObserveMenuItemSelection(private val menuItemSelectionRepository: IMenuSelectionRepository) {
    fun observeSelection(): Observable<MenuItemType> {
        return menuItemSelectionRepository.observeSelectedItem()
    }
}

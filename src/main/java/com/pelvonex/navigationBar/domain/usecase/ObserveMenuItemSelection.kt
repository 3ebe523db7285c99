/*
 * Passes the repository's selection stream through unchanged, so callers can react to each menu
 * item chosen through the repository.
 */
package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationBar.domain.repository.IMenuSelectionRepository

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ObserveMenuItemSelection @Inject constructor(private val menuItemSelectionRepository: IMenuSelectionRepository) {
    fun observeSelection(): Observable<MenuItemType> {
        return menuItemSelectionRepository.observeSelectedItem()
    }
}

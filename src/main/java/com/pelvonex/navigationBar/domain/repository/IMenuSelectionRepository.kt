/*
 * Contract for storing the chosen bottom-menu item and streaming each selection to observers.
 */
package com.pelvonex.navigationBar.domain.repository

import com.pelvonex.navigationBar.domain.model.MenuItemType

import io.reactivex.rxjava3.core.Observable

interface IMenuSelectionRepository {
    fun selectMenuItem(item: MenuItemType)
    fun observeSelectedItem(): Observable<MenuItemType>
}

/*
 * Contract for getting the menu variant, either as a stream or as an immediate value.
 */
package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.navigationBar.domain.model.MenuVariant

import io.reactivex.rxjava3.core.Observable

interface IMenuVariantUseCase {
    fun observeMenuVariant(): Observable<MenuVariant>
    fun currentMenuVariant(): MenuVariant
}

/*
 * Maps each navigation-bar interface to its concrete class, so injecting the interface yields that
 * class. Dagger can bind an implementation only if it has an @Inject constructor or is provided
 * elsewhere in the graph.
 */
package com.pelvonex.navigationBar.di

import com.pelvonex.navigationBar.data.repository.MenuSelectionRepository
import com.pelvonex.navigationBar.domain.repository.IMenuSelectionRepository
import com.pelvonex.navigationBar.domain.usecase.IMenuVariantUseCase
import com.pelvonex.navigationBar.domain.usecase.ISelectMenuItemUseCase
import com.pelvonex.navigationBar.domain.usecase.MenuVariantUseCase
import com.pelvonex.navigationBar.domain.usecase.SelectMenuItemUseCase
import com.pelvonex.navigationBar.ui.analytics.BottomMenuAnalytics
import com.pelvonex.navigationBar.ui.analytics.IBottomMenuAnalytics
import com.pelvonex.navigationBar.ui.variants.IMapToViewData
import com.pelvonex.navigationBar.ui.variants.MapToViewData
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component: the menu's repository, use cases, view data
 * mapping and analytics.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MenuNavigationModuleBinds {
    @Binds
    abstract fun bindMenuSelectionRepository(impl: MenuSelectionRepository): IMenuSelectionRepository

    /**
     * Abstract binding with no body, because Dagger generates the delegation to the
     * implementation.
     */
    @Binds
    abstract fun bindSelectMenuItemUseCase(impl: SelectMenuItemUseCase): ISelectMenuItemUseCase

    @Binds
    abstract fun bindMenuVariantUseCase(impl: MenuVariantUseCase): IMenuVariantUseCase

    @Binds
    abstract fun bindMapToViewData(impl: MapToViewData): IMapToViewData

    @Binds
    abstract fun bindBottomMenuAnalytics(impl: BottomMenuAnalytics): IBottomMenuAnalytics
}

/*
 * Maps each unlock interface to its implementation so Hilt can inject the interfaces, and Dagger
 * builds each implementation through its injectable constructor. None of these binds adds a scope,
 * so unscoped implementations such as UnlockSettingsRepository and UnlockSettingsMapper are
 * created anew for every injection.
 */
package com.pelvonex.unlock.di

import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.unlock.data.db.IUnlockSettingsDao
import com.pelvonex.unlock.data.db.UnlockSettingsDaoBackground
import com.pelvonex.unlock.data.repository.UnlockSettingsRepository
import com.pelvonex.unlock.data.repository.mapper.IUnlockSettingsMapper
import com.pelvonex.unlock.data.repository.mapper.UnlockSettingsMapper
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase
import com.pelvonex.unlock.domain.usecase.UnlockManagerUseCase
import com.pelvonex.unlock.domain.usecase.UnlockSettingsUseCase
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics
import com.pelvonex.unlock.ui.method.analytics.UnlockMethodAnalytics
import com.pelvonex.unlock.ui.unlock.analytics.IUnlockAnalytics
import com.pelvonex.unlock.ui.unlock.analytics.UnlockAnalytics
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@dagger.Module
@InstallIn(SingletonComponent::class)
abstract class ModuleBinds {

    /**
     * Every IUnlockSettingsDao consumer, including UnlockSettingsRepository, receives
     * UnlockSettingsDaoBackground.
     */
    @Binds
    internal abstract fun bindUnlockSettingsDao(dao: UnlockSettingsDaoBackground): IUnlockSettingsDao

    @Binds
    abstract fun bindUnlockSettingsMapper(mapper: UnlockSettingsMapper): IUnlockSettingsMapper

    /**
     * The DAO and mapper binds above satisfy two of the repository's dependencies. Its
     * ILoginDataUseCase must be bound elsewhere in the singleton graph, or the build fails.
     */
    @Binds
    internal abstract fun bindUnlockSettingsRepository(repository: UnlockSettingsRepository): IUnlockSettingsRepository

    /**
     * Exposes UnlockSettingsUseCase through the settingscommon interface.
     */
    @Binds
    internal abstract fun bindUnlockSettingsUseCase(useCase: UnlockSettingsUseCase): IUnlockSettingsUseCase

    @Binds
    internal abstract fun bindUnlockManagerUseCase(useCase: UnlockManagerUseCase): IUnlockManagerUseCase

    @Binds
    abstract fun bindUnlockMethodAnalytics(analytics: UnlockMethodAnalytics): IUnlockMethodAnalytics

    @Binds
    abstract fun bindUnlockAnalytics(analytics: UnlockAnalytics): IUnlockAnalytics
}

package com.pelvonex.trading.legacy.di

import com.pelvonex.utils.store.PublishStore
import com.pelvonex.utils.store.Store
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class LegacyTradingEventBusModule {
    /**
     * There is no scope annotation, so every injection point gets its own new PublishStore rather
     * than a shared one.
     */
    @Provides
    fun provideConsentEventBus(): Store<Any> = PublishStore()
}

package com.pelvonex.trading.legacy.di

import com.pelvonex.utils.store.PublishStore
import com.pelvonex.utils.store.Store
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class LegacyTradingEventBusModule {
    /**
     * One store for the app: the order services post the consent a trade needs, and the activities
     * (BaseActivity) observe it to open the consent dialog.
     */
    @Provides
    @Singleton
    fun provideConsentEventBus(): Store<Any> = PublishStore()
}

package com.pelvonex.xmobile2.di.module

import androidx.navigation.NavDirections
import com.pelvonex.utils.store.PublishStore
import com.pelvonex.utils.store.Store
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EventBusModule {
    /**
     * Neither Store provider is scoped, so every injection receives a new PublishStore.
     */
    @Provides
    fun provideNavigationEventBus(): Store<NavDirections> {
        return PublishStore()
    }

    @Provides
    fun provideSearchBarEventBus(): Store<String> {
        return PublishStore()
    }
}

package com.pelvonex.xmobile2.di.module

import androidx.navigation.NavDirections
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.PublishStore
import com.pelvonex.utils.store.Store
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EventBusModule {
    /**
     * Each Store is a singleton, so the screens that send and the ones that observe share one bus.
     */
    @Provides
    @Singleton
    fun provideNavigationEventBus(): Store<NavDirections> {
        return PublishStore()
    }

    @Provides
    @Singleton
    fun provideSearchBarEventBus(): Store<String> {
        return PublishStore()
    }

    @Provides
    @Singleton
    fun provideDialogEventBus(): Store<DialogType> {
        return PublishStore()
    }
}

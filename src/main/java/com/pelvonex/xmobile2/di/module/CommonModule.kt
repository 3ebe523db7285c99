/*
 * Binds IBackgroundThreadProvider to the app's BackgroundThreadProvider for the singleton
 * component.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.utils.threads.IBackgroundThreadProvider
import com.pelvonex.xmobile2.common.thread.BackgroundThreadProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {
    /**
     * Dagger must be able to build BackgroundThreadProvider itself; this method only maps the
     * type.
     */
    @Binds
    abstract fun bindBackgroundThreadProvider(backgroundThreadProvider: BackgroundThreadProvider): IBackgroundThreadProvider
}

/*
 * Binds the save reset emitter and the save service provider to their interfaces, so code that
 * injects them depends only on the interfaces.
 */
package com.pelvonex.save.di

import com.pelvonex.save.data.service.ISaveServiceProvider
import com.pelvonex.save.data.service.SaveServiceProvider
import com.pelvonex.save.ui.save.SaveResetEmitter
import com.pelvonex.saveCommon.ui.ISaveResetEmitter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Its bindings are installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UiModuleBinds {
    /**
     * SaveResetEmitter is supplied for ISaveResetEmitter from the shared saveCommon package.
     */
    @Binds
    abstract fun bindSaveResetEmitter(saveResetEmitter: SaveResetEmitter): ISaveResetEmitter

    /**
     * Requests for ISaveServiceProvider receive SaveServiceProvider.
     */
    @Binds
    abstract fun bindSaveServiceProvider(saveServiceProvider: SaveServiceProvider): ISaveServiceProvider
}

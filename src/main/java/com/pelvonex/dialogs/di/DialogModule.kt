/*
 * Binds DialogFactory to IDialogFactory in the singleton component, so code asking for the
 * interface receives this factory.
 */
package com.pelvonex.dialogs.di

import com.pelvonex.dialogs.IDialogFactory
import com.pelvonex.dialogs.factory.DialogFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DialogModule {
    @Binds
    abstract fun bindDialogFactory(factory: DialogFactory): IDialogFactory
}

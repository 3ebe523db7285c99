/*
 * Hilt module binding IStatusBarRepo to StatusBarRepoCached in the singleton component, so every
 * injection of the interface shares one screen-state relay.
 */
package com.pelvonex.statusBarCommon.di

import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.data.repository.StatusBarRepoCached
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StatusBarModule {
    @Binds
    abstract fun bindStatusBarRepo(impl: StatusBarRepoCached): IStatusBarRepo
}

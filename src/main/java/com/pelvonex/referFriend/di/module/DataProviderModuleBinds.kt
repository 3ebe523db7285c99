package com.pelvonex.referFriend.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings are visible to every Hilt component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataProviderModuleBinds

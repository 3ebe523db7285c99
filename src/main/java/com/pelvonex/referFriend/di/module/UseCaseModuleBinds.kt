package com.pelvonex.referFriend.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings here can also be reached from activity, fragment and ViewModel components.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds

package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-component module that declares no bindings and so contributes nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds {
}

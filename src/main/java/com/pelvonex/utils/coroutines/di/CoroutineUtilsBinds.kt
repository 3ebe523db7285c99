package com.pelvonex.utils.coroutines.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty Hilt module installed in the singleton component; declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CoroutineUtilsBinds

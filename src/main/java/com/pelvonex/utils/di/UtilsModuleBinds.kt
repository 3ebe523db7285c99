package com.pelvonex.utils.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty Hilt module installed in the singleton component; contributes no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UtilsModuleBinds

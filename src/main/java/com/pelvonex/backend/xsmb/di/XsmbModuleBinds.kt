package com.pelvonex.backend.xsmb.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings, so installing it adds nothing to SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class XsmbModuleBinds

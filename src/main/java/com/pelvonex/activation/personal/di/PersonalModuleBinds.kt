package com.pelvonex.activation.personal.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings added here live application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PersonalModuleBinds

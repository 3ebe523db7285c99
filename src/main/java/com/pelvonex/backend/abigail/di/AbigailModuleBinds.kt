package com.pelvonex.backend.abigail.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings, so every Abigail dependency comes from AbigailModule's provider methods.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AbigailModuleBinds {
}

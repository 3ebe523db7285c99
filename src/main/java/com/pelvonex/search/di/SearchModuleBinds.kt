package com.pelvonex.search.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SearchModuleBinds {
}

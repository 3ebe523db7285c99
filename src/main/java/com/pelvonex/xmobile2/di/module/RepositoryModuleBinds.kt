package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-component module with no bindings; it adds nothing to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
}

package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-component module with no bindings, so it has no effect on the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CalculatorModuleBinds {
}

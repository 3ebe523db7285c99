package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; declares no bindings, so it adds nothing to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds {
}

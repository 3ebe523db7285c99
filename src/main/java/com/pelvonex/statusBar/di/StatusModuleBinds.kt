package com.pelvonex.statusBar.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, so installing it adds nothing to the graph.
 */
@InstallIn()
@Module
abstract class StatusModuleBinds {
}

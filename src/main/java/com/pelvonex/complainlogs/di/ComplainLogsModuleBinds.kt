package com.pelvonex.complainlogs.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This module declares no bindings, so installing it adds nothing to the graph.
 */
@Module
@InstallIn
abstract class ComplainLogsModuleBinds {

}

package com.pelvonex.trading.common.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, so installing it adds nothing to the graph.
 */
@InstallIn
@Module
internal abstract class CommonTradingModuleBinds {

}

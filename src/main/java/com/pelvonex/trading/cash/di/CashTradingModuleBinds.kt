package com.pelvonex.trading.cash.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class CashTradingModuleBinds {
    // No binds
}

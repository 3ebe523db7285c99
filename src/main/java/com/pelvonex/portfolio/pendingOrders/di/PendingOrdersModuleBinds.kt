package com.pelvonex.portfolio.pendingOrders.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
@Suppress("kotlin:S6517")
abstract class PendingOrdersModuleBinds {
}

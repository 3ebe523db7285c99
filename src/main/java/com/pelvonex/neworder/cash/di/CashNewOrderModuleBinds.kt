package com.pelvonex.neworder.cash.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class CashNewOrderModuleBinds

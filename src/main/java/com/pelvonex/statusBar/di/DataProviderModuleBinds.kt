package com.pelvonex.statusBar.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn()
@Module
abstract class DataProviderModuleBinds {
    // intentionally left empty
}

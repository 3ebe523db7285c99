package com.pelvonex.statusBar.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn()
@Module
abstract class RepositoryModuleBinds {
    // intentionally left empty
}

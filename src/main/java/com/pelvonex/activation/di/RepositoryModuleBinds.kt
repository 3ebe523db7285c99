package com.pelvonex.activation.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class RepositoryModuleBinds {
}

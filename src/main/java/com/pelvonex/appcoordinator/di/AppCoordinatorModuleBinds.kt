package com.pelvonex.appcoordinator.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class AppCoordinatorModuleBinds

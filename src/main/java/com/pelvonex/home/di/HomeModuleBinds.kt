package com.pelvonex.home.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class HomeModuleBinds

package com.pelvonex.utils.buildConfig.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(value = [])
abstract class BuildConfigUtilsModule

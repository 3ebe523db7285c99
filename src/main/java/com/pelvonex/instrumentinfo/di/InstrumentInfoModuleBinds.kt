package com.pelvonex.instrumentinfo.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class InstrumentInfoModuleBinds {

}

package com.pelvonex.instrumentinfo.di

import com.pelvonex.instrumentinfo.data.service.IInstrumentInfoServiceProvider
import com.pelvonex.instrumentinfo.data.service.InstrumentInfoServiceProvider
import com.pelvonex.instrumentinfo.ui.navigation.InstrumentInfoNavigation
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class InstrumentInfoModuleBinds {
    @Binds
    abstract fun bindInstrumentInfoServiceProvider(impl: InstrumentInfoServiceProvider): IInstrumentInfoServiceProvider

    @Binds
    abstract fun bindInstrumentInfoNavigation(impl: InstrumentInfoNavigation): IInstrumentInfoNavigation
}

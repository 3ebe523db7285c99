/*
 * Hilt binding that supplies InstrumentInfoRequestFactory wherever IInstrumentInfoRequestFactory
 * is injected, installed in ViewModelComponent so it is resolvable from ViewModel-scoped graphs.
 */
package com.pelvonex.instrumentinfo.ui.di

import com.pelvonex.instrumentinfo.data.service.request.IInstrumentInfoRequestFactory
import com.pelvonex.instrumentinfo.data.service.request.InstrumentInfoRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class InstrumentInfoModuleBinds {
    @Binds
    abstract fun bindInstrumentInfoRequestFactory(instrumentInfoRequestFactory: InstrumentInfoRequestFactory): IInstrumentInfoRequestFactory
}

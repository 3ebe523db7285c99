/*
 * Hilt module that wires each disclaimer interface to its concrete class in the singleton
 * component. When something asks for an interface, Hilt constructs the class in its @Binds
 * parameter. The chain runs from service provider and data provider through the repository and use
 * cases to the manager. Visibility differs: only the repository and shown-use-case bindings are
 * public.
 */
package com.pelvonex.spanishDisclaimer.di

import com.pelvonex.spanishDisclaimer.data.dataprovider.ISpanishDisclaimerDataProvider
import com.pelvonex.spanishDisclaimer.data.dataprovider.SpanishDisclaimerDataProvider
import com.pelvonex.spanishDisclaimer.data.repository.SpanishDisclaimerRepository
import com.pelvonex.spanishDisclaimer.data.service.ISpanishDisclaimerServiceProvider
import com.pelvonex.spanishDisclaimer.data.service.SpanishDisclaimerServiceProvider
import com.pelvonex.spanishDisclaimer.domain.repository.ISpanishDisclaimerRepository
import com.pelvonex.spanishDisclaimer.domain.usecase.ISpanishDisclaimerUseCase
import com.pelvonex.spanishDisclaimer.domain.usecase.SpanishDisclaimerShownUseCase
import com.pelvonex.spanishDisclaimer.domain.usecase.SpanishDisclaimerUseCase
import com.pelvonex.spanishDisclaimer.ui.ISpanishDisclaimerManager
import com.pelvonex.spanishDisclaimer.ui.SpanishDisclaimerManager
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The disclaimer's service, data, use cases and manager, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SpanishDisclaimerModuleBinds {

    @Binds
    internal abstract fun bindSpanishDisclaimerServiceProvider(provider: SpanishDisclaimerServiceProvider): ISpanishDisclaimerServiceProvider

    @Binds
    internal abstract fun bindSpanishDisclaimerDataProvider(dataProvider: SpanishDisclaimerDataProvider): ISpanishDisclaimerDataProvider

    /**
     * Public, unlike the internal bindings, so code outside this Kotlin module can request
     * ISpanishDisclaimerRepository.
     */
    @Binds
    abstract fun bindSpanishDisclaimerRepository(repository: SpanishDisclaimerRepository): ISpanishDisclaimerRepository

    /**
     * SpanishDisclaimerUseCase has no scope annotation, so each injection point gets a new
     * instance.
     */
    @Binds
    internal abstract fun bindSpanishDisclaimerUseCase(useCase: SpanishDisclaimerUseCase): ISpanishDisclaimerUseCase

    @Binds
    abstract fun bindSpanishDisclaimerShownUseCase(useCase: SpanishDisclaimerShownUseCase): ISpanishDisclaimerShownUseCase

    @Binds
    internal abstract fun bindSpanishDisclaimerManager(manager: SpanishDisclaimerManager): ISpanishDisclaimerManager
}

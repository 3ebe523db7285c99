/*
 * Hilt bindings that map the localization interfaces to their internal implementations.
 * StringFormatter is bound twice, once as IStringFormatter and once as IStringMemoizer. Because
 * StringFormatter is @Singleton, both bindings resolve to the same instance. A refresh through
 * IStringMemoizer therefore changes what every IStringFormatter caller reads.
 */
package com.pelvonex.localizations.di

import com.pelvonex.localizations.ILokaliseUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.IStringMemoizer
import com.pelvonex.localizations.domain.ILokaliseFacade
import com.pelvonex.localizations.domain.LokaliseFacade
import com.pelvonex.localizations.domain.LokaliseUseCase
import com.pelvonex.localizations.domain.StringFormatter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings here are scoped to the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LokaliseModuleBinds {

    @Binds
    abstract fun bindLokaliseUseCase(useCase: LokaliseUseCase): ILokaliseUseCase

    @Binds
    abstract fun bindStringFormatter(formatter: StringFormatter): IStringFormatter

    @Binds
    abstract fun bindStringMemoizer(formatter: StringFormatter): IStringMemoizer

    @Binds
    abstract fun bindLokaliseFacade(facade: LokaliseFacade): ILokaliseFacade
}

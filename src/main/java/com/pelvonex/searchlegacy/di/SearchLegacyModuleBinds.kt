/*
 * Tells Dagger Hilt which concrete class to inject for each of five search interfaces, installed
 * in the application-wide singleton component. Each abstract @Binds method takes the
 * implementation and returns its interface, so no body is written and each implementation needs
 * its own injectable constructor. Whether one instance is shared depends only on scope annotations
 * on those classes, since @Binds adds none.
 */
package com.pelvonex.searchlegacy.di

import com.pelvonex.searchlegacy.data.repository.SearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.data.repository.SearchInstrumentRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.searchlegacy.domain.usecase.EditSearchInstrumentsListUseCase
import com.pelvonex.searchlegacy.domain.usecase.IEditSearchInstrumentsListUseCase
import com.pelvonex.searchlegacy.ui.ISearchInstrumentFilter
import com.pelvonex.searchlegacy.ui.SearchInstrumentFilter
import com.pelvonex.searchlegacy.ui.analytics.AddInstrumentAnalytics
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the legacy search's repositories, use case, filter and analytics, once for the whole app:
 * the communicate repository carries the search state between the search screens.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SearchLegacyModuleBinds {

    /**
     * A request for ISearchInstrumentCommunicateRepository receives
     * SearchInstrumentCommunicateRepository; one shared instance needs a singleton scope on that
     * class.
     */
    @Binds
    abstract fun bindSearchInstrumentCommunicateRepository(
        repository: SearchInstrumentCommunicateRepository
    ): ISearchInstrumentCommunicateRepository

    @Binds
    abstract fun bindSearchInstrumentRepository(repository: SearchInstrumentRepository): ISearchInstrumentRepository

    /**
     * Callers asking for IEditSearchInstrumentsListUseCase receive
     * EditSearchInstrumentsListUseCase.
     */
    @Binds
    abstract fun bindEditSearchInstrumentsListUseCase(
        useCase: EditSearchInstrumentsListUseCase
    ): IEditSearchInstrumentsListUseCase

    /**
     * SearchInstrumentFilter serves every ISearchInstrumentFilter request.
     */
    @Binds
    abstract fun bindSearchInstrumentFilter(filter: SearchInstrumentFilter): ISearchInstrumentFilter

    @Binds
    abstract fun bindAddInstrumentAnalytics(analytics: AddInstrumentAnalytics): IAddInstrumentAnalytics
}

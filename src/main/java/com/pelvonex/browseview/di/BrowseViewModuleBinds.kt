/*
 * Tells Hilt which concrete class to supply wherever the browse-view feature asks for one of its
 * interfaces: the service and data providers, the repository, the use cases, the analytics and the
 * theme row provider. Each @Binds method only maps an implementation to its interface, so Hilt
 * must be able to build that implementation itself, for example through an @Inject constructor.
 * Installing in SingletonComponent puts these bindings in the application-wide component. A
 * binding gives one shared instance only if its implementation class carries a matching scope
 * annotation.
 */
package com.pelvonex.browseview.di

import com.pelvonex.browseview.data.provider.BrowseViewDataProvider
import com.pelvonex.browseview.data.provider.IBrowseViewDataProvider
import com.pelvonex.browseview.data.repository.BrowseViewRepository
import com.pelvonex.browseview.data.service.BrowseViewServiceProvider
import com.pelvonex.browseview.data.service.IBrowseViewServiceProvider
import com.pelvonex.browseview.domain.IBrowseViewRepository
import com.pelvonex.browseview.domain.usecase.BasicInstrumentListUseCase
import com.pelvonex.browseview.domain.usecase.BrowseViewUseCase
import com.pelvonex.browseview.domain.usecase.DailyMoversUseCase
import com.pelvonex.browseview.domain.usecase.IBasicInstrumentListUseCase
import com.pelvonex.browseview.domain.usecase.IBrowseViewUseCase
import com.pelvonex.browseview.domain.usecase.IDailyMoversUseCase
import com.pelvonex.browseview.domain.usecase.pricedetailsdata.BrowsePriceDetailsUseCase
import com.pelvonex.browseview.domain.usecase.pricedetailsdata.IBrowsePriceDetailsUseCase
import com.pelvonex.browseview.ui.analytics.BrowseViewAnalytics
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics
import com.pelvonex.browseview.ui.details.analytics.BrowseViewDetailsAnalytics
import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics
import com.pelvonex.browseview.ui.themes.IThemeRowsProvider
import com.pelvonex.browseview.ui.themes.ThemeRowsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Anything added here becomes a singleton for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BrowseViewModuleBinds {
    /**
     * Requests for IBrowseViewServiceProvider receive a BrowseViewServiceProvider; the parameter
     * is never called and only names the implementation type.
     */
    @Binds
    abstract fun bindBrowseViewServiceProvider(impl: BrowseViewServiceProvider): IBrowseViewServiceProvider

    @Binds
    abstract fun bindBrowseViewDataProvider(impl: BrowseViewDataProvider): IBrowseViewDataProvider

    /**
     * Domain code asks for IBrowseViewRepository and gets the data-layer class, so it depends only
     * on the interface.
     */
    @Binds
    abstract fun bindBrowseViewRepository(impl: BrowseViewRepository): IBrowseViewRepository

    @Binds
    abstract fun bindBrowseViewUseCase(impl: BrowseViewUseCase): IBrowseViewUseCase

    @Binds
    abstract fun bindDailyMoversUseCase(impl: DailyMoversUseCase): IDailyMoversUseCase

    @Binds
    abstract fun bindBasicInstrumentListUseCase(impl: BasicInstrumentListUseCase): IBasicInstrumentListUseCase

    @Binds
    abstract fun bindBrowsePriceDetailsUseCase(impl: BrowsePriceDetailsUseCase): IBrowsePriceDetailsUseCase

    /**
     * The browse screen and its details screen each have their own analytics interface and
     * implementation.
     */
    @Binds
    abstract fun bindBrowseViewAnalytics(browseViewAnalytics: BrowseViewAnalytics): IBrowseViewAnalytics

    @Binds
    abstract fun bindBrowseViewDetailsAnalytics(browseViewDetailsAnalytics: BrowseViewDetailsAnalytics): IBrowseViewDetailsAnalytics

    @Binds
    abstract fun bindThemeRowsProvider(themeRowsProvider: ThemeRowsProvider): IThemeRowsProvider
}

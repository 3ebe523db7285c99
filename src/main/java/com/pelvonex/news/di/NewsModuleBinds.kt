/*
 * Tells Hilt which concrete class to supply wherever a news interface is injected, covering the
 * service provider, data providers, repositories, use cases, view provider and analytics.
 * Installing in SingletonComponent makes these bindings visible app-wide. Lifetime still follows
 * any scope annotation on each implementation, because @Binds only maps one type to another.
 * Dagger must be able to build each implementation itself, for example through an @Inject
 * constructor.
 */
package com.pelvonex.news.di

import com.pelvonex.news.IGetNewsUseCase
import com.pelvonex.news.INewsConsentUseCase
import com.pelvonex.news.INewsViewProvider
import com.pelvonex.news.data.dataProvider.INewsConsentsDataProvider
import com.pelvonex.news.data.dataProvider.INewsDataProvider
import com.pelvonex.news.data.dataProvider.NewsConsentDataProvider
import com.pelvonex.news.data.dataProvider.NewsDataProvider
import com.pelvonex.news.data.repository.NewsConsentsRepository
import com.pelvonex.news.data.repository.NewsRepository
import com.pelvonex.news.data.service.INewsServiceProvider
import com.pelvonex.news.data.service.NewsServiceProvider
import com.pelvonex.news.domain.repository.INewsConsentsRepository
import com.pelvonex.news.domain.repository.INewsRepository
import com.pelvonex.news.domain.usecase.GetNewsUseCase
import com.pelvonex.news.domain.usecase.NewsConsentUseCase
import com.pelvonex.news.ui.analytics.INewsAnalytics
import com.pelvonex.news.ui.analytics.INewsDetailsAnalytics
import com.pelvonex.news.ui.analytics.INewsSectionAnalytics
import com.pelvonex.news.ui.analytics.NewsAnalytics
import com.pelvonex.news.ui.analytics.NewsDetailsAnalytics
import com.pelvonex.news.ui.analytics.NewsSectionAnalytics
import com.pelvonex.news.ui.newsSection.NewsViewProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NewsModuleBinds {
    /**
     * Each parameter type must be a subtype of the return type, or Dagger rejects the binding at
     * build time.
     */
    @Binds
    abstract fun bindNewsServiceProvider(impl: NewsServiceProvider): INewsServiceProvider

    @Binds
    abstract fun bindNewsDataProvider(impl: NewsDataProvider): INewsDataProvider

    @Binds
    abstract fun bindNewsConsentsDataProvider(impl: NewsConsentDataProvider): INewsConsentsDataProvider

    /**
     * Binding the same interface twice in this component would fail the build as a duplicate
     * binding, so each interface appears exactly once.
     */
    @Binds
    abstract fun bindNewsRepository(impl: NewsRepository): INewsRepository

    @Binds
    abstract fun bindNewsConsentsRepository(impl: NewsConsentsRepository): INewsConsentsRepository

    @Binds
    abstract fun bindGetNewsUseCase(impl: GetNewsUseCase): IGetNewsUseCase

    @Binds
    abstract fun bindNewsConsentUseCase(impl: NewsConsentUseCase): INewsConsentUseCase

    @Binds
    abstract fun bindNewsViewProvider(impl: NewsViewProvider): INewsViewProvider

    /**
     * The three analytics interfaces each get their own implementation class rather than one
     * shared class.
     */
    @Binds
    abstract fun bindNewsAnalytics(impl: NewsAnalytics): INewsAnalytics

    @Binds
    abstract fun bindNewsDetailsAnalytics(impl: NewsDetailsAnalytics): INewsDetailsAnalytics

    @Binds
    abstract fun bindNewsSectionAnalytics(impl: NewsSectionAnalytics): INewsSectionAnalytics
}

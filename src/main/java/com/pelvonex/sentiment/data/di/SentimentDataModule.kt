/*
 * Hilt module in the singleton component that tells Dagger which implementation to inject for each
 * sentiment network data provider and repository interface. App code never calls these binding
 * methods; Dagger reads them to wire the graph. Each implementation must itself be constructible
 * by Dagger.
 */
package com.pelvonex.sentiment.data.di

import com.pelvonex.sentiment.data.network.IMarketSentimentDataProvider
import com.pelvonex.sentiment.data.network.IMarketSentimentSubscriptionDataProvider
import com.pelvonex.sentiment.data.network.ITopSentimentsDataProvider
import com.pelvonex.sentiment.data.network.MarketSentimentDataProvider
import com.pelvonex.sentiment.data.network.MarketSentimentSubscriptionDataProvider
import com.pelvonex.sentiment.data.network.TopSentimentsDataProvider
import com.pelvonex.sentiment.data.repo.BrowseViewSentimentFilterRepository
import com.pelvonex.sentiment.data.repo.MarketSentimentRepository
import com.pelvonex.sentiment.data.repo.SentimentFilterRepository
import com.pelvonex.sentiment.data.repo.TopSentimentsRepository
import com.pelvonex.sentiment.domain.IBrowseViewSentimentFilterRepository
import com.pelvonex.sentiment.domain.IMarketSentimentRepository
import com.pelvonex.sentiment.domain.ISentimentFilterRepository
import com.pelvonex.sentiment.domain.ITopSentimentsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SentimentDataModule {
    @Binds
    internal abstract fun bindMarketSentimentDataProvider(impl: MarketSentimentDataProvider): IMarketSentimentDataProvider

    @Binds
    internal abstract fun bindMarketSentimentSubscriptionDataProvider(
        impl: MarketSentimentSubscriptionDataProvider
    ): IMarketSentimentSubscriptionDataProvider

    /**
     * This binding and the browse-view filter repository binding are the only public ones; the
     * rest are internal.
     */
    @Binds
    abstract fun bindTopSentimentsDataProvider(impl: TopSentimentsDataProvider): ITopSentimentsDataProvider

    @Binds
    internal abstract fun bindMarketSentimentRepository(impl: MarketSentimentRepository): IMarketSentimentRepository

    @Binds
    internal abstract fun bindTopSentimentsRepository(impl: TopSentimentsRepository): ITopSentimentsRepository

    /**
     * Kept apart from the browse-view filter repository below, which has its own interface and
     * implementation.
     */
    @Binds
    internal abstract fun bindSentimentFilterRepository(impl: SentimentFilterRepository): ISentimentFilterRepository

    @Binds
    abstract fun bindBrowseViewSentimentFilterRepository(
        impl: BrowseViewSentimentFilterRepository
    ): IBrowseViewSentimentFilterRepository
}

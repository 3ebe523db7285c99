/*
 * Tells Hilt which home-feature implementation to supply for each interface, across the data,
 * domain and gRPC service layers, in the singleton component.
 */
package com.pelvonex.home.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.home.data.provider.HomeDataProvider
import com.pelvonex.home.data.provider.IHomeDataProvider
import com.pelvonex.home.data.repository.HomeRepository
import com.pelvonex.home.data.repository.IHomeRepository
import com.pelvonex.home.data.service.HomeServiceConfig
import com.pelvonex.home.data.service.HomeServiceProvider
import com.pelvonex.home.data.service.IHomeServiceProvider
import com.pelvonex.home.domain.usecase.GetHomeViewInvestmentPlansDirections
import com.pelvonex.home.domain.usecase.GetHomeViewRetirementDirections
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewInvestmentPlansDirections
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewRetirementDirections
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.HomeViewPortfolioServiceGrpcKt.HomeViewPortfolioServiceCoroutineStub

/**
 * No binding here carries a scope annotation, so instance reuse depends on the implementation
 * classes; HomeServiceConfig and HomeServiceProvider are unscoped, so each injection creates a new
 * one.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class HomeModuleBinds {
    @Binds
    internal abstract fun bindHomeDataProvider(homeDataProvider: HomeDataProvider): IHomeDataProvider

    @Binds
    internal abstract fun bindHomeRepository(homeRepository: HomeRepository): IHomeRepository

    @Binds
    abstract fun bindGetHomeViewRetirementDirections(getHomeViewRetirementDirections: GetHomeViewRetirementDirections): IGetHomeViewRetirementDirections

    @Binds
    abstract fun bindGetHomeViewInvestmentPlansDirections(getHomeViewInvestmentPlansDirections: GetHomeViewInvestmentPlansDirections): IGetHomeViewInvestmentPlansDirections

    /**
     * Dagger keys bindings by their full generic type, so consumers must request GrpcServiceConfig
     * with exactly this stub type argument.
     */
    @Binds
    abstract fun bindHomeServiceConfig(config: HomeServiceConfig): GrpcServiceConfig<HomeViewPortfolioServiceCoroutineStub>

    /**
     * HomeServiceProvider's own dependencies, including GetAuthorizedService for the same stub
     * type, must be bindable for this to resolve.
     */
    @Binds
    abstract fun bindHomeServiceProvider(homeServiceProvider: HomeServiceProvider): IHomeServiceProvider
}

/*
 * Hilt module, installed in the singleton component, that makes each injection of
 * ITopBannerUseCase resolve to TopBannerUseCase.
 */
package com.pelvonex.topBanner.di

import com.pelvonex.topBanner.domain.usecase.ITopBannerUseCase
import com.pelvonex.topBanner.domain.usecase.TopBannerUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TopBannerModuleBinds {
    @Binds
    abstract fun bindTopBannerUseCase(impl: TopBannerUseCase): ITopBannerUseCase
}

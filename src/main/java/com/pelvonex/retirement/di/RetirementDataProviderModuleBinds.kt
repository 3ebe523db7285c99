/*
 * Hilt module in the singleton component that binds the retirement executor provider and the offer
 * request factory to their implementations.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.dataProvider.common.RetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.requestFactory.IRetireOfferRequestFactory
import com.pelvonex.retirement.data.requestFactory.RetireOfferRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RetirementDataProviderModuleBinds {

    @Binds
    @Singleton
    abstract fun bindRetirementIpaxExecutorProvider(impl: RetirementIpaxExecutorProvider): IRetirementIpaxExecutorProvider

    /**
     * This binding is unscoped, so each injection point may receive a new factory.
     */
    @Binds
    abstract fun bindRetireOfferRequestFactory(impl: RetireOfferRequestFactory): IRetireOfferRequestFactory
}

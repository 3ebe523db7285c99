/*
 * Each binding hands out the concrete class whenever its interface is injected. The terms link
 * repository takes the data provider interface in its constructor, so both the repository and
 * provider bindings are needed for the link to resolve.
 */
package com.pelvonex.giveShare.domain.di

import com.pelvonex.featuresenabled.IGiveShareAvailabilityUseCase
import com.pelvonex.giveShare.data.dataProvider.legal.ITermsAndConditionsLinkDataProvider
import com.pelvonex.giveShare.data.dataProvider.legal.TermsAndConditionsLinkDataProvider
import com.pelvonex.giveShare.data.repository.legal.ITermsAndConditionsLinkRepository
import com.pelvonex.giveShare.data.repository.legal.TermsAndConditionsLinkRepository
import com.pelvonex.giveShare.domain.repository.faq.FaqRepository
import com.pelvonex.giveShare.domain.repository.faq.IFaqRepository
import com.pelvonex.giveShare.domain.usecase.availability.GiveShareAvailabilityUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component: the gift's FAQ, terms link and availability.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GiveShareModuleBinds {
    @Binds
    internal abstract fun bindFaqRepository(impl: FaqRepository): IFaqRepository

    /**
     * Internal, like the FAQ binding, so only code in this Kotlin module can see it.
     */
    @Binds
    internal abstract fun bindTermsAndConditionsLinkRepository(impl: TermsAndConditionsLinkRepository): ITermsAndConditionsLinkRepository

    /**
     * Supplies the provider that the terms link repository takes in its constructor.
     */
    @Binds
    abstract fun bindTermsAndConditionsLinkDataProvider(impl: TermsAndConditionsLinkDataProvider): ITermsAndConditionsLinkDataProvider

    /**
     * Binds an interface from the feature-availability package to the gift availability use case.
     */
    @Binds
    abstract fun bindGiveShareAvailabilityUseCase(impl: GiveShareAvailabilityUseCase): IGiveShareAvailabilityUseCase
}

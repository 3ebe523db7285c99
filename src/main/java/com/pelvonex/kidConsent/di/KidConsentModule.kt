/*
 * Hilt module that binds each consent interface to its implementation, so injecting an interface
 * supplies that class and callers never name the concrete type.
 */
package com.pelvonex.kidConsent.di

import com.pelvonex.kidConsent.IKidConsentUseCase
import com.pelvonex.kidConsent.data.repository.KidConsentRepository
import com.pelvonex.kidConsent.data.service.IKidConsentServiceProvider
import com.pelvonex.kidConsent.data.service.KidConsentServiceProvider
import com.pelvonex.kidConsent.domain.repository.IKidConsentRepository
import com.pelvonex.kidConsent.domain.usecase.KidConsentUseCase
import com.pelvonex.kidConsent.ui.ConsentItemsFactory
import com.pelvonex.kidConsent.ui.IConsentItemsFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings installed in SingletonComponent and shared for the whole application lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class KidConsentModule {
    @Binds
    abstract fun bindKidConsentUseCase(impl: KidConsentUseCase): IKidConsentUseCase

    @Binds
    abstract fun bindKidConsentRepository(impl: KidConsentRepository): IKidConsentRepository

    @Binds
    abstract fun bindKidConsentServiceProvider(impl: KidConsentServiceProvider): IKidConsentServiceProvider

    @Binds
    abstract fun bindConsentItemsFactory(impl: ConsentItemsFactory): IConsentItemsFactory
}

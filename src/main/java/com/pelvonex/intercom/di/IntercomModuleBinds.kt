/*
 * Maps each interface of the chat feature to its concrete class in the singleton component, so
 * injecting an interface yields that implementation. These bindings feed the providers in
 * IntercomModule and the use cases: the facade and the user repository go into
 * provideIntercomUseCase, and the configuration repository goes into GetIntercomConfiguration.
 */
package com.pelvonex.intercom.di

import com.pelvonex.intercom.analytics.IIntercomAnalytics
import com.pelvonex.intercom.analytics.IntercomAnalytics
import com.pelvonex.intercom.data.provider.IIntercomConfigurationDataProvider
import com.pelvonex.intercom.data.provider.IntercomConfigurationDataProvider
import com.pelvonex.intercom.data.repository.IntercomConfigurationRepository
import com.pelvonex.intercom.data.repository.IntercomUserRepository
import com.pelvonex.intercom.data.service.IIntercomConfigurationServiceProvider
import com.pelvonex.intercom.data.service.IntercomConfigurationServiceProvider
import com.pelvonex.intercom.domain.facade.IIntercomClientFacade
import com.pelvonex.intercom.domain.facade.IntercomClientFacade
import com.pelvonex.intercom.domain.repository.IIntercomConfigurationRepository
import com.pelvonex.intercom.domain.repository.IIntercomUserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings of the Intercom chat support.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class IntercomModuleBinds {
    @Binds
    abstract fun bindntercomClientFacade(impl: IntercomClientFacade): IIntercomClientFacade

    @Binds
    abstract fun bindntercomConfigurationDataProvider(impl: IntercomConfigurationDataProvider): IIntercomConfigurationDataProvider

    /**
     * GetIntercomConfiguration calls fetchConfiguration on whatever this binding supplies.
     */
    @Binds
    abstract fun bindntercomConfigurationRepository(impl: IntercomConfigurationRepository): IIntercomConfigurationRepository

    @Binds
    abstract fun bindntercomConfigurationServiceProvider(impl: IntercomConfigurationServiceProvider): IIntercomConfigurationServiceProvider

    /**
     * provideIntercomUseCase receives this implementation as intercomUserRepository.
     */
    @Binds
    abstract fun bindntercomUserRepository(impl: IntercomUserRepository): IIntercomUserRepository

    @Binds
    abstract fun bindntercomAnalytics(impl: IntercomAnalytics): IIntercomAnalytics
}

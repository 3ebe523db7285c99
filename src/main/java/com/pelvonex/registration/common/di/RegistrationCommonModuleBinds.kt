/*
 * Hilt module installed in the singleton component that makes PublisherRegistrationUseCase the
 * object injected wherever IPublisherRegistrationUseCase is asked for.
 */
package com.pelvonex.registration.common.di

import com.pelvonex.registration.common.domain.usecase.IPublisherRegistrationUseCase
import com.pelvonex.registration.common.domain.usecase.PublisherRegistrationUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RegistrationCommonModuleBinds {

    @Binds
    abstract fun bindPublisherRegistrationUseCase(useCase: PublisherRegistrationUseCase): IPublisherRegistrationUseCase
}

/*
 * Binds the onboarding service provider interface and the legacy registration service provider
 * interface to their implementations, for injection into ViewModels through Hilt.
 */
package com.pelvonex.onboarding.di

import com.pelvonex.onboarding.legacy.registration.data.service.IRegistrationServiceProvider
import com.pelvonex.onboarding.legacy.registration.data.service.RegistrationServiceProvider
import com.pelvonex.onboarding.data.service.IOnboardingServiceProvider
import com.pelvonex.onboarding.data.service.OnboardingServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Service module bindings for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ServiceModuleBinds {

    @Binds
    abstract fun bindOnboardingServiceProvider(serviceProvider: OnboardingServiceProvider): IOnboardingServiceProvider

    @Binds
    abstract fun bindRegistrationServiceProvider(serviceProvider: RegistrationServiceProvider): IRegistrationServiceProvider
}

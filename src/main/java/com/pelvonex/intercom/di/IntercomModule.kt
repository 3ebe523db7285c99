/*
 * Supplies the Intercom SDK companion object and the chat use case to the app-wide Hilt singleton
 * component. The use case is picked when the binding is resolved. If feature availability reports
 * contact as enabled, it is a full IntercomUseCase built from the injected collaborators.
 * Otherwise it is the no-op DisabledIntercomUseCase. The provider has no scope annotation, so
 * Dagger runs it, and reads the flag, each time the binding is injected.
 */
package com.pelvonex.intercom.di

import com.pelvonex.intercom.IIntercomUseCase
import com.pelvonex.intercom.domain.facade.IIntercomClientFacade
import com.pelvonex.intercom.domain.repository.IIntercomUserRepository
import com.pelvonex.intercom.domain.usecase.DisabledIntercomUseCase
import com.pelvonex.intercom.domain.usecase.GetIntercomConfiguration
import com.pelvonex.intercom.domain.usecase.IntercomUseCase
import com.pelvonex.intercom.domain.usecase.IsCurrentUserRegistered
import com.pelvonex.intercom.domain.usecase.RegisterUser
import com.pelvonex.intercom.domain.usecase.UpdateUserAttributes
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.intercom.android.sdk.Intercom

@Module
@InstallIn(SingletonComponent::class)
class IntercomModule {

    /**
     * Hands the companion to IntercomClientFacade through its constructor instead of having the
     * facade reach Intercom statically.
     */
    @Provides
    fun provideIntercomCompanion(): Intercom.Companion {
        return Intercom.Companion
    }

    /**
     * All collaborators are resolved even when the disabled branch wins, so each must remain
     * injectable regardless of the flag.
     */
    @Provides
    fun provideIntercomUseCase(
        featureAvailability: IFeatureAvailabilityUseCase,
        intercomClient: IIntercomClientFacade,
        intercomUserRepository: IIntercomUserRepository,
        getIntercomConfiguration: GetIntercomConfiguration,
        isCurrentUserRegistered: IsCurrentUserRegistered,
        updateUserAttributes: UpdateUserAttributes,
        registerUser: RegisterUser
    ): IIntercomUseCase = if (featureAvailability.isContactEnabled())
            IntercomUseCase(
                intercomClient = intercomClient,
                intercomUserRepository = intercomUserRepository,
                getIntercomConfiguration = getIntercomConfiguration,
                isCurrentUserRegistered = isCurrentUserRegistered,
                updateUserAttributes = updateUserAttributes,
                registerUser = registerUser
        )
    else {
            // With contact disabled, every call completes at once without touching Intercom.
            DisabledIntercomUseCase
        }
}

/*
 * Binds the MFA request factory interfaces to their implementations: one factory for the
 * current-status request and one for the availability request.
 */
package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability.IMfaAvailabilityRequestFactory
import com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability.MfaAvailabilityRequestFactory
import com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus.IMfaCurrentStatusRequestFactory
import com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus.MfaCurrentStatusRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Request factory bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RequestFactoryModuleBinds {
    /**
     * If either implementation has no injectable constructor or other binding, the Hilt graph
     * fails when it is compiled, not when it is injected at runtime.
     */
    @Binds
    abstract fun bindMfaCurrentStatusRequestFactory(impl: MfaCurrentStatusRequestFactory): IMfaCurrentStatusRequestFactory

    @Binds
    abstract fun bindMfaAvailabilityRequestFactory(impl: MfaAvailabilityRequestFactory): IMfaAvailabilityRequestFactory
}

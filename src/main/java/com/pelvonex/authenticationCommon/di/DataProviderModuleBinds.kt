/*
 * Routes the two MFA data provider interfaces to their implementations, so consumers ask for the
 * interface and get the class Dagger builds.
 */
package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability.IMfaAvailabilityDataProvider
import com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability.MfaAvailabilityDataProvider
import com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus.IMfaCurrentStatusDataProvider
import com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus.MfaCurrentStatusDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Data provider bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {
    @Binds
    abstract fun bindMfaCurrentStatusDataProvider(impl: MfaCurrentStatusDataProvider): IMfaCurrentStatusDataProvider

    @Binds
    abstract fun bindMfaAvailabilityDataProvider(impl: MfaAvailabilityDataProvider): IMfaAvailabilityDataProvider
}

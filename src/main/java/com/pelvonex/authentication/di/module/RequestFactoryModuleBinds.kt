/*
 * Hilt module in the activity-retained component that binds the phone-number and trusted-device
 * request factory interfaces to their implementations. Both bindings are internal and unscoped.
 * The CAS2 service in the same requestFactory package is not bound here; NetworkModuleProvider
 * supplies it through Retrofit.
 */
package com.pelvonex.authentication.di.module

import com.pelvonex.authentication.data.requestFactory.phoneNumber.IPhoneNumberRequestFactory
import com.pelvonex.authentication.data.requestFactory.phoneNumber.PhoneNumberRequestFactory
import com.pelvonex.authentication.data.requestFactory.trustedDevice.ITrustedDeviceRequestFactory
import com.pelvonex.authentication.data.requestFactory.trustedDevice.TrustedDeviceRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RequestFactoryModuleBinds {

    @Binds
    internal abstract fun bindPhoneNumberRequestFactory(requestFactory: PhoneNumberRequestFactory): IPhoneNumberRequestFactory

    @Binds
    internal abstract fun bindTrustedDeviceRequestFactory(requestFactory: TrustedDeviceRequestFactory): ITrustedDeviceRequestFactory
}

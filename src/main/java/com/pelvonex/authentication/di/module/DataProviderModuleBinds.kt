/*
 * Hilt module in the activity-retained component that maps the CAS2, phone-number and
 * trusted-device data provider interfaces to their concrete classes. None of these bindings is
 * scoped here, so whether an instance is shared across injections depends only on the
 * implementation classes.
 */
package com.pelvonex.authentication.di.module

import com.pelvonex.authentication.data.dataProvider.cas2.CAS2DataProvider
import com.pelvonex.authentication.data.dataProvider.cas2.ICAS2DataProvider
import com.pelvonex.authentication.data.dataProvider.phoneNumber.IPhoneNumberDataProvider
import com.pelvonex.authentication.data.dataProvider.phoneNumber.PhoneNumberDataProvider
import com.pelvonex.authentication.data.dataProvider.trustedDevice.ITrustedDeviceDataProvider
import com.pelvonex.authentication.data.dataProvider.trustedDevice.TrustedDeviceDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DataProviderModuleBinds {

    /**
     * This binding is public while the other two are internal, which Kotlin allows only if both
     * CAS2DataProvider and ICAS2DataProvider are public types.
     */
    @Binds
    abstract fun bindCAS2DataProvider(dataProvider: CAS2DataProvider): ICAS2DataProvider

    @Binds
    internal abstract fun bindPhoneNumberDataProvider(dataProvider: PhoneNumberDataProvider): IPhoneNumberDataProvider

    @Binds
    internal abstract fun bindTrustedDeviceDataProvider(dataProvider: TrustedDeviceDataProvider): ITrustedDeviceDataProvider
}

/*
 * Hilt module in the activity-retained component that attaches the data-layer CAS2, phone-number
 * and trusted-device repositories to the interfaces declared in the domain.repository package.
 * Domain code depends only on those interfaces, so this module is the one place that picks the
 * implementations. All three bindings are internal and unscoped.
 */
package com.pelvonex.authentication.di.module

import com.pelvonex.authentication.data.repository.cas2.CAS2Repository
import com.pelvonex.authentication.data.repository.phoneNumber.PhoneNumberRepository
import com.pelvonex.authentication.data.repository.trustedDevice.TrustedDeviceRepository
import com.pelvonex.authentication.domain.repository.cas2.ICAS2Repository
import com.pelvonex.authentication.domain.repository.phoneNumber.IPhoneNumberRepository
import com.pelvonex.authentication.domain.repository.trustedDevice.ITrustedDeviceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RepositoryModuleBinds {

    @Binds
    internal abstract fun bindCAS2Repository(repository: CAS2Repository): ICAS2Repository

    @Binds
    internal abstract fun bindPhoneNumberRepository(repository: PhoneNumberRepository): IPhoneNumberRepository

    @Binds
    internal abstract fun bindTrustedDeviceRepository(repository: TrustedDeviceRepository): ITrustedDeviceRepository
}

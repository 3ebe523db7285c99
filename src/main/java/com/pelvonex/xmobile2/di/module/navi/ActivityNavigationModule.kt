/*
 * Exposes the activity-scoped RegistrationNavigation through the IRegistrationNavigation
 * interface, so that consumers in the activity graph depend only on the interface.
 */
package com.pelvonex.xmobile2.di.module.navi

import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation
import com.pelvonex.xmobile2.navigation.RegistrationNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(
    ActivityComponent::class,
)
internal class ActivityNavigationModule {

    @Provides
    fun providesRegistrationNavigation(registrationNavigation: RegistrationNavigation): IRegistrationNavigation {
        return registrationNavigation
    }
}

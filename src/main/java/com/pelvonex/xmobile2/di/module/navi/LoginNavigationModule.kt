/*
 * Picks the fragment-scoped login navigation by the active publisher: LoginPashaNavigation when
 * Publisher.PASHA is active, otherwise LoginNavigation, exposed as ILoginNavigation.
 */
package com.pelvonex.xmobile2.di.module.navi

import com.pelvonex.architecture.ui.fragment.xml.superFragment.ILoginNavigation
import com.pelvonex.utils.buildConfig.domain.model.Publisher
import com.pelvonex.xmobile2.navigation.login.LoginNavigation
import com.pelvonex.xmobile2.navigation.login.LoginPashaNavigation
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(
    FragmentComponent::class,
)
internal class LoginNavigationModule {

    @Provides
    fun providesLoginNavigation(loginNavigation: Lazy<LoginNavigation>, loginPashaNavigation: Lazy<LoginPashaNavigation>): ILoginNavigation {
        return if (Publisher.PASHA.isActive) {
            loginPashaNavigation.get()
        } else {
            loginNavigation.get()
        } as ILoginNavigation
    }
}

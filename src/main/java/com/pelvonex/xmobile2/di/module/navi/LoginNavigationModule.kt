package com.pelvonex.xmobile2.di.module.navi

import com.pelvonex.architecture.ui.fragment.xml.superFragment.ILoginNavigation
import com.pelvonex.utils.buildConfig.domain.model.Publisher
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(
    ActivityComponent::class,
)
internal class LoginNavigationModule {

    @Provides
    fun provideLoginNavigation(loginNavigation: Lazy<Any>, loginPashaNavigation: Lazy<Any>): ILoginNavigation {
        return if (Publisher.PASHA.isActive) {
            loginPashaNavigation.get()
        } else {
            loginNavigation.get()
        } as ILoginNavigation
    }
}

package com.pelvonex.xmobile2.di.module

import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.xmobile2.common.analytics.FirebaseAnalyticsTracker
import com.pelvonex.xmobile2.common.app.lifecycle.analytics.AppModeSwitchTracker
import com.pelvonex.xmobile2.common.app.lifecycle.analytics.IAppModeSwitchTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; binds the app's analytics tracker.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindFirebaseTracker(firebaseAnalyticsTracker: FirebaseAnalyticsTracker): FirebaseTracker

    @Binds
    abstract fun bindAppModeSwitchTracker(appModeSwitchTracker: AppModeSwitchTracker): IAppModeSwitchTracker
}

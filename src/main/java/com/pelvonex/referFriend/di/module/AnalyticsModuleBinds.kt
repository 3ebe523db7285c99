/*
 * Hilt binds IReferFriendAnalytics to ReferFriendAnalytics in the app-wide singleton component, so
 * any class that injects the interface receives that implementation.
 */
package com.pelvonex.referFriend.di.module

import com.pelvonex.referFriend.ui.analytics.IReferFriendAnalytics
import com.pelvonex.referFriend.ui.analytics.ReferFriendAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindReferFriendAnalytics(referFriendAnalytics: ReferFriendAnalytics): IReferFriendAnalytics
}

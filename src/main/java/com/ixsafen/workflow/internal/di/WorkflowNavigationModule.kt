/*
 * Builds IxsafenNavigation from the schedulers and hands out the navigation it is given in two
 * more forms: as the Navigator, which is that same object, and wrapped in a new
 * NavigationManagerHolder.
 */
package com.ixsafen.workflow.internal.di

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

internal object WorkflowNavigationModule {
    fun provideIxsafenNavigation(schedulersProvider: SchedulersProvider) = IxsafenNavigation(schedulersProvider)

    fun provideNavigator(ixsafenNavigation: IxsafenNavigation): Navigator = ixsafenNavigation

    fun provideNavigationManagerHolder(ixsafenNavigation: IxsafenNavigation) = NavigationManagerHolder(ixsafenNavigation)
}

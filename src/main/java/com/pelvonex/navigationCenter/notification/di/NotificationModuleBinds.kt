package com.pelvonex.navigationCenter.notification.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so any binding declared here lives for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class NotificationModuleBinds {

}

/*
 * Hilt module, installed in the application-wide singleton component, that tells Dagger which
 * concrete class to inject for each notification interface. Each @Binds method maps an interface
 * to an implementation without constructing it here; Dagger builds the implementation through its
 * injectable constructor. Two of the bindings are internal, so they are visible only inside this
 * module.
 */
package com.pelvonex.notification.di

import com.pelvonex.notification.IApplicationNotificationsDisabledAnalytics
import com.pelvonex.notification.INotificationRepository
import com.pelvonex.notification.ISystemNotificationAvailabilityUseCase
import com.pelvonex.notification.data.provider.INotificationDataProvider
import com.pelvonex.notification.data.provider.NotificationDataProvider
import com.pelvonex.notification.data.repository.NotificationRepository
import com.pelvonex.notification.data.service.INotificationServiceProvider
import com.pelvonex.notification.data.service.NotificationServiceProvider
import com.pelvonex.notification.domain.usecase.SystemNotificationAvailabilityUseCase
import com.pelvonex.notification.ui.analytics.ApplicationNotificationsDisabledAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The bindings carry no scope annotation, so SingletonComponent makes these types injectable
 * everywhere but does not by itself make them single instances.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationModuleBinds {
    @Binds
    internal abstract fun bindNotificationDataProvider(impl: NotificationDataProvider): INotificationDataProvider

    @Binds
    internal abstract fun bindNotificationRepository(impl: NotificationRepository): INotificationRepository

    @Binds
    abstract fun bindNotificationServiceProvider(impl: NotificationServiceProvider): INotificationServiceProvider

    @Binds
    abstract fun bindSystemNotificationAvailabilityUseCase(impl: SystemNotificationAvailabilityUseCase): ISystemNotificationAvailabilityUseCase

    @Binds
    abstract fun bindApplicationNotificationsDisabledAnalytics(impl: ApplicationNotificationsDisabledAnalytics): IApplicationNotificationsDisabledAnalytics
}

/*
 * Tells Hilt which concrete class to supply for each notification interface, installed in the
 * singleton component, so every injection of one of these interfaces gets the class named here.
 * Each @Binds method only maps its parameter type to its return type, so Hilt must be able to
 * build the parameter type itself. Hilt generates the wiring and these methods are never called
 * directly.
 */
package com.pelvonex.navigationCenter.notification.di

import com.pelvonex.navigationCenter.IGetNotificationDirectionUseCase
import com.pelvonex.navigationCenter.INewsNotificationAnalytics
import com.pelvonex.navigationCenter.INotificationHandlerUseCase
import com.pelvonex.navigationCenter.notification.data.repository.NotificationRepository
import com.pelvonex.navigationCenter.notification.domain.analytics.INotificationAnalytics
import com.pelvonex.navigationCenter.notification.domain.analytics.IWorkflowsNotificationsAnalytics
import com.pelvonex.navigationCenter.notification.domain.analytics.NewsNotificationAnalytics
import com.pelvonex.navigationCenter.notification.domain.analytics.NotificationAnalytics
import com.pelvonex.navigationCenter.notification.domain.analytics.WorkflowsNotificationsAnalytics
import com.pelvonex.navigationCenter.notification.domain.repository.INotificationRepository
import com.pelvonex.navigationCenter.notification.domain.usecase.GetNotificationDirectionUseCase
import com.pelvonex.navigationCenter.notification.domain.usecase.NotificationHandlerUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings of push notification handling.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationModuleBinds {
    @Binds
    abstract fun bindNotificationHandlerUseCase(impl: NotificationHandlerUseCase): INotificationHandlerUseCase

    @Binds
    abstract fun bindNotificationRepository(impl: NotificationRepository): INotificationRepository

    @Binds
    abstract fun bindGetNotificationDirectionUseCase(impl: GetNotificationDirectionUseCase): IGetNotificationDirectionUseCase

    /**
     * NotificationAnalytics carries no scope annotation, so each injection can receive a new
     * instance.
     */
    @Binds
    abstract fun bindNotificationAnalytics(impl: NotificationAnalytics): INotificationAnalytics

    /**
     * INewsNotificationAnalytics lives in the root package, unlike the two analytics interfaces
     * bound beside it.
     */
    @Binds
    abstract fun bindNewsNotificationAnalytics(impl: NewsNotificationAnalytics): INewsNotificationAnalytics

    @Binds
    abstract fun bindWorkflowsNotificationsAnalytics(impl: WorkflowsNotificationsAnalytics): IWorkflowsNotificationsAnalytics
}

/*
 * Tells Hilt which implementation to supply for each in-app interface. Each @Binds method is
 * abstract and has no body. Dagger builds the parameter's type through its @Inject constructor and
 * supplies it wherever the return type is requested. The bindings feed each other:
 * InAppNotificationRepository takes IInAppProvider, and InAppAlertsAnalytics takes
 * IInAppAnalytics, and both of these are resolved here. Removing a binding leaves any consumer of
 * that interface unresolved and fails the build. Binding a second implementation to the same
 * interface in this component is a duplicate-binding error.
 */
package com.pelvonex.inapp.di

import com.pelvonex.inapp.IInAppAlertsAnalytics
import com.pelvonex.inapp.IInAppAlertsUseCase
import com.pelvonex.inapp.data.provider.IInAppProvider
import com.pelvonex.inapp.data.provider.InAppProvider
import com.pelvonex.inapp.data.repository.InAppNotificationRepository
import com.pelvonex.inapp.domain.analytics.IInAppAnalytics
import com.pelvonex.inapp.domain.analytics.InAppAlertsAnalytics
import com.pelvonex.inapp.domain.analytics.InAppAnalytics
import com.pelvonex.inapp.domain.repository.IInAppNotificationRepository
import com.pelvonex.inapp.domain.usecase.IInAppDialogFlowUseCase
import com.pelvonex.inapp.domain.usecase.IInAppMessagesUseCase
import com.pelvonex.inapp.domain.usecase.IRejectedInAppMessagesUseCase
import com.pelvonex.inapp.domain.usecase.InAppAlertsUseCase
import com.pelvonex.inapp.domain.usecase.InAppDialogFlowUseCase
import com.pelvonex.inapp.domain.usecase.InAppMessagesUseCase
import com.pelvonex.inapp.domain.usecase.RejectedInAppMessagesUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module scoped to SingletonComponent: the in-app use cases hold the relays every screen
 * shares, so they live as long as the app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InAppModuleBinds {
    @Binds
    abstract fun bindInAppProvider(impl: InAppProvider): IInAppProvider

    @Binds
    abstract fun bindInAppNotificationRepository(impl: InAppNotificationRepository): IInAppNotificationRepository

    /**
     * The dialog flow, messages, rejected messages and alerts use cases are bound the same way, so
     * each of those classes needs an injectable constructor.
     */
    @Binds
    abstract fun bindInAppDialogFlowUseCase(impl: InAppDialogFlowUseCase): IInAppDialogFlowUseCase

    @Binds
    abstract fun bindInAppMessagesUseCase(impl: InAppMessagesUseCase): IInAppMessagesUseCase

    @Binds
    abstract fun bindRejectedInAppMessagesUseCase(impl: RejectedInAppMessagesUseCase): IRejectedInAppMessagesUseCase

    @Binds
    abstract fun bindInAppAlertsUseCase(impl: InAppAlertsUseCase): IInAppAlertsUseCase

    @Binds
    abstract fun bindInAppAnalytics(impl: InAppAnalytics): IInAppAnalytics

    @Binds
    abstract fun bindInAppAlertsAnalytics(impl: InAppAlertsAnalytics): IInAppAlertsAnalytics
}

/*
 * Drives the notification-settings screen. It shows a header, loads the account's topic/channel
 * subscription matrix from the repository, and maps the response into sections of toggleable
 * channels exposed through LiveData. start performs the first load, shows the
 * disabled-notifications dialog when system notifications are unavailable, and replaces both
 * header and matrix on success. Each channel toggle records analytics, writes the new
 * subscription, and then rereads the matrix through reload, which updates only the matrix data.
 * Errors from either load post the Error state, and header taps are tracked and navigate back.
 */
package com.pelvonex.settings.ui.notifications

import com.pelvonex.dialogs.legacy.DialogType
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.notification.ApplicationNotificationsDisabledDialog
import com.pelvonex.notification.INotificationRepository
import com.pelvonex.notification.ISystemNotificationAvailabilityUseCase
import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import com.pelvonex.settings.domain.model.notifications.NotificationMatrixData
import com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics
import com.pelvonex.settings.ui.notifications.view.ChannelData
import com.pelvonex.settings.ui.notifications.view.NotificationSectionData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class NotificationMatrixViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    stringFormatter: IStringFormatter,
    logger: ILogger,
    private val notificationRepository: INotificationRepository,
    private val headerAnalytics: IHeaderAnalytics,
    private val systemNotificationAvailabilityUseCase: ISystemNotificationAvailabilityUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val notificationSettingsAnalytics: INotificationSettingsAnalytics,
    private val dialogEventBus: Store<DialogType>,
) : BaseViewModel(application, schedulersFacade, logger), INotificationMatrixViewModel {

    /**
     * Starts with the localized settings title from init. start swaps in the title returned by the
     * server, while a failed load leaves the localized one in place.
     */
    override val headerState = MutableLiveData<Header>()

    /**
     * Holds either Success with a disclaimer and sections, or Error; nothing is posted here until
     * a load finishes.
     */
    override val matrixData = MutableLiveData<NotificationMatrixData>()

    init {
        // Posting the header during construction lets the screen show a title before any network
        // response arrives.
        val header = buildHeader(stringFormatter.getString(R.string.notification_settings_title))
        headerState.postValue(header)
    }

    override fun start() {
        // The dialog is only a prompt: loading continues below whether or not system notifications
        // are available.
        if (systemNotificationAvailabilityUseCase.isAvailable().not()) {
            dialogEventBus.accept(ApplicationNotificationsDisabledDialog())
        }

        // Accounts are fetched first because the subscription request needs the tgt value they
        // emit. Header and matrix travel as a Pair so the success callback posts both together,
        // while on error only the matrix changes.
        loginDataUseCase.getAccounts()
            .flatMap { tgt -> notificationRepository.getSubscriptions(tgt) }
            .map { response ->
                Pair(
                    buildHeader(response.title),
                    NotificationMatrixData.Success(
                        disclaimer = response.description,
                        sections = buildSections(response),
                    ),
                )
            }
            .withLoadingSingle()
            .subscribeAndObserveOnBackground(
                onError = {
                    matrixData.postValue(NotificationMatrixData.Error)
                },
                onSuccess = { (header, data) ->
                    headerState.postValue(header)
                    matrixData.postValue(data)
                },
            )
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        // Every header action is tracked and treated as back navigation, with no check of which
        // action fired.
        headerAnalytics.trackAction(headerAction)
        navigationEvent.postValue(Back)
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        // do nothing
    }

    override fun onChannelToggled(topic: String, channel: String, isChecked: Boolean) {
        // Analytics is recorded before the write, so the edit is counted even if the request later
        // fails.
        notificationSettingsAnalytics.trackSettingEdit(topic, channel, isChecked)
        // doFinally triggers reload after both completion and error, so the toggles are redrawn
        // from the repository's state rather than kept from the local tap.
        loginDataUseCase.getAccounts()
            .flatMapCompletable { tgt ->
                notificationRepository.setChannelSubscription(
                    topic = topic,
                    channel = channel,
                    isActive = isChecked,
                    tgt = tgt,
                )
            }
            .doFinally { reload() }
            .subscribeAndObserveOnBackground()
    }

    /**
     * Every header here has only a back arrow; the title is the only part that varies.
     */
    private fun buildHeader(title: String) = HeaderFactory.createWithState(
        data = HeaderData(title),
        headerNavigation = HeaderWithBackArrowOnly,
    )

    /**
     * Repeats start's load without the loading wrapper or header update, so a refresh after a
     * toggle only replaces matrixData.
     */
    private fun reload() {
        loginDataUseCase.getAccounts()
            .flatMap { tgt -> notificationRepository.getSubscriptions(tgt) }
            .map { response ->
                NotificationMatrixData.Success(
                    disclaimer = response.description,
                    sections = buildSections(response),
                )
            }
            .subscribeAndObserveOnBackground(
                onError = {
                    matrixData.postValue(NotificationMatrixData.Error)
                },
                onSuccess = { data ->
                    matrixData.postValue(data)
                },
            )
    }

    /**
     * Produces one section per subscription in response order; an empty subscriptions list gives
     * an empty Success, not Error.
     */
    private fun buildSections(
        notificationMatrixResponse: GetNotificationMatrixResponse,
    ): List<NotificationSectionData> = notificationMatrixResponse.subscriptions.map { subscription ->
        NotificationSectionData(
            title = subscription.topicText,
            description = subscription.topicDescription,
            channels = buildChannels(subscription),
        )
    }

    /**
     * The parent subscription's topic is copied into each channel so that a toggle can report the
     * full topic/channel pair to onChannelToggled.
     */
    private fun buildChannels(
        subscription: GetNotificationMatrixResponse.Subscription,
    ): List<ChannelData> = subscription.channels.map { channel ->
        ChannelData(
            topic = subscription.topic,
            channel = channel.channel,
            channelName = channel.channelText,
            isSelected = channel.subscribed,
        )
    }
}

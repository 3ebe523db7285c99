/*
 * Holds the send-logs form state and sends it. setComment and setEmail store the inputs and
 * recompute commentError, and onSendClick repeats the same rule in its guards. A send posts
 * successEvent or errorEvent for the fragment. reset sets the starting values and the header, and
 * for the LOGIN source it marks the user as logged out through loading.
 */
package com.pelvonex.complainlogs.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.complainlogs.domian.usecase.SendLogs
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = SendComplainLogsViewModel.Factory::class)
internal class SendComplainLogsViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val stringFormatter: IStringFormatter,
    private val sendLogs: SendLogs,
    private val headerAnalytics: IHeaderAnalytics,
    @Assisted private val source: ComplainLogsSource,
) : BaseViewModel(application, schedulersFacade, logger), ISendComplainLogsViewModel {

    /**
     * message holds the comment text, emailError the e-mail text passed to setEmail, loading the
     * logged-out flag, and commentError the result of updateSubmitEnabled.
     */
    override val message = MutableLiveData<String?>()
    override val emailError = MutableLiveData<String?>()
    override val loading = MutableLiveData<Boolean>()
    override val commentError = MutableLiveData<Boolean>()
    val errorEvent = SingleLiveEvent<Boolean>(logger)
    val successEvent = SingleLiveEvent<Boolean>(logger)
    override val sendState = MutableLiveData<Header>()
    val backEvent = SingleLiveEvent<Boolean>(logger)

    // A comment is always required; the e-mail only while the user is logged out.
    private fun updateSubmitEnabled() {
        // Example: comment "hi" with loading false gives true, while loading true also needs a
        // non-empty emailError. While loading is still null, as before reset, neither branch holds
        // and the result is false.
        commentError.value =
            !message.value.isNullOrEmpty() &&
                (loading.value == true && !emailError.value.isNullOrEmpty() || loading.value == false)
    }

    override fun onSendClick() {
        if (message.value.isNullOrEmpty()) return
        // Same rule as updateSubmitEnabled, checked again so no send starts without a comment or,
        // when loading is true, without an e-mail.
        if (loading.value == true && emailError.value.isNullOrEmpty()) return

        // Both inputs are trimmed before sending; a null e-mail stays null.
        sendLogs.send(
            comment = message.value!!.trim(),
            email = emailError.value?.trim()
        ).withLoadingSingle()
            .subscribeOnBackground(
                onSuccess = { _ ->
                    successEvent.postValue(true)
                    setComment("")
                    setEmail(null)
                },
                onError = {
                    logger.logErrorMessage(it, "Cannot send logs")
                    errorEvent.postValue(true)
                },
            )
    }

    override fun setEmail(loginTxt: String?) {
        emailError.value = loginTxt
        updateSubmitEnabled()
    }

    override fun setComment(commentTxt: String) {
        message.value = commentTxt
        updateSubmitEnabled()
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        // The action is tracked before dispatch, so an unsupported action is still recorded before
        // the exception is thrown.
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            HeaderAction.BACK -> backEvent.postValue(true)

            else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")

        }
    }

    fun setLoggedOut(isLoggedOut: Boolean) {
        // A true flag makes updateSubmitEnabled and onSendClick require an e-mail.
        loading.postValue(isLoggedOut)
    }

    fun reset() {
        message.value = ""
        loading.value = false
        commentError.value = false
        sendState.value = HeaderFactory.createWithState(
            HeaderData(name = stringFormatter.getString(R.string.complainLogsHeaderTitle)),
            HeaderWithBackArrowOnly
        )
        // Only the LOGIN source starts logged out; other sources leave loading false, so a comment
        // alone is enough.
        if (source == ComplainLogsSource.LOGIN) {
            setLoggedOut(true)
        }
    }

    /**
     * Declared to return Nothing, so every call ends in the exception.
     */
    override fun handleSecondaryAction(headerAction: HeaderAction): Nothing =
        throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")


    @AssistedFactory
    interface Factory {
        fun create(source: ComplainLogsSource): SendComplainLogsViewModel
    }
}

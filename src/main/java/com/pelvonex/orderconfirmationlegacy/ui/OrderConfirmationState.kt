package com.pelvonex.orderconfirmationlegacy.ui

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.orderconfirmationlegacy.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ErrorViewState

/**
 * View and error states start as null. doNotConfirmStatus starts from
 * DoNotConfirmStatus.initial().
 */
data class OrderConfirmationState(
    val viewState: ConfirmationViewState? = null,
    val doNotConfirmStatus: DoNotConfirmStatus = DoNotConfirmStatus.initial(),
    val errorViewState: ErrorViewState? = null
) : MviState

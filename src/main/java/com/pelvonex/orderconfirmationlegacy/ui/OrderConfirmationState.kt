package com.pelvonex.orderconfirmationlegacy.ui

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ErrorViewState

/**
 * View and error states start as null. doNotConfirmStatus starts from
 * DoNotConfirmStatus.DEFAULT.
 */
internal data class OrderConfirmationState(
    val viewState: ConfirmationViewState? = null,
    val doNotConfirmStatus: DoNotConfirmStatus = DoNotConfirmStatus.DEFAULT,
    val errorViewState: ErrorViewState? = null
) : MviState

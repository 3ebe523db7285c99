package com.pelvonex.eWallet.ui.card

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.integration.GoogleWalletStatus
import com.pelvonex.utils.coroutines.Resource

/**
 * UI state of the e-wallet card screen.
 */
data class EWalletCardState(
    val cardDetails: Resource<CardDetails>,
    val transactionHistory: Resource<*>?,
    val requestInProgress: Boolean,
    val isCardDeleted: Boolean,
    val googleWalletStatus: GoogleWalletStatus,
    val nextEligibleCreationDate: Resource<Long?>,
) : MviState

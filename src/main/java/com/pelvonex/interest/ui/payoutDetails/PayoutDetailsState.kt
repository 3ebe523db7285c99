package com.pelvonex.interest.ui.payoutDetails

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.utils.coroutines.Resource

/**
 * The whole screen is one Resource: loading, error or the payout's details.
 */
internal data class PayoutDetailsState(
    val payoutDetails: Resource<PayoutDetails>,
) : MviState

/*
 * Holds the interest screen's MVI state, with separate load resources for interest details and
 * free funds plus a flag that is exposed read-only through isFreeFundsReceivedOnce.
 */
package com.pelvonex.interest.ui.interest

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds.ClientInterestDetails
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds.FreeFunds
import com.pelvonex.utils.coroutines.Resource

internal data class InterestState(
    val interestDetailsResource: Resource<ClientInterestDetails>,
    val freeFundsResource: Resource<FreeFunds>,
    private val freeFundsReceivedOnce: Boolean,
) : MviState {
    val isFreeFundsReceivedOnce get() = freeFundsReceivedOnce
}

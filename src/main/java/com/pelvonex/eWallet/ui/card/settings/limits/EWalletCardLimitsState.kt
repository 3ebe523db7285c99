/*
 * Screen state: the card limits wrapped in a Resource, which the view model replaces as loading
 * progresses.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.card.CardLimits
import com.pelvonex.utils.coroutines.Resource

data class EWalletCardLimitsState(
    val limitsResource: Resource<CardLimits>
) : MviState

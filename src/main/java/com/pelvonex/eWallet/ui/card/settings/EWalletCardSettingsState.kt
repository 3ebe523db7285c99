/*
 * Screen state pairing the contactless setting's load resource with the request progress.
 */
package com.pelvonex.eWallet.ui.card.settings

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class EWalletCardSettingsState(
    val contactlessPaymentsResource: Resource<Boolean>,
    val requestState: RequestState,
) : MviState

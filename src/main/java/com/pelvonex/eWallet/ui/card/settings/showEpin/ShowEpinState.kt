/*
 * Screen state: a single Resource that holds the EPIN's load status.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

data class ShowEpinState(
    val epin: Resource<String>
) : MviState

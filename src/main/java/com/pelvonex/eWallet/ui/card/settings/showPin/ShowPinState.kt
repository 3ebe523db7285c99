/*
 * Holds the screen's only state: the PIN as a loading, success or error resource.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

internal data class ShowPinState(val pin: Resource<String>) : MviState

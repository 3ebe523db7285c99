/*
 * Screen state for the proxy, which has a single Loading case and no data.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
internal sealed interface InternalTransfersProxyState : MviState {
    data object Loading : InternalTransfersProxyState
}

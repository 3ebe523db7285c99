/*
 * Memberless marker interface placing this screen's events under the MviEvent contract.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy

import com.pelvonex.architecture.flow.mvi.MviEvent

interface InternalTransfersProxyEvent : MviEvent

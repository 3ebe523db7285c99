/*
 * Memberless marker interface placing this screen's effects under the MviEffect contract.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy

import com.pelvonex.architecture.flow.mvi.MviEffect

interface InternalTransfersProxyEffect : MviEffect

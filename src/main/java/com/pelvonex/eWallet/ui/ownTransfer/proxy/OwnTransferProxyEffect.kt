/*
 * Sealed marker for the proxy screen's one-off MVI effects; it declares no members.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface OwnTransferProxyEffect : MviEffect

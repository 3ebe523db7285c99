/*
 * A single flag that chooses whether the proxy screen shows the reload error.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import com.pelvonex.architecture.flow.mvi.MviState

data class OwnTransferProxyState(
  val showError: Boolean
) : MviState

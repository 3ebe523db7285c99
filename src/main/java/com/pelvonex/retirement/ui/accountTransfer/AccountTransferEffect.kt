/*
 * Marker type for one-off effects of the account transfer MVI screen.
 */
package com.pelvonex.retirement.ui.accountTransfer

import com.pelvonex.architecture.flow.mvi.MviEffect

interface AccountTransferEffect : MviEffect

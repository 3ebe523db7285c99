/*
 * Effect marker for the transfer rejected screen; it declares no effects of its own.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface FourthlineTransferRejectedEffect : MviEffect

/*
 * Effects of the transfer summary screen; no effect types are declared.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface TransferSummaryEffect : MviEffect

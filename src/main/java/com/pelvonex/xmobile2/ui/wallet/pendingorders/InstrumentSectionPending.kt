/*
 * Pairs an instrument with its pending order items as an immutable value with no derived state.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

internal data class InstrumentSectionPending(
    val instrument: Instrument,
    val pendingOrderItems: List<PendingOrderItem>
)

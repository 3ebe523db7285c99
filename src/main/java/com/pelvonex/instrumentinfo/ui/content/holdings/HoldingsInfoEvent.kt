/*
 * Internal sealed root placing holdings-page events inside the shared InstrumentInfoContentEvent
 * hierarchy.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent

internal sealed class HoldingsInfoEvent : InstrumentInfoContentEvent

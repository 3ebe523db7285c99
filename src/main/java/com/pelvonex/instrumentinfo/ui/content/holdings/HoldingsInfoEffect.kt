/*
 * Sealed root placing holdings-page effects inside the shared InstrumentInfoContentEffect
 * hierarchy.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect

sealed class HoldingsInfoEffect : InstrumentInfoContentEffect

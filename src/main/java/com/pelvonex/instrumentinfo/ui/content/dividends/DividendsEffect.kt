/*
 * Sealed root for dividends page effects, typed as shared content effects.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect

sealed class DividendsEffect : InstrumentInfoContentEffect

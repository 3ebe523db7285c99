/*
 * Base type for ESG page effects, with no subclasses declared here.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect

sealed class EsgInfoEffect : InstrumentInfoContentEffect

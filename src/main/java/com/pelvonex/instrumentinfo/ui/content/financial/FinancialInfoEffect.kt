/*
 * Gives every financial page effect an abstract common base with no members.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect

abstract class FinancialInfoEffect : InstrumentInfoContentEffect

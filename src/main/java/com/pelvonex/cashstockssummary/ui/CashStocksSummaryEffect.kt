/*
 * Open base type for this screen's MVI effects; it declares no members.
 */
package com.pelvonex.cashstockssummary.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

public abstract class CashStocksSummaryEffect : MviEffect

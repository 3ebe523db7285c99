/*
 * Base for one-off effects of this screen; it adds no members.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import com.pelvonex.architecture.rx.mvi.MviEffect

abstract class CashOperationsLegacyEffect : MviEffect

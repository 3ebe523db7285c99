/*
 * Emits a single Unit into the collector, then returns.
 */
package com.pelvonex.eWallet.ui.card

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.fetchCreationLimitDateEmitInitial() {
	emit(Unit)
}

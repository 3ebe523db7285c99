/*
 * Emits a single false, which fetchDetailsFlatMapLatest treats as no refresh.
 */
package com.pelvonex.eWallet.ui.card

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.fetchDetailsEmitInitial() {
	emit(false)
}

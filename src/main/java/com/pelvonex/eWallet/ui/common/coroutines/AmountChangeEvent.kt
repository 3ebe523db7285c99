/*
 * A two-step event: an immediate marker, then the request data after debouncing.
 */
package com.pelvonex.eWallet.ui.common.coroutines

sealed interface AmountChangeEvent<out RequestData> {
    data object BeforeDebounce : AmountChangeEvent<Nothing>
    data class AfterDebounce<out RequestData : Any>(val requestData: RequestData) :
        AmountChangeEvent<RequestData>
}

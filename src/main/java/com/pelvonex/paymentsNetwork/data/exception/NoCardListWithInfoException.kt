/*
 * Reports a missing card list by message only, outside PaymentsBackendException.
 */
package com.pelvonex.paymentsNetwork.data.exception

class NoCardListWithInfoException(message: String?) : Exception(message)

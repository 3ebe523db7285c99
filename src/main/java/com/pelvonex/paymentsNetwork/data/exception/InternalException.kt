/*
 * Signals an internal backend failure, wrapping the original throwable as cause.
 */
package com.pelvonex.paymentsNetwork.data.exception

class InternalException(throwable: Throwable) : PaymentsBackendException(throwable)

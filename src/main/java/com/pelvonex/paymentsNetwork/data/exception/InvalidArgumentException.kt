/*
 * Wraps a backend failure caused by an invalid argument, keeping the throwable as cause.
 */
package com.pelvonex.paymentsNetwork.data.exception

class InvalidArgumentException(throwable: Throwable) : PaymentsBackendException(throwable)

/*
 * Open base that wraps a cause; Exception(throwable) derives its message from cause.toString().
 */
package com.pelvonex.paymentsNetwork.data.exception

open class PaymentsBackendException(throwable: Throwable) : Exception(throwable)

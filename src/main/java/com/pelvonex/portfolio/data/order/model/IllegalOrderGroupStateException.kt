/*
 * Exception with a caller-supplied message, thrown when an update arrives before any snapshot.
 */
package com.pelvonex.portfolio.data.order.model

class IllegalOrderGroupStateException(override val message: String) : Exception()

/*
 * Exception type that only passes a caller-supplied message to its Exception base.
 */
package com.pelvonex.home.domain.model.error

class UnknownItemTypeException(message: String) : Exception(message)

/*
 * Exception type with no message and no cause; it is built through the no-argument Exception
 * constructor.
 */
package com.pelvonex.home.domain.model.error

class UnknownPromotionStateException : Exception()

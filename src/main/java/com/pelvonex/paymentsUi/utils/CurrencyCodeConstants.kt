/*
 * Declares an empty singleton object with no members.
 */
package com.pelvonex.paymentsUi.utils

object CurrencyCodeConstants

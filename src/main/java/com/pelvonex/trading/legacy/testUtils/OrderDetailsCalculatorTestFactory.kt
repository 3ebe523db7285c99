/*
 * Declares an empty singleton object with no members in this package.
 */
package com.pelvonex.trading.legacy.testUtils

object OrderDetailsCalculatorTestFactory

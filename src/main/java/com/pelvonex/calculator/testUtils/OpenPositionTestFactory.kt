/*
 * Declares an empty internal object in the test utilities package.
 */
package com.pelvonex.calculator.testUtils

internal object OpenPositionTestFactory {

}

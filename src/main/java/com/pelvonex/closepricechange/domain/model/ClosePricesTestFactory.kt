/*
 * Declares a singleton object that has no members.
 */
package com.pelvonex.closepricechange.domain.model

object ClosePricesTestFactory {


}

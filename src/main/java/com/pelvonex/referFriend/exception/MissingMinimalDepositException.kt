/*
 * An exception whose minimalDeposit string defaults to empty when the thrower gives none.
 */
package com.pelvonex.referFriend.exception

class MissingMinimalDepositException(
    val minimalDeposit: String = ""
) : Exception()

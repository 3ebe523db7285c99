/*
 * Predicate that passes only TotalBalance values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance

import io.reactivex.rxjava3.functions.Predicate

object TotalBalanceFilter : Predicate<Any> {
    override fun test(value: Any) = value is TotalBalance
}

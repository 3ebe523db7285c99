/*
 * Predicate that passes only News values and rejects every other type.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.News

import io.reactivex.rxjava3.functions.Predicate

object NewsFilter : Predicate<Any> {
    override fun test(value: Any) = value is News
}

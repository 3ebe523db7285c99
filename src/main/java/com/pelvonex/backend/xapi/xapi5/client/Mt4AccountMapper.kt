/*
 * Builds an Mt4Account from the first account a protocol response yields, for use as an RxJava map
 * function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Mt4Account
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object Mt4AccountMapper : Function<ProtoResponse, Mt4Account> {

    override fun apply(response: ProtoResponse): Mt4Account {
        return toMt4Account(response)
    }

    fun toMt4Account(response: ProtoResponse): Mt4Account {
        // first() throws NoSuchElementException when no accounts are extracted, and any further
        // accounts are dropped.
        return Mt4Account.fromProto(response.extractMt4Accounts().first())
    }
}

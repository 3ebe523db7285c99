/*
 * Maps the symbols extracted from a ProtoResponse to Symbol objects with Symbol.fromProto, one
 * output per extracted element, order preserved.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object SymbolsMapper : Function<ProtoResponse, List<Symbol>> {

    override fun apply(response: ProtoResponse): List<Symbol> =
        response.extractSymbols().map { Symbol.fromProto(it) }
}

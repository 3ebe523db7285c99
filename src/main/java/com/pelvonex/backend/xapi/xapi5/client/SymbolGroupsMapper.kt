/*
 * Converts each element from extractSymbolsGroups into a SymbolGroup through
 * SymbolGroup.fromProto, returning them in extraction order; no elements give an empty list.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.SymbolGroup
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object SymbolGroupsMapper : Function<ProtoResponse, List<SymbolGroup>> {

    override fun apply(response: ProtoResponse): List<SymbolGroup> =
        response.extractSymbolsGroups().map { SymbolGroup.fromProto(it) }
}

/*
 * Converts every extracted user-data element but returns only the last one; last() throws
 * NoSuchElementException when none are extracted.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.UserData
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object UserDataMapper : Function<ProtoResponse, UserData> {

    override fun apply(response: ProtoResponse): UserData =
        response.extractUserData().map { UserData.fromProto(it) }.last()
}

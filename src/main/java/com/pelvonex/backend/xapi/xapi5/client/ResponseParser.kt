package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

// Parses the raw websocket response bytes into a ProtoResponse.
internal object ResponseParser : Function<ByteArray, ProtoResponse> {

    /**
     * Holds no state, so this single object serves every stream.
     */
    override fun apply(bytes: ByteArray): ProtoResponse =
        ProtoResponse.fromBytes(bytes)
}

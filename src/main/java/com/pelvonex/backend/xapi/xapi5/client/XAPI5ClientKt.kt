package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import com.pelvonex.backend.xapi.xapi5.response.ResponseError
import com.pelvonex.backend.xapi.xapi5.response.ResponseStatus
import proto.Xstation

// Builds an error ProtoResponse from a throwable; a null throwable gives "Unknown Error".
internal fun ProtoResponse.Companion.fromError(error: Throwable?): ProtoResponse =
    ProtoResponse(
        Xstation.Response.getDefaultInstance(),
        ResponseStatus.ERROR,
        ResponseError(error?.toString() ?: "Unknown Error", "", error),
        null
    )

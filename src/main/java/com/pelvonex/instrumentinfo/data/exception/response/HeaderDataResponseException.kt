/*
 * Converts a gRPC header error response into an exception whose message reports only the
 * response's result case.
 */
package com.pelvonex.instrumentinfo.data.exception.response

import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderErrorResponse

class HeaderDataResponseException(error: InstrumentInfoHeaderErrorResponse) :
    Exception("Header data response error: ${error.resultCase}")

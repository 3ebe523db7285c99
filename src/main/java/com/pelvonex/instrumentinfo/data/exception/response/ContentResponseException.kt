/*
 * Wraps a gRPC content error response in an exception whose message names its result case; the
 * response object itself is not stored.
 */
package com.pelvonex.instrumentinfo.data.exception.response

import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentErrorResponse

class ContentResponseException(error: InstrumentInfoContentErrorResponse) :
    Exception("Content response error: ${error.resultCase}")

/*
 * Turns a gRPC content types error response into an exception, keeping only the error's result
 * case in the message.
 */
package com.pelvonex.instrumentinfo.data.exception.response

import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesErrorResponse

class ContentTypesResponseException(error: InstrumentInfoContentTypesErrorResponse) :
    Exception("Content types response error: ${error.resultCase}")

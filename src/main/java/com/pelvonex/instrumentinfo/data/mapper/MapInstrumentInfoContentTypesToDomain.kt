/*
 * Converts the repeated content-type field of a gRPC response into domain content types, keeping
 * the order of the incoming list. Values that are unset or unknown to this client are logged as
 * errors and dropped, so one bad entry does not fail the whole conversion.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.exception.UnrecognizedException
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType.BASIC_INFO
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType.DIVIDENDS
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType.ESG
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType.FINANCIAL
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType.HOLDINGS
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType.RISK_AND_RETURN
import com.pelvonex.monitoring.logger.ILogger
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypes
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ContentType as ProtoContentType

class MapInstrumentInfoContentTypesToDomain @Inject constructor(
    private val logger: ILogger,
) {

    /**
     * mapNotNull drops every branch that yields null. An empty or all-invalid list therefore gives
     * an empty list, and duplicates pass through unchanged. For example, [BASIC_INFO, NOT_SET,
     * ESG] becomes [BASIC_INFO, ESG], and one error is logged.
     */
    fun mapContentTypes(grpcContentTypes: InstrumentInfoContentTypes): List<InstrumentInfoContentType> =
        grpcContentTypes.contentTypeList
            .mapNotNull { protoContentType ->
                when (protoContentType) {
                    ProtoContentType.CONTENT_TYPE_NOT_SET,
                    null,
                    -> {
                        logger.e(
                            NotSetException("ContentType not set"),
                        )
                        null
                    }

                    ProtoContentType.CONTENT_TYPE_BASIC_INFO -> BASIC_INFO
                    ProtoContentType.CONTENT_TYPE_FINANCIALS_INFO -> FINANCIAL
                    ProtoContentType.CONTENT_TYPE_ESG -> ESG
                    ProtoContentType.CONTENT_TYPE_RISK_AND_RETURN -> RISK_AND_RETURN
                    ProtoContentType.CONTENT_TYPE_DIVIDENDS -> DIVIDENDS
                    ProtoContentType.CONTENT_TYPE_HOLDINGS -> HOLDINGS
                    // Protobuf reports UNRECOGNIZED for an enum number that this client's
                    // generated code does not know, such as a value from a newer schema. It is
                    // logged and skipped in the same way as an unset value.
                    ProtoContentType.UNRECOGNIZED -> {
                        logger.e(
                            UnrecognizedException("ContentType unrecognized"),
                        )
                        null
                    }
                }
            }
}

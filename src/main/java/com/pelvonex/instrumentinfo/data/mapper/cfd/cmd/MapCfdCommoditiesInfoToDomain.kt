/*
 * Turns a gRPC CfdCommoditiesInfo message into loaded instrument-info content by switching on
 * which content field is set. The basic-info case goes to the injected basic-info mapper, and an
 * unset content raises NotSetException.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.cmd

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.cmd.content.MapCfdCommoditiesBasicInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCommoditiesInfo

class MapCfdCommoditiesInfoToDomain @Inject constructor(
    private val mapCfdCommoditiesBasicInfoToDomain: MapCfdCommoditiesBasicInfoToDomain,
) {

    @Throws(NotSetException::class)
    fun toDomain(cfdCmdInfo: CfdCommoditiesInfo): InstrumentInfoContent.Loaded {
        return when (cfdCmdInfo.contentCase) {
            CfdCommoditiesInfo.ContentCase.BASICINFO -> mapCfdCommoditiesBasicInfoToDomain.mapBasicInfo(cfdCmdInfo.basicInfo)
            // Both the unset case and a null case throw, so callers get NotSetException instead of
            // an empty result.
            CfdCommoditiesInfo.ContentCase.CONTENT_NOT_SET -> throw NotSetException("CfdCmd content not set")
            null -> throw NotSetException("CfdCmd content not set")
        }
    }
}

/*
 * Dispatches a CfdIndicesInfo message on its content case. The basic-info variant is handed to
 * MapCfdIndicesBasicInfoToDomain, and every other case is rejected.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.ind

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.ind.content.MapCfdIndicesBasicInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesInfo

class MapCfdIndicesInfoToDomain @Inject constructor(private val mapCfdIndicesBasicInfoToDomain: MapCfdIndicesBasicInfoToDomain) {
    @Throws(NotSetException::class)
    fun map(cfdIndInfo: CfdIndicesInfo): InstrumentInfoContent.Loaded {
        // Any content case other than BASICINFO, including a message whose content was never set,
        // raises NotSetException instead of producing a partial result.
        return when (cfdIndInfo.contentCase) {
            CfdIndicesInfo.ContentCase.BASICINFO -> mapCfdIndicesBasicInfoToDomain.mapBasicInfo(cfdIndInfo.basicInfo)
            else -> throw NotSetException("CfdIndicesInfo content not set")
        }
    }
}

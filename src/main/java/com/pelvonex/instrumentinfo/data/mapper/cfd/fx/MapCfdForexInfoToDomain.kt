/*
 * Converts a gRPC CfdForexInfo message into loaded domain content by switching on which content
 * case is set. Only the basic-info case is handled, and it is passed to the injected basic-info
 * mapper; unset content throws NotSetException.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.fx

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.fx.content.MapCfdForexBasicInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdForexInfo

class MapCfdForexInfoToDomain @Inject constructor(
    private val basicInfoMapper: MapCfdForexBasicInfoToDomain
) {

    @Throws(NotSetException::class)
    fun toLoaded(cfdFxInfo: CfdForexInfo): InstrumentInfoContent.Loaded {
        return when (cfdFxInfo.contentCase) {
            CfdForexInfo.ContentCase.BASICINFO -> basicInfoMapper.toBasicInfoContent(cfdFxInfo.basicInfo)
            // The null branch covers the platform-typed enum from the Java getter, so the when
            // stays exhaustive without an else branch.
            CfdForexInfo.ContentCase.CONTENT_NOT_SET, null -> throw NotSetException("CfdForexInfo content not set")
        }
    }
}

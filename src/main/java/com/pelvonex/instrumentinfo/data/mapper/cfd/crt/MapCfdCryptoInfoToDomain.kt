/*
 * Converts a CFD crypto instrument-info message into domain content by switching on which content
 * variant is set, handing basic info to its dedicated mapper and rejecting messages whose content
 * is missing.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.crt

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.crt.content.MapCfdCryptoBasicInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCryptoInfo

class MapCfdCryptoInfoToDomain @Inject constructor(
    private val basicInfoMapper: MapCfdCryptoBasicInfoToDomain
) {

    @Throws(NotSetException::class)
    fun map(cfdCrtInfo: CfdCryptoInfo): InstrumentInfoContent.Loaded {
        return when (cfdCrtInfo.contentCase) {
            // The basic info mapper's result is returned directly as the loaded content.
            CfdCryptoInfo.ContentCase.BASICINFO -> basicInfoMapper.mapBasicInfo(cfdCrtInfo.basicInfo)

            // The null branch is needed because the generated Java enum reaches Kotlin as a
            // platform type; a missing variant and a null case both end in NotSetException for the
            // caller to handle.
            CfdCryptoInfo.ContentCase.CONTENT_NOT_SET,
            null -> throw NotSetException("CfdCrypto content not set")
        }
    }
}

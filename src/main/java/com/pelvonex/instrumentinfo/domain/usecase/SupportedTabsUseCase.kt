/*
 * Builds the list of content types to show for an instrument. It fetches the types the instrument
 * info repository reports for the id, then keeps only those the local support repository accepts
 * for the given asset class.
 */
package com.pelvonex.instrumentinfo.domain.usecase

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoLocalSupportRepository
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.LocalSupportedAssetClass

class SupportedTabsUseCase @Inject constructor(
    private val localSupportRepository: InstrumentInfoLocalSupportRepository,
    private val instrumentInfoRepository: InstrumentInfoRepository
) {
    suspend fun getContentTypes(
        instrumentId: Int,
        assetClass: LocalSupportedAssetClass
    ): List<InstrumentInfoContentType> {
        // Filter keeps the repository's order; if the fetch is empty or nothing is supported, the
        // result is an empty list.
        val contentTypes = instrumentInfoRepository.getContentTypes(instrumentId)
            .filter {
                localSupportRepository.isContentSupported(assetClass, it)
            }
        return contentTypes
    }
}

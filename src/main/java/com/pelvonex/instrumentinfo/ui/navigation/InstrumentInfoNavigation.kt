/*
 * Chooses which instrument info screen to open. The new direction is used only when the
 * instrument's asset class is supported and self-trade orders are enabled; otherwise the legacy
 * direction is used. Both entry points take only the first emission of the repository's instrument
 * stream, then share the same private support check.
 */
package com.pelvonex.instrumentinfo.ui.navigation

import javax.inject.Inject
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instrumentinfo.data.mapper.GetSupportedAssetClass
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.InstrumentInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.NewInstrumentInfoDirection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.await

class InstrumentInfoNavigation @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val isInstrumentSupportedByNewInstrumentInfo: IsInstrumentSupportedByNewInstrumentInfo,
    private val getSupportedAssetClass: GetSupportedAssetClass,
    private val logger: ILogger,
) : IInstrumentInfoNavigation {

    /**
     * Any failure here falls back to the legacy direction with a warning log, including an empty
     * stream, for which firstOrError signals NoSuchElementException.
     */
    override suspend fun getInstrumentInfoDirection(legacyInstrumentId: String) = try {
        val instrument = instrumentRepository.observeInstrumentChanges(legacyInstrumentId)
            .firstOrError()
            .await()
        if (isNewInstrumentInfoEnabledAndSupported(instrument)) {
            // The new direction takes the numeric instrumentId from the loaded instrument, not the
            // legacy id that was passed in.
            NewInstrumentInfoDirection(
                instrumentId = instrument.instrumentId,
            )
        } else {
            InstrumentInfoDirection(
                legacyInstrumentId = legacyInstrumentId,
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch, so coroutine cancellation propagates
        // instead of producing a fallback direction.
        throw e
    } catch (e: Throwable) {
        logger.logWarningException(e)
        InstrumentInfoDirection(
            legacyInstrumentId = legacyInstrumentId,
        )
    }

    // The instrument lookup itself is not guarded; only the support check falls back to the legacy direction.
    suspend fun getDirectionByInstrumentId(
        instrumentId: Int,
    ) = instrumentRepository.observeInstrumentById(instrumentId).firstOrError().await().let { instrument ->
        try {
            if (isNewInstrumentInfoEnabledAndSupported(instrument)) {
                NewInstrumentInfoDirection(
                    instrumentId = instrumentId,
                )
            } else {
                // Only the numeric id was supplied, so the instrument's code serves as the legacy
                // id.
                InstrumentInfoDirection(
                    legacyInstrumentId = instrument.code,
                )
            }
        } catch (e: Throwable) {
            logger.logWarningException(e)
            InstrumentInfoDirection(
                legacyInstrumentId = instrument.code,
            )
        }
    }

    /**
     * Asset class support is checked first. The self-trade flag is queried only when that check
     * passes, so an unsupported class returns false without calling the feature use case.
     */
    private suspend fun isNewInstrumentInfoEnabledAndSupported(instrument: Instrument): Boolean {
        val lsac = getSupportedAssetClass.toSupportedAssetClass(instrument)
        val isSupported = isInstrumentSupportedByNewInstrumentInfo.invoke(lsac)
        if (!isSupported) return false

        return selfTradeFeaturesEnabledUseCase.isSelfTradeOrdersEnabled()
    }
}

/*
 * Decides which new order screen to open for an instrument and returns it as NavDirections. The
 * two lookup methods load the instrument by legacy string id or numeric id, take its first
 * emission, and hand it to buildNewOrderDirection. That method reads the self-trade portfolio flag
 * on the IO dispatcher, then picks a cash, CFD or legacy direction from the instrument's asset
 * class. Failures after the instrument is loaded fall back to the legacy direction with a warning
 * logged. The IKE path skips the lookup and flag check entirely.
 */
package com.pelvonex.neworder.common.navigation

import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.CashNewOrderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.CfdNewOrderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.IkeNewOrderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.NewOrderLegacyDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.trading.annotation.NewOrderRestrictedDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

@OptIn(NewOrderRestrictedDirection::class)
class NewOrderNavigation @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val getInstrumentTypeByAssetClass: IGetInstrumentTypeByAssetClass,
    private val dispatcherProvider: DispatcherProvider,
    private val logger: ILogger,
) : INewOrderNavigation {

    private fun buildNewOrderDirection(
        instrument: Instrument,
        scrollToOpenPositions: Boolean,
    ): Single<NavDirections> = rxSingle(dispatcherProvider.io) {
        // rxSingle runs the suspending flag check on the IO dispatcher and exposes its result as a
        // Single so it can be chained with map.
        selfTradeFeaturesEnabledUseCase.isSelfTradePortfolioEnabled()
    }
        .map { isSTPFlagEnabled ->
            if (isSTPFlagEnabled) {
                // The when is used as an expression with no else branch, so it must cover every
                // InstrumentType; adding a new type means adding a branch here.
                when (resolveInstrumentType(instrument)) {
                    InstrumentType.UNKNOWN -> {
                        // Unknown types fall back to the legacy screen, which takes code before id
                        // and ignores scrollToOpenPositions.
                        NewOrderLegacyDirection(instrument.code, instrument.instrumentId)
                    }

                    InstrumentType.CASH -> {
                        CashNewOrderDirection(
                            instrument.instrumentId,
                            instrument.code,
                            scrollToOpenPositions,
                        )
                    }

                    InstrumentType.CFD -> {
                        CfdNewOrderDirection(
                            instrument.instrumentId,
                            instrument.code,
                            scrollToOpenPositions,
                        )
                    }
                }
            } else {
                NewOrderLegacyDirection(instrument.code, instrument.instrumentId)
            }
        }.onErrorReturn { throwable ->
            legacyDirectionOnError(instrument, throwable)
        }

    /**
     * Used by onErrorReturn, so an exception from the flag check, the type lookup or the mapping
     * never fails the Single; it is logged as a warning and the legacy direction is emitted
     * instead.
     */
    private fun legacyDirectionOnError(
        instrument: Instrument,
        throwable: Throwable,
    ): NavDirections {
        logger.logWarningException(throwable)
        return NewOrderLegacyDirection(instrument.code, instrument.instrumentId)
    }

    private fun resolveInstrumentType(instrument: Instrument): InstrumentType =
        getInstrumentTypeByAssetClass.getInstrumentType(instrument.assetClass)

    /**
     * The legacy-id path always passes false, so these screens never scroll to open positions;
     * firstOrError fails with NoSuchElementException if the stream completes empty, and that error
     * is not covered by the legacy fallback.
     */
    override fun getDirectionForLegacyInstrument(legacyInstrumentId: String): Single<NavDirections> =
        instrumentRepository.observeInstrument(legacyInstrumentId)
            .firstOrError()
            .flatMap { instrument -> buildNewOrderDirection(instrument, false) }

    /**
     * Lookup errors here, including an empty stream, also propagate to the caller, because the
     * fallback applies only inside buildNewOrderDirection.
     */
    override fun getDirection(instrumentId: Int, scrollToOpenPositions: Boolean): Single<NavDirections> =
        instrumentRepository.observeInstrumentById(instrumentId)
            .firstOrError()
            .flatMap { instrument -> buildNewOrderDirection(instrument, scrollToOpenPositions) }

    /**
     * Built synchronously with no instrument lookup or feature flag check, so it returns a plain
     * NavDirections rather than a Single.
     */
    override fun getDirectionForIKE(
        instrumentId: Int,
        executor: IpaxExecutor,
        scrollToOpenPositions: Boolean,
    ): NavDirections = IkeNewOrderDirection(
        instrumentId,
        executor,
        scrollToOpenPositions,
    )
}

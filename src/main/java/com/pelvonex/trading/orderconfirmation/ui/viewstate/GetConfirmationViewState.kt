/*
 * Builds the confirmation screen's state stream in three stages. First comes a one-shot load of
 * the instrument and account settings, then a one-shot load of the logo and opening price that
 * depend on the instrument. Last comes the order kind's own view-state stream, each value of which
 * runs through updatePriceAndButtonState. The Opening holder carries the first two stages' values
 * into the third, and a failure in any one-shot step ends the returned stream with that error.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.input.model.volumeOrNull
import com.pelvonex.trading.orderconfirmation.domain.logo.GetLogoUrlWhenConnected
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPrice
import com.pelvonex.trading.orderconfirmation.domain.side.GetSideForConfirmation
import com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.GetCloseOrderConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.deleteorder.GetDeleteOrderConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.GetModifyOrderConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.GetNewOrderConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The confirmation screen's view state: the instrument, the account currency, the logo and the
 * price at opening are read once, the order kind's own view state is built from them, and the
 * live price is then kept up to date in it.
 */
internal class GetConfirmationViewState @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val getLogoUrlWhenConnected: GetLogoUrlWhenConnected,
    private val vwapUseCase: IVWAPUseCase,
    private val getSideForConfirmation: GetSideForConfirmation,
    private val mapToPrice: MapToPrice,
    private val takeCurrencyOrNull: TakeCurrencyOrNull,
    private val getNewOrderConfirmationViewState: GetNewOrderConfirmationViewState,
    private val getCloseOrderConfirmationViewState: GetCloseOrderConfirmationViewState,
    private val getModifyOrderConfirmationViewState: GetModifyOrderConfirmationViewState,
    private val getDeleteOrderConfirmationViewState: GetDeleteOrderConfirmationViewState,
    private val updatePriceAndButtonState: UpdatePriceAndButtonState,
) {
    /**
     * Only the first instrument emission is used; if that stream completes empty, firstOrError
     * fails the whole chain. Logo and price are fetched together only after the instrument
     * arrives, because the logo lookup needs its name. switchMap drops the price-updating stream
     * of an older view state as soon as a newer one arrives, so only the latest is kept current.
     * Volume is null when the input carries none, and currency is null when TakeCurrencyOrNull
     * finds no non-empty currency for the asset class.
     */
    fun observe(confirmationData: ConfirmationData, ipaxExecutor: IpaxExecutor): Observable<ConfirmationViewState> =
        Singles.zip(
            instrumentRepository.observeInstrument(confirmationData.instrumentId).firstOrError(),
            loginDataUseCase.getSettings(),
        ).flatMap { (instrument, account) ->
            Singles.zip(
                getLogoUrlWhenConnected.getLogoUrl(instrument.name),
                getCurrentPrice(confirmationData),
            ) { logoUrl, currentPrice -> Opening(instrument, account.currency, logoUrl, currentPrice) }
        }.flatMapObservable { opening ->
            observeOrderViewState(confirmationData, opening, ipaxExecutor).switchMap { viewState ->
                updatePriceAndButtonState(
                    viewState = viewState,
                    instrumentId = confirmationData.instrumentId,
                    volume = confirmationData.input?.volumeOrNull(),
                    currency = takeCurrencyOrNull(opening.instrument.assetClass, opening.instrument.currency),
                    confirmationData = confirmationData,
                )
            }
        }

    /**
     * combineLatest waits until both the VWAP and side streams have emitted, maps that first pair
     * to a price and then stops listening. For example, if the side arrives before any VWAP,
     * nothing is priced until the first VWAP comes. If either stream completes without emitting,
     * the Single fails with NoSuchElementException.
     */
    private fun getCurrentPrice(confirmationData: ConfirmationData): Single<BigDecimal> =
        Observables.combineLatest(
            vwapUseCase.create(confirmationData.instrumentId, confirmationData.input?.volumeOrNull()),
            getSideForConfirmation.observeSide(confirmationData),
        ).map { (vwap, side) -> mapToPrice.getPrice(side, vwap, confirmationData) }.firstOrError()

    /**
     * The when has no else branch, so each ConfirmationData subtype needs a case here. Only new
     * and close orders receive the account currency, and only new orders get the executor.
     * isLoading is false in all four branches.
     */
    private fun observeOrderViewState(
        confirmationData: ConfirmationData,
        opening: Opening,
        ipaxExecutor: IpaxExecutor,
    ): Observable<ConfirmationViewState> = when (confirmationData) {
        is ConfirmationData.New -> getNewOrderConfirmationViewState.observeViewState(
            confirmationData = confirmationData,
            instrument = opening.instrument,
            currentPrice = opening.currentPrice,
            accountCurrency = opening.accountCurrency,
            logoUrl = opening.logoUrl,
            isLoading = false,
            ipaxExecutor = ipaxExecutor,
        )

        is ConfirmationData.Close -> getCloseOrderConfirmationViewState.observeCloseConfirmation(
            confirmationData = confirmationData,
            instrument = opening.instrument,
            currentPrice = opening.currentPrice,
            accountCurrency = opening.accountCurrency,
            logoUrl = opening.logoUrl,
            isLoading = false,
        )

        is ConfirmationData.Modify -> getModifyOrderConfirmationViewState.createViewState(
            confirmationData = confirmationData,
            instrument = opening.instrument,
            currentPrice = opening.currentPrice,
            logoUrl = opening.logoUrl,
            isLoading = false,
        )

        is ConfirmationData.Delete -> getDeleteOrderConfirmationViewState.observeConfirmation(
            confirmationData = confirmationData,
            instrument = opening.instrument,
            currentPrice = opening.currentPrice,
            logoUrl = opening.logoUrl,
            isLoading = false,
        )
    }

    /**
     * Values read once at subscription and held unchanged for the life of the stream; currentPrice
     * is the opening price, not the live one.
     */
    private data class Opening(
        val instrument: Instrument,
        val accountCurrency: String,
        val logoUrl: String,
        val currentPrice: BigDecimal,
    )
}

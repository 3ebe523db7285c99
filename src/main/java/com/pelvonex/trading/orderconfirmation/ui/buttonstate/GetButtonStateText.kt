/*
 * Produces the confirm-button label for each kind of ConfirmationData as an Observable of strings.
 * Fixed labels come from fromCallable, so the string lookup runs at subscription and emits once.
 * Labels with a count follow the open-position or pending-order streams looked up by id. They
 * re-emit whenever those streams do, using the size of the returned list rather than the number of
 * ids requested.
 */
package com.pelvonex.trading.orderconfirmation.ui.buttonstate

import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetButtonStateText @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
) {

    fun buttonText(data: ConfirmationData): Observable<String> = when (data) {
        is ConfirmationData.Close.Partial -> {
            Observable.fromCallable { stringFormatter.getString(R.string.A5) }
        }

        is ConfirmationData.Close.Positions -> {
            openPositionsUseCase.observeOrdersByIds(data.positionIds).map {
                stringFormatter.getFormattedString(
                    R.string.D5,
                    it.size.toString()
                )
            }
        }

        is ConfirmationData.Delete -> {
            // Delete ids are converted with toInt before the pending-order lookup, while the
            // position lookups pass their ids as given.
            pendingOrdersUseCase.observeOrdersByIds(data.ordersIds.map { it.toInt() }).map {
                stringFormatter.getFormattedString(
                    R.string.x5,
                    it.size.toString()
                )
            }
        }

        is ConfirmationData.Modify.PendingOrder -> {
            Observable.fromCallable { stringFormatter.getString(R.string.z5) }
        }

        is ConfirmationData.Modify.Positions -> {
            openPositionsUseCase.observeOrdersByIds(data.ordersIds).map {
                stringFormatter.getFormattedString(
                    R.string.E5,
                    it.size.toString()
                )
            }
        }

        is ConfirmationData.New.Market -> {
            Observable.fromCallable { stringFormatter.getString(R.string.y5) }
        }

        is ConfirmationData.New.PendingOrder -> {
            Observable.fromCallable {
                // Only LIMIT and STOP are expected for a new pending order. MARKET throws inside
                // the callable, so the failure reaches subscribers as onError rather than being
                // thrown when buttonText is called.
                when (data.operationCode.transactionType) {
                    TradeTransactionType.LIMIT -> stringFormatter.getString(R.string.B5)
                    TradeTransactionType.STOP -> stringFormatter.getString(R.string.C5)
                    TradeTransactionType.MARKET -> error("Market order should not be pending")
                }
            }
        }

    }
}

/*
 * Joins a live stream of the given orders' open positions with a live stream of their profits.
 * Each position is paired with its profit by position number, and the net profit and profit
 * percentage are totalled across all positions.
 */
package com.pelvonex.trading.orderconfirmation.domain.profit

import com.pelvonex.bigdecimal.domain.ext.addNullable
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit
import com.pelvonex.trading.legacy.profit.domain.usecase.CalculateTotalProfitPercentage
import com.pelvonex.trading.orderconfirmation.domain.profit.model.PositionsProfit
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The positions of the given orders with their live profits, and the totals over them.
 */
class GetProfitForPositions @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val profitRepository: IProfitRepository,
) {
    /**
     * Works out the overall profit percentage from the paired positions each time the profits
     * emit.
     */
    private val calculateTotalProfitPercentage = CalculateTotalProfitPercentage()

    /**
     * switchMap drops the previous profit subscription whenever the position list changes, so
     * profits are read only for the latest positions. A position with no matching profit is paired
     * with a null profit.
     */
    operator fun invoke(ordersIds: List<String>): Observable<PositionsProfit> =
        openPositionsUseCase.observeOrdersByIds(ordersIds).switchMap { positions ->
            profitRepository.observeProfitsByPositionIds(positions.map { it.position }).map { profits ->
                val withProfit = positions.map { position ->
                    OpenPositionWithProfit(position, profits.firstOrNull { it.position == position.position })
                }
                // The total is folded through addNullable over each position's net profit,
                // starting from null, so an empty position list gives a null total.
                PositionsProfit(
                    openPositions = withProfit,
                    totalProfit = withProfit.fold<OpenPositionWithProfit, BigDecimal?>(null) { acc, it ->
                        acc.addNullable(it.profit?.netProfit)
                    },
                    totalProfitPercentage = calculateTotalProfitPercentage(withProfit),
                )
            }
        }
}

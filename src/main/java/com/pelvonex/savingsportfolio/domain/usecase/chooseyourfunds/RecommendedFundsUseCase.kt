/*
 * Keeps the current fund selection in memory as an ordered set of ids plus a weight per id, both
 * guarded by this instance's lock, and joins a snapshot of it with the fund list from the funds
 * use case. Reads copy the state only when their Single is subscribed to, so each subscription
 * sees the selection as it is at that moment. Mutations keep every weighted id in the selection as
 * well.
 */
package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds

import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.PortfolioRecommendedFunds
import com.pelvonex.savingsportfolio.domain.model.RecommendedFundsWithWeights
import com.pelvonex.savingsportfolio.domain.usecase.common.IFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the funds chosen for the portfolio being built or changed, in the order they were chosen,
 * with the weights given to them. Confirming starts a new choice.
 */
@Singleton
internal class RecommendedFundsUseCase @Inject constructor(
    private val fundsUseCase: IFundsUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
) : IRecommendedFundsUseCase {

    /**
     * Keeps the order of first selection; adding an id that is already there neither duplicates
     * nor moves it.
     */
    private val selectedFundIds = LinkedHashSet<String>()

    /**
     * Its keys never include an id missing from selectedFundIds, since each mutation below changes
     * both together or only adds ids.
     */
    private val fundWeights = LinkedHashMap<String, Int>()

    /**
     * The copy is made under the lock, so callers never iterate the live set while another thread
     * changes it.
     */
    override fun getRecommendedFundIds(): Single<List<String>> =
        Single.fromCallable { synchronized(this) { selectedFundIds.toList() } }

    override fun getRecommendedFunds(): Single<List<Fund>> =
        fundsUseCase.getFunds(includeCloseOnly = false)

    /**
     * A selected id with no weight gets no entry in weights here, while
     * getPortfolioRecommendedFunds fills such ids with 0.
     */
    override fun getRecommendedPortfolio(): Single<RecommendedFundsWithWeights> =
        fundsUseCase.getFunds(includeCloseOnly = true)
            .zipWith(getSelection())
            .map { (funds, selection) ->
                val (ids, weights) = selection
                RecommendedFundsWithWeights(
                    funds = funds.selected(ids),
                    weights = weights.filterKeys { it in ids }
                )
            }

    /**
     * For ids [A, B] and weights {A=60}, weights becomes {A=60, B=0}, in selection order.
     */
    override fun getPortfolioRecommendedFunds(portfolioId: Int): Single<PortfolioRecommendedFunds> =
        Single.zip(
            fundsUseCase.getFunds(includeCloseOnly = true),
            savingsPortfolioUseCase.getSavingsPortfolio(portfolioId),
            getSelection()
        ) { funds, savingsPortfolio, (ids, weights) ->
            PortfolioRecommendedFunds(
                recommendedFunds = funds.selected(ids),
                weights = ids.associateWith { weights[it] ?: 0 },
                initialWeights = savingsPortfolio.instrumentsByKey
            )
        }

    override fun selectFund(fundId: String) {
        synchronized(this) { selectedFundIds.add(fundId) }
    }

    /**
     * Dropping the weight too means a fund chosen again starts without its old weight.
     */
    override fun removeFund(fundId: String) {
        synchronized(this) {
            selectedFundIds.remove(fundId)
            fundWeights.remove(fundId)
        }
    }

    override fun confirmRecommendedFunds(): Completable = Completable.fromAction {
        synchronized(this) {
            selectedFundIds.clear()
            fundWeights.clear()
        }
    }

    /**
     * Existing weights are overwritten key by key; ids absent from the map keep their weights and
     * their place in the selection.
     */
    override fun updateFundWeights(weights: Map<String, Int>): Completable = Completable.fromAction {
        synchronized(this) {
            selectedFundIds.addAll(weights.keys)
            fundWeights.putAll(weights)
        }
    }

    /**
     * Both copies are taken under one lock, so the ids and weights always come from the same
     * moment.
     */
    private fun getSelection(): Single<Pair<List<String>, Map<String, Int>>> =
        Single.fromCallable { synchronized(this) { selectedFundIds.toList() to fundWeights.toMap() } }

    /**
     * The funds named by [ids], in the order of [ids]; an id with no fund is skipped.
     */
    private fun List<Fund>.selected(ids: List<String>): List<Fund> {
        // If two funds share an id the later one wins; funds with a null id can never match, since
        // every id asked for is a String.
        val byId = associateBy { it.id }
        return ids.mapNotNull { byId[it] }
    }
}

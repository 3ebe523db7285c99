/*
 * Backs the plan list by delegating to two repositories: the portfolio repository supplies the
 * stream of plans, and the icon repository turns a plan's icon id into a drawable resource.
 * Neither call keeps state or changes the data.
 */
package com.pelvonex.savingsportfolio.domain.usecase.savingslist

import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository
import com.pelvonex.savingsportfolio.data.repository.savingsportfolio.ISavingsPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class SavingsListUseCase @Inject constructor(
    private val savingsPortfolioRepository: ISavingsPortfolioRepository,
    private val savingsPortfolioIconRepository: ISavingsPortfolioIconRepository,
) : ISavingsListUseCase {

    /**
     * The flag is passed through unchanged, so whether a cached list is emitted first is decided
     * in the repository.
     */
    override fun observeSavingsPortfolioList(skipCachedList: Boolean): Observable<SavingsPortfolioList> =
        savingsPortfolioRepository.savingsPortfolioListSubscribe(skipCachedList = skipCachedList)

    override fun getIconResId(iconId: Int): Int = savingsPortfolioIconRepository.getIconResId(iconId)
}

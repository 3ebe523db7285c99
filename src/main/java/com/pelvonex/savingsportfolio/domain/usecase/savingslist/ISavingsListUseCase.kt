package com.pelvonex.savingsportfolio.domain.usecase.savingslist

import androidx.annotation.DrawableRes
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import io.reactivex.rxjava3.core.Observable

/**
 * The list of the customer's open plans and the icons they are shown with.
 */
interface ISavingsListUseCase {
    /**
     * The plans, again on each change; skipCachedList waits for a fresh list instead of the cached one.
     */
    fun observeSavingsPortfolioList(skipCachedList: Boolean): Observable<SavingsPortfolioList>

    @DrawableRes
    fun getIconResId(iconId: Int): Int
}

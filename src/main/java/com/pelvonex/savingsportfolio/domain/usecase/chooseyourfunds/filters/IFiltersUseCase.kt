/*
 * Sets out how fund filter chips and a risk range are read and saved. getFiltersForCurrency and
 * getDefaultRiskRange return plain values, and the other members return an RxJava Single or
 * Completable.
 */
package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters

import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IFiltersUseCase {
    fun getFilters(
        funds: List<Fund>,
        account: Account,
    ): Single<Filters>

    fun setFilters(filters: Filters): Completable

    fun getFiltersForCurrency(
        funds: List<Fund>,
        accountCurrency: String,
    ): Filters

    fun getRiskRange(accountId: String): Single<IntRange>

    fun getDefaultRiskRange(): IntRange

    fun setRiskRange(range: IntRange): Completable
}

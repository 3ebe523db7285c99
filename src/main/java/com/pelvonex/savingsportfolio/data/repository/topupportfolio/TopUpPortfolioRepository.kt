/*
 * Implements the top-up contract. The three order-related calls pass straight through to the data
 * provider. Free margin is built here by pairing the free-funds stream with the account currency
 * from login settings, and the sufficiency check reads one free-margin value and compares it to a
 * rounded-up minimum.
 */
package com.pelvonex.savingsportfolio.data.repository.topupportfolio

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.savingsportfolio.data.dataprovider.topupportfolio.ITopUpPortfolioDataProvider
import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.OrderCandidates
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class TopUpPortfolioRepository @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val observeFreeFundsUseCase: IObserveFreeFundsUseCase,
    private val topUpPortfolioDataProvider: ITopUpPortfolioDataProvider
) : ITopUpPortfolioRepository {

    override fun topUp(
        portfolioId: Int,
        amount: BigDecimal,
        instruments: List<AllocationInstrument>
    ): Completable =
        topUpPortfolioDataProvider.topUp(
            portfolioId = portfolioId,
            amount = amount,
            instruments = instruments
        )

    override fun getInstrumentsToTopup(
        portfolioId: Int,
        amount: BigDecimal
    ): Single<OrderCandidates> =
        topUpPortfolioDataProvider.getInstrumentsToTopup(
            portfolioId = portfolioId,
            amount = amount
        )

    override fun validateTopUp(portfolioId: Int, amount: BigDecimal): Completable =
        topUpPortfolioDataProvider.validateTopUp(
            amount = amount,
            portfolioId = portfolioId
        )

    /**
     * combineLatest emits nothing until both sources have emitted. The settings Single yields one
     * Account, so each later free-funds value is paired with that same currency. An error from
     * either source ends the stream.
     */
    override fun observeFreeMargin(): Observable<FreeMargin> =
        Observable.combineLatest(
            observeFreeFundsUseCase.observeFreeFunds(),
            loginDataUseCase.getSettings().toObservable(),
            BiFunction { freeMargin: BigDecimal, account: Account ->
                FreeMargin(
                    currency = account.currency,
                    freeMargin = freeMargin
                )
            }
        )

    /**
     * Uses only the first combined value, and firstOrError signals an error if the stream
     * completes empty. The minimum is rounded up to a whole unit, so 10.01 becomes 11 and a free
     * margin of 10.50 returns false, while 10.00 stays 10. Kotlin's >= uses compareTo, so
     * differing scales do not matter.
     */
    override fun isFreeMarginSufficient(minimumInvestment: BigDecimal): Single<Boolean> =
        observeFreeMargin()
            .firstOrError()
            .map { freeMargin ->
                freeMargin.freeMargin >= minimumInvestment.setScale(0, RoundingMode.UP)
            }
}

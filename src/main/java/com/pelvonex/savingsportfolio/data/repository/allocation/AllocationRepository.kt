/*
 * Provides the allocation repository by combining the allocation data provider with the account
 * settings and the savings portfolio repository. Calls that need a currency first read the
 * settings from the login use case and then pass its currency code to the provider. Results are
 * RxJava Single or Completable values, so no work starts until a subscriber attaches.
 */
package com.pelvonex.savingsportfolio.data.repository.allocation

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.savingsportfolio.data.dataprovider.allocation.IAllocationDataProvider
import com.pelvonex.savingsportfolio.data.repository.savingsportfolio.ISavingsPortfolioRepository
import com.pelvonex.savingsportfolio.domain.model.MinimumAllocationAndBuffer
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class AllocationRepository @Inject constructor(
    private val allocationDataProvider: IAllocationDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    private val savingsPortfolioRepository: ISavingsPortfolioRepository,
) : IAllocationRepository {
    override fun saveAllocation(portfolioId: Int, instruments: List<AllocationInstrument>): Completable {
        return allocationDataProvider.saveAllocation(portfolioId, instruments)
    }

    /**
     * Takes the currency from the settings, then asks the provider for the minimum amount for
     * these weights and rounds it to whole units with RoundingMode.UP, which rounds away from
     * zero: 1500.01 becomes 1501 and 1500.00 stays 1500. If reading the settings fails, the
     * provider is never called and the error reaches the subscriber.
     */
    override fun getMinimumInvestment(weights: Map<String, Double>): Single<MinimumInvestment> {
        return loginDataUseCase.getSettings()
            .map { settings -> settings.currency }
            .flatMap { currencyCode: String ->
                allocationDataProvider.getMinimumInvestment(weights, currencyCode)
                    .map { minimumInvestment: BigDecimal ->
                        MinimumInvestment(currencyCode, minimumInvestment.setScale(0, RoundingMode.UP))
                    }
            }
    }

    /**
     * The portfolio is created in the settings' currency, and a settings error skips the provider
     * call.
     */
    override fun createSavingsPortfolio(instruments: List<AllocationInstrument>): Single<SavingsPortfolioBase> {
        return loginDataUseCase.getSettings()
            .flatMap { settings -> allocationDataProvider.createSavingsPortfolio(instruments, settings.currency) }
    }

    /**
     * Both percentages lose any fractional part through toInt, so 12.9 becomes 12. An error from
     * the portfolio list passes through unchanged.
     */
    override fun getMinAllocationAndBufferValue(): Single<MinimumAllocationAndBuffer> {
        return savingsPortfolioRepository.getSavingsPortfolioList()
            .map {
                MinimumAllocationAndBuffer(
                    minAllocation = it.minInstrumentAllocationPercent.toInt(),
                    buffer = it.cashReservePercent.toInt()
                )
            }
    }
}

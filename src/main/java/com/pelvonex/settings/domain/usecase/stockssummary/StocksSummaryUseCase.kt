/*
 * Loads the stocks summary from its repository and decides whether it is available by combining
 * three independent asynchronous checks. The summary itself is a plain pass-through, while
 * availability is one zipped Single built from the instrument repository, the login settings and
 * the onboarding flag.
 */
package com.pelvonex.settings.domain.usecase.stockssummary

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.settings.domain.repository.stockssummary.IStocksSummaryRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import javax.inject.Inject
import com.pelvonex.settings.domain.model.stockssummary.StocksSummary

class StocksSummaryUseCase @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val stocksSummaryRepository: IStocksSummaryRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val loginDataUseCase: ILoginDataUseCase,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase
) : IStocksSummaryUseCase {

    override fun getStocksSummary(): Single<StocksSummary> {
        return stocksSummaryRepository.getStocksSummary()
    }

    override fun isStocksSummaryAvailable(): Single<Boolean> {
        // zip subscribes to all three sources and emits only after each one succeeds, and an error
        // from any of them fails the whole result. For example, true, a REAL server and onboarding
        // disabled give true, but the same inputs with onboarding enabled give false.
        return Single.zip(
            instrumentRepository.getAllInstruments(),
            loginDataUseCase.getSettings().map { it.serverType == ServerType.REAL },
            newOnboardingEnabledUseCase.isNewOnboardingEnabled(),
            Function3 { hasAnyCfd, isRealServer, hasMainPlatform ->
                hasAnyCfd && isRealServer && !hasMainPlatform
            })
    }
}

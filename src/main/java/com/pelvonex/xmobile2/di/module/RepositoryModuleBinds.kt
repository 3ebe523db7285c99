package com.pelvonex.xmobile2.di.module

import com.pelvonex.xmobile2.data.consents.repo.ConsentRepository
import com.pelvonex.xmobile2.data.consents.repo.IConsentRepository
import com.pelvonex.xmobile2.data.estimatedprofit.repo.EstimatedProfitRepository
import com.pelvonex.xmobile2.data.estimatedprofit.repo.IEstimatedProfitRepository
import com.pelvonex.xmobile2.data.chartsettings.repo.ChartSettingsRepository
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.xmobile2.data.cashoperations.repo.CashOperationsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.xmobile2.data.trades.historypositions.repository.HistoryPositionsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the app's repositories to their interfaces, once for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {

    @Binds
    abstract fun bindEstimatedProfitRepository(repository: EstimatedProfitRepository): IEstimatedProfitRepository

    @Binds
    abstract fun bindChartSettingsRepository(repository: ChartSettingsRepository): IChartSettingsRepository

    @Binds
    abstract fun bindCashOperationsRepository(repository: CashOperationsRepository): ICashOperationsRepository

    @Binds
    abstract fun bindHistoryPositionsRepository(repository: HistoryPositionsRepository): IHistoryPositionsRepository

    @Binds
    abstract fun bindConsentRepository(consentRepository: ConsentRepository): IConsentRepository
}

/*
 * Tells Hilt which class to build for each interface in the savings portfolio domain and
 * presentation layers: use cases, but also view mappers, item factories, chart calculators and
 * IMonth, all installed in the singleton component. Each method's parameter type is the
 * implementation, and its return type is the key that injectors ask for. The bindings themselves
 * are unscoped, so only an implementation with its own scope annotation is shared. Every
 * implementation needs an @Inject constructor, and binding an interface twice in the component
 * fails the build.
 */
package com.pelvonex.savingsportfolio.di

import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.RecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.common.FundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.common.IFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.RebalanceUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsvisibility.SavingsPortfolioVisibilityUseCase
import com.pelvonex.savingsportfolio.domain.usecase.withdrawal.IWithdrawalUseCase
import com.pelvonex.savingsportfolio.domain.usecase.withdrawal.WithdrawalUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingslist.ISavingsListUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingslist.SavingsListUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.SavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.CalculateAllocationUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.ITopUpPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.TopUpPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.chooseicon.IIconItemFactory
import com.pelvonex.savingsportfolio.ui.chooseicon.IconItemFactory
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.congratulation.CongratulationsViewMapper
import com.pelvonex.savingsportfolio.ui.congratulation.ICongratulationsViewMapper
import com.pelvonex.savingsportfolio.ui.editsettings.mapper.EditSettingsViewMapper
import com.pelvonex.savingsportfolio.ui.editsettings.mapper.IEditSettingsViewMapper
import com.pelvonex.savingsportfolio.ui.savingslist.ISavingsListViewMapper
import com.pelvonex.savingsportfolio.ui.savingslist.SavingsListViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.IMonth
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters.FiltersUseCase
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters.IFiltersUseCase
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.FiltersViewMapper
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.IFiltersViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.IPerformanceViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformanceViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.IPlanValueLineChartCalculator
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.PlanValueLineChartCalculator
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart.IPeriodValuesBarChartCalculator
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart.PeriodValuesBarChartCalculator
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.Month
import com.pelvonex.savingsportfolio.ui.topupportfolio.mapper.ITopUpPortfolioViewMapper
import com.pelvonex.savingsportfolio.ui.topupportfolio.mapper.TopUpPortfolioViewMapper
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.mapper.ITopUpSavingsPortfolioViewMapper
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.mapper.TopUpSavingsPortfolioViewMapper
import com.pelvonex.savingsportfolio.ui.withdrawal.IWithdrawalViewMapper
import com.pelvonex.savingsportfolio.ui.withdrawal.WithdrawalViewMapper
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.AllocationChartCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.FundsAllocationCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IAllocationChartCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator.ILineChartCalculator
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator.LineChartCalculator
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItemFactory
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.IAllocationFundItemFactory
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentDataFactory
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.IAllocationInvestmentDataFactory
import com.pelvonex.savingsportfolio.ui.allocation.mapper.AllocationViewMapper
import com.pelvonex.savingsportfolio.ui.allocation.mapper.IAllocationViewMapper
import com.pelvonex.savingsportfolio.domain.usecase.savingsoverview.ISavingsOverviewUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsoverview.SavingsOverviewUseCase
import com.pelvonex.savingsportfolio.ui.savingsoverview.ISavingsOverviewViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsViewMapper
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.IDetailsViewMapper
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.ChooseYourFundsViewMapper
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.FundItemFactory
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.FundItemsSource
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.IChooseYourFundsViewMapper
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.IFundItemFactory
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.IFundItemsSource
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist.ISearchFundsViewMapper
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist.SearchFundsViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The savings portfolio use cases other modules ask for; anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {

    /**
     * The interface comes from the accountconfiguration package, so any injector of it in this
     * component receives SavingsPortfolioVisibilityUseCase from domain.usecase.savingsvisibility.
     */
    @Binds
    abstract fun bindSavingsPortfolioVisibilityUseCase(
        useCase: SavingsPortfolioVisibilityUseCase,
    ): ISavingsPortfolioVisibilityUseCase

    /**
     * FundsUseCase sits in domain.usecase.common, not in a screen-specific package.
     */
    @Binds
    abstract fun bindFundsUseCase(useCase: FundsUseCase): IFundsUseCase

    /**
     * From domain.usecase.savingsportfolio.
     */
    @Binds
    abstract fun bindSavingsPortfolioUseCase(useCase: SavingsPortfolioUseCase): ISavingsPortfolioUseCase

    /**
     * From domain.usecase.savingslist.
     */
    @Binds
    abstract fun bindSavingsListUseCase(useCase: SavingsListUseCase): ISavingsListUseCase

    /**
     * From domain.usecase.withdrawal; its view mapper is bound further down.
     */
    @Binds
    abstract fun bindWithdrawalUseCase(useCase: WithdrawalUseCase): IWithdrawalUseCase

    /**
     * From domain.usecase.rebalance.
     */
    @Binds
    abstract fun bindRebalanceUseCase(useCase: RebalanceUseCase): IRebalanceUseCase

    /**
     * From domain.usecase.topupportfolio; the two top-up view mappers below are separate keys.
     */
    @Binds
    abstract fun bindTopUpPortfolioUseCase(useCase: TopUpPortfolioUseCase): ITopUpPortfolioUseCase

    /**
     * View mappers start here despite the module's name; this one is from ui.editsettings.mapper.
     */
    @Binds
    abstract fun bindEditSettingsViewMapper(editSettingsViewMapper: EditSettingsViewMapper): IEditSettingsViewMapper

    /**
     * Both types come from ui.savingsoverview.performance.data.
     */
    @Binds
    abstract fun bindMonth(month: Month): IMonth

    /**
     * From ui.topupportfolio.mapper.
     */
    @Binds
    abstract fun bindTopUpPortfolioViewMapper(topUpPortfolioViewMapper: TopUpPortfolioViewMapper): ITopUpPortfolioViewMapper

    /**
     * From ui.topupportfolio.topupsavingsportfolio.mapper, nested under the top-up packages but
     * bound separately.
     */
    @Binds
    abstract fun bindTopUpSavingsPortfolioViewMapper(topUpSavingsPortfolioViewMapper: TopUpSavingsPortfolioViewMapper): ITopUpSavingsPortfolioViewMapper

    /**
     * IconItemFactory comes from ui.chooseicon.
     */
    @Binds
    abstract fun bindIconItemFactory(iconItemFactory: IconItemFactory): IIconItemFactory

    /**
     * From ui.common.ordercandidateitem, the same package tree as the volume bottom sheet
     * analytics.
     */
    @Binds
    abstract fun bindOrderCandidateItemsFactory(orderCandidateItemsFactory: OrderCandidateItemsFactory): IOrderCandidateItemsFactory

    /**
     * From ui.congratulation.
     */
    @Binds
    abstract fun bindCongratulationsViewMapper(congratulationsViewMapper: CongratulationsViewMapper): ICongratulationsViewMapper

    /**
     * From ui.savingslist; it matches the list use case above by package only, with no link
     * between them in this module.
     */
    @Binds
    abstract fun bindSavingsListViewMapper(savingsListViewMapper: SavingsListViewMapper): ISavingsListViewMapper

    /**
     * From ui.savingsoverview.performance; the two calculators below come from its calculator
     * subpackages.
     */
    @Binds
    abstract fun bindPerformanceViewMapper(performanceViewMapper: PerformanceViewMapper): IPerformanceViewMapper

    /**
     * From ui.savingsoverview.performance.calculator.
     */
    @Binds
    abstract fun bindPlanValueLineChartCalculator(calculator: PlanValueLineChartCalculator): IPlanValueLineChartCalculator

    /**
     * From the barChart subpackage of the performance calculators.
     */
    @Binds
    abstract fun bindPeriodValuesBarChartCalculator(calculator: PeriodValuesBarChartCalculator): IPeriodValuesBarChartCalculator

    /**
     * From ui.withdrawal.
     */
    @Binds
    abstract fun bindWithdrawalViewMapper(withdrawalViewMapper: WithdrawalViewMapper): IWithdrawalViewMapper

    /**
     * FiltersUseCase lives in domain.usecase.chooseyourfunds.filters.
     */
    @Binds
    abstract fun bindFiltersUseCase(useCase: FiltersUseCase): IFiltersUseCase

    /**
     * From ui.chooseyourfunds.filters, the UI package beside the filters use case above.
     */
    @Binds
    abstract fun bindFiltersViewMapper(mapper: FiltersViewMapper): IFiltersViewMapper

    /**
     * From domain.usecase.chooseyourfunds.
     */
    @Binds
    abstract fun bindRecommendedFundsUseCase(useCase: RecommendedFundsUseCase): IRecommendedFundsUseCase

    /**
     * From domain.usecase.selectallocation; the two calculator factories and the line chart
     * calculator below sit in its calculator subpackage.
     */
    @Binds
    abstract fun bindCalculateAllocationUseCase(useCase: CalculateAllocationUseCase): ICalculateAllocationUseCase

    /**
     * From domain.usecase.selectallocation.calculator.
     */
    @Binds
    abstract fun bindFundsAllocationCalculatorFactory(factory: FundsAllocationCalculatorFactory): IFundsAllocationCalculatorFactory

    /**
     * Same calculator package as the funds allocation factory above, but a separate key.
     */
    @Binds
    abstract fun bindAllocationChartCalculatorFactory(factory: AllocationChartCalculatorFactory): IAllocationChartCalculatorFactory

    /**
     * From the linechartcalculator subpackage of the allocation calculators.
     */
    @Binds
    abstract fun bindLineChartCalculator(calculator: LineChartCalculator): ILineChartCalculator

    /**
     * From ui.adapter.selectallocation, the only adapter package bound here.
     */
    @Binds
    abstract fun bindAllocationFundItemFactory(factory: AllocationFundItemFactory): IAllocationFundItemFactory

    /**
     * From ui.allocation.allocatioinvestmentdata.
     */
    @Binds
    abstract fun bindAllocationInvestmentDataFactory(factory: AllocationInvestmentDataFactory): IAllocationInvestmentDataFactory

    /**
     * From ui.allocation.mapper.
     */
    @Binds
    abstract fun bindAllocationViewMapper(mapper: AllocationViewMapper): IAllocationViewMapper

    /**
     * From domain.usecase.savingsoverview.
     */
    @Binds
    abstract fun bindSavingsOverviewUseCase(useCase: SavingsOverviewUseCase): ISavingsOverviewUseCase

    /**
     * From ui.savingsoverview; the details mapper below is in its details subpackage.
     */
    @Binds
    abstract fun bindSavingsOverviewViewMapper(mapper: SavingsOverviewViewMapper): ISavingsOverviewViewMapper

    /**
     * From ui.savingsoverview.details.
     */
    @Binds
    abstract fun bindDetailsViewMapper(mapper: DetailsViewMapper): IDetailsViewMapper

    /**
     * From ui.chooseyourfunds, like the fund item factory and source that follow.
     */
    @Binds
    abstract fun bindChooseYourFundsViewMapper(mapper: ChooseYourFundsViewMapper): IChooseYourFundsViewMapper

    /**
     * From ui.chooseyourfunds.
     */
    @Binds
    abstract fun bindFundItemFactory(factory: FundItemFactory): IFundItemFactory

    /**
     * FundItemsSource is bound like the other classes; the graph makes no distinction between
     * sources, factories and mappers.
     */
    @Binds
    abstract fun bindFundItemsSource(source: FundItemsSource): IFundItemsSource

    /**
     * From ui.chooseyourfunds.fulllist, although its types are named for searching funds.
     */
    @Binds
    abstract fun bindSearchFundsViewMapper(mapper: SearchFundsViewMapper): ISearchFundsViewMapper
}

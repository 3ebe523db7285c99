/*
 * Tells Hilt which concrete analytics class to build for each analytics interface the savings
 * portfolio screens inject, with one @Binds method per interface, installed in the singleton
 * component. @Binds adds no scope of its own, so each injection gets a fresh instance unless the
 * implementation class carries a scope annotation. Each implementation needs an @Inject
 * constructor and must implement its interface. Binding the same interface again in another module
 * of the component fails the Dagger build as a duplicate binding.
 */
package com.pelvonex.savingsportfolio.di

import com.pelvonex.savingsportfolio.ui.allocation.analytics.AllocationAnalytics
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.savingsportfolio.ui.cashreserve.analytics.CashReserveAnalytics
import com.pelvonex.savingsportfolio.ui.cashreserve.analytics.ICashReserveAnalytics
import com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.analytics.ChooseInvestingMethodAnalytics
import com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.analytics.IChooseInvestingMethodAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.ChooseYourFundsAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.IChooseYourFundsAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.ISearchFundsAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.SearchFundsAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics.FiltersAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics.IFiltersAnalytics
import com.pelvonex.savingsportfolio.ui.closeportfolio.analytics.ClosePortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.closeportfolio.analytics.IClosePortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics.ClosePortfolioInProgressAnalytics
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics.IClosePortfolioInProgressAnalytics
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.SavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet.IVolumeBottomSheetAnalytics
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.volumebottomsheet.VolumeBottomSheetAnalytics
import com.pelvonex.savingsportfolio.ui.congratulation.analytics.CongratulationsAnalytics
import com.pelvonex.savingsportfolio.ui.congratulation.analytics.ICongratulationsAnalytics
import com.pelvonex.savingsportfolio.ui.editsettings.analytics.EditSettingsAnalytics
import com.pelvonex.savingsportfolio.ui.editsettings.analytics.IEditSettingsAnalytics
import com.pelvonex.savingsportfolio.ui.error.analytics.ErrorAnalytics
import com.pelvonex.savingsportfolio.ui.error.analytics.IErrorAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue.analytics.ILearnMoreReturnAnalytics
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue.analytics.LearnMoreReturnAnalytics
import com.pelvonex.savingsportfolio.ui.etflearnmore.analytics.ILearnMoreEtfAnalytics
import com.pelvonex.savingsportfolio.ui.etflearnmore.analytics.LearnMoreEtfAnalytics
import com.pelvonex.savingsportfolio.ui.onboarding.analytics.IOnboardingAnalytics
import com.pelvonex.savingsportfolio.ui.onboarding.analytics.OnboardingAnalytics
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.RebalanceAnalytics
import com.pelvonex.savingsportfolio.ui.riskdisclaimer.analytics.IRiskDisclaimerAnalytics
import com.pelvonex.savingsportfolio.ui.riskdisclaimer.analytics.RiskDisclaimerAnalytics
import com.pelvonex.savingsportfolio.ui.chooseicon.analytics.ChooseIconAnalytics
import com.pelvonex.savingsportfolio.ui.chooseicon.analytics.IChooseIconAnalytics
import com.pelvonex.savingsportfolio.ui.savingslist.analytics.ISavingsListAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore.analytics.ILearnMorePortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore.analytics.LearnMorePortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.SavingsOverviewAnalytics
import com.pelvonex.savingsportfolio.ui.savingslist.analytics.SavingsListAnalytics
import com.pelvonex.savingsportfolio.ui.setname.analytics.ISetNameAnalytics
import com.pelvonex.savingsportfolio.ui.setname.analytics.SetNameAnalytics
import com.pelvonex.savingsportfolio.ui.topupportfolio.analytics.ITopUpPortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.topupportfolio.analytics.TopUpPortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.analytics.ITopUpSavingsPortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.analytics.TopUpSavingsPortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.WithdrawalAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The analytics of the savings portfolio screens; anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {

    /**
     * Both types live in ui.allocation.analytics; the parameter type chooses the implementation,
     * and the return type is the key that injectors ask for.
     */
    @Binds
    abstract fun bindAllocationAnalytics(analytics: AllocationAnalytics): IAllocationAnalytics

    /**
     * Interface and class both come from ui.cashreserve.analytics.
     */
    @Binds
    abstract fun bindCashReserveAnalytics(analytics: CashReserveAnalytics): ICashReserveAnalytics

    /**
     * From ui.chooseinvestingmethod.analytics; renaming either type means updating this signature
     * too.
     */
    @Binds
    abstract fun bindChooseInvestingMethodAnalytics(analytics: ChooseInvestingMethodAnalytics): IChooseInvestingMethodAnalytics

    @Binds
    abstract fun bindChooseIconAnalytics(analytics: ChooseIconAnalytics): IChooseIconAnalytics

    /**
     * From ui.closeportfolio.analytics; kept apart from the in-progress analytics below, so each
     * has its own key.
     */
    @Binds
    abstract fun bindClosePortfolioAnalytics(analytics: ClosePortfolioAnalytics): IClosePortfolioAnalytics

    /**
     * From ui.closeportfolioinprogress.analytics.
     */
    @Binds
    abstract fun bindClosePortfolioInProgressAnalytics(analytics: ClosePortfolioInProgressAnalytics): IClosePortfolioInProgressAnalytics

    /**
     * From ui.congratulation.analytics.
     */
    @Binds
    abstract fun bindCongratulationsAnalytics(analytics: CongratulationsAnalytics): ICongratulationsAnalytics

    /**
     * From ui.editsettings.analytics.
     */
    @Binds
    abstract fun bindEditSettingsAnalytics(analytics: EditSettingsAnalytics): IEditSettingsAnalytics

    /**
     * From ui.error.analytics.
     */
    @Binds
    abstract fun bindErrorAnalytics(analytics: ErrorAnalytics): IErrorAnalytics

    /**
     * Both types sit under ui.chooseyourfunds.filters.analytics, nested inside the
     * choose-your-funds packages.
     */
    @Binds
    abstract fun bindFiltersAnalytics(analytics: FiltersAnalytics): IFiltersAnalytics

    /**
     * From ui.etflearnmore.analytics, separate from the two other learn-more analytics bound here.
     */
    @Binds
    abstract fun bindLearnMoreEtfAnalytics(analytics: LearnMoreEtfAnalytics): ILearnMoreEtfAnalytics

    /**
     * Both types live in ui.chooseyourfunds.learnmore.returnandlowestvalue.analytics, not in the
     * etflearnmore package.
     */
    @Binds
    abstract fun bindLearnMoreReturnAnalytics(analytics: LearnMoreReturnAnalytics): ILearnMoreReturnAnalytics

    /**
     * From ui.onboarding.analytics.
     */
    @Binds
    abstract fun bindOnboardingAnalytics(analytics: OnboardingAnalytics): IOnboardingAnalytics

    /**
     * From ui.rebalance.analytics.
     */
    @Binds
    abstract fun bindRebalanceAnalytics(analytics: RebalanceAnalytics): IRebalanceAnalytics

    /**
     * From ui.riskdisclaimer.analytics.
     */
    @Binds
    abstract fun bindRiskDisclaimerAnalytics(analytics: RiskDisclaimerAnalytics): IRiskDisclaimerAnalytics

    /**
     * Both types live in ui.savingsoverview.learnmore.analytics, under the overview packages.
     */
    @Binds
    abstract fun bindLearnMorePortfolioAnalytics(analytics: LearnMorePortfolioAnalytics): ILearnMorePortfolioAnalytics

    /**
     * From ui.savingsoverview.analytics.
     */
    @Binds
    abstract fun bindSavingsOverviewAnalytics(analytics: SavingsOverviewAnalytics): ISavingsOverviewAnalytics

    /**
     * From ui.savingslist.analytics.
     */
    @Binds
    abstract fun bindSavingsListAnalytics(analytics: SavingsListAnalytics): ISavingsListAnalytics

    /**
     * The facade sits in ui.common.analytics rather than in a screen package.
     */
    @Binds
    abstract fun bindSavingsPortfolioAnalyticsTrackerFacade(analytics: SavingsPortfolioAnalyticsTrackerFacade): ISavingsPortfolioAnalyticsTrackerFacade

    /**
     * From ui.setname.analytics.
     */
    @Binds
    abstract fun bindSetNameAnalytics(analytics: SetNameAnalytics): ISetNameAnalytics

    /**
     * From ui.topupportfolio.analytics; the nested top-up savings portfolio analytics below has
     * its own key.
     */
    @Binds
    abstract fun bindTopUpPortfolioAnalytics(analytics: TopUpPortfolioAnalytics): ITopUpPortfolioAnalytics

    /**
     * From ui.topupportfolio.topupsavingsportfolio.analytics.
     */
    @Binds
    abstract fun bindTopUpSavingsPortfolioAnalytics(analytics: TopUpSavingsPortfolioAnalytics): ITopUpSavingsPortfolioAnalytics

    /**
     * From ui.withdrawal.analytics.
     */
    @Binds
    abstract fun bindWithdrawalAnalytics(analytics: WithdrawalAnalytics): IWithdrawalAnalytics

    /**
     * These types live in ui.common.ordercandidateitem.volumebottomsheet, not in an analytics
     * package; the longer parameter name has no effect on the binding.
     */
    @Binds
    abstract fun bindVolumeBottomSheetAnalytics(volumeBottomSheetAnalytics: VolumeBottomSheetAnalytics): IVolumeBottomSheetAnalytics

    /**
     * From ui.chooseyourfunds.analytics, the same package as the search funds analytics below.
     */
    @Binds
    abstract fun bindChooseYourFundsAnalytics(analytics: ChooseYourFundsAnalytics): IChooseYourFundsAnalytics

    /**
     * Shares ui.chooseyourfunds.analytics with the choose-your-funds analytics but is a separate
     * key, so the two implementations are independent.
     */
    @Binds
    abstract fun bindSearchFundsAnalytics(analytics: SearchFundsAnalytics): ISearchFundsAnalytics
}

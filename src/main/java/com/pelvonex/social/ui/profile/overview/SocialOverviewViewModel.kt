/*
 * Loads one investor's overview for the profile screen and turns tooltip taps into navigation. The
 * investor id and analytics tracker come through the assisted factory. State starts as Loading,
 * and fetchData runs when the base class calls onStateLiveDataInit and again on each retry. A
 * successful load is mapped by OverviewViewMapper into Content, while onError logs the failure and
 * picks an Error subtype by exception class. Tooltip events record an analytics filter name and
 * post a TooltipBottomSheetDirection on navigationEvent.
 */
package com.pelvonex.social.ui.profile.overview

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.localizations.R as localizationsR
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.domain.usecase.overview.GetInvestorOverview
import com.pelvonex.social.exception.IncalculableException
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.NoStatsException
import com.pelvonex.social.exception.NotEnoughDataException
import com.pelvonex.social.ui.model.overview.OverviewViewMapper
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics
import com.pelvonex.social.ui.tooltip.TooltipBottomSheetDirection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The screen name and the Loading initial state go to the base view model; investorId is fixed for
 * the lifetime of the instance, so showing another investor needs a new instance from the factory.
 */
class SocialOverviewViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val overviewUseCase: GetInvestorOverview,
    private val logoUseCase: IInstrumentLogoUseCase,
    @Assisted private val investorId: Long,
    @Assisted private val analytics: IProfileAnalytics

) : BaseMviViewModel<SocialOverviewState, SocialOverviewEvent, SocialOverviewEffect>(
    application,
    schedulersFacade,
    "SocialOverviewViewModel",
    SocialOverviewState.Loading,
    logger
) {

    /**
     * Starts the first load from the base class hook, so the screen shows the Loading initial
     * state until this request succeeds or fails.
     */
    override fun onStateLiveDataInit() {
        fetchData()
    }

    /**
     * The when covers every subtype of the sealed event type, so adding a new event needs a
     * matching branch here.
     */
    fun onNewEvent(event: SocialOverviewEvent) {
        when (event) {
            SocialOverviewEvent.OnRetryClick -> fetchData()
            SocialOverviewEvent.InvestmentPerformanceTooltipClick -> showInvestmentPerformanceTooltip()
            SocialOverviewEvent.MaxDrawdownTooltipClick -> showMaxDrawdownTooltip()
            SocialOverviewEvent.RiskScoreTooltipClick -> showRiskScoreTooltip()
            SocialOverviewEvent.AssetAllocationTooltipClick -> showAssetAllocationTooltip()
        }
    }

    /**
     * Runs the use case for investorId and maps the domain result to a view state inside the Rx
     * chain, so an exception thrown by the mapper reaches onError just like a failed request; only
     * a fully mapped result replaces the state with Content.
     */
    private fun fetchData() {
        overviewUseCase.execute(investorId)
            .map { OverviewViewMapper.toViewState(it, logger, logoUseCase) }
            .subscribeOnBackground(
                onError = ::onError,
                onSuccess = { state ->
                    updateState {
                        SocialOverviewState.Content(state)
                    }
                }
            )
    }

    /**
     * Each tooltip method sends its own analytics filter name and its own title and description
     * resources, but all four share the same button text resource.
     */
    private fun showAssetAllocationTooltip() {
        analytics.trackFilter("AssetAllocation")
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                titleId = localizationsR.string.hS,
                descriptionId = localizationsR.string.gS,
                buttonTextId = localizationsR.string.aT
            )
        )
    }

    private fun showInvestmentPerformanceTooltip() {
        analytics.trackFilter("InvestmentPerformance")
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                titleId = localizationsR.string.lS,
                descriptionId = localizationsR.string.kS,
                buttonTextId = localizationsR.string.aT
            )
        )
    }

    private fun showMaxDrawdownTooltip() {
        analytics.trackFilter("MaxDrawdown")
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                titleId = localizationsR.string.oS,
                descriptionId = localizationsR.string.nS,
                buttonTextId = localizationsR.string.aT
            )
        )
    }

    private fun showRiskScoreTooltip() {
        analytics.trackFilter("RiskScore")
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                titleId = localizationsR.string.uS,
                descriptionId = localizationsR.string.tS,
                buttonTextId = localizationsR.string.aT
            )
        )
    }

    /**
     * Only the general error path reports a screen view to analytics; the four specific error
     * states update the state without tracking.
     */
    private fun showGeneralError() {
        analytics.trackScreenView()
        updateState {
            SocialOverviewState.Error.General
        }
    }

    private fun showIncalculableError() {
        updateState {
            SocialOverviewState.Error.Incalculable
        }
    }

    private fun showInvestorIsPrivateError() {
        updateState {
            SocialOverviewState.Error.ProfilePrivate
        }
    }

    private fun showNoStatsError() {
        updateState {
            SocialOverviewState.Error.NoStats
        }
    }

    private fun showNotEnoughDataError() {
        updateState {
            SocialOverviewState.Error.NotEnoughData
        }
    }

    /**
     * Logs every failure under the SOCIAL feature key before choosing a state; the type checks run
     * in order, and any Throwable that matches none of the four exception classes falls through to
     * General.
     */
    private fun onError(error: Throwable) {
        logger.logFeatureError(error, FeatureKey.SOCIAL)
        when (error) {
            is InvestorIsPrivateException -> showInvestorIsPrivateError()
            is NotEnoughDataException -> showNotEnoughDataError()
            is IncalculableException -> showIncalculableError()
            is NoStatsException -> showNoStatsError()
            else -> showGeneralError()
        }
    }

    /**
     * Callers supply investorId and analytics at creation, while Dagger injects the remaining
     * constructor parameters.
     */
    @AssistedFactory
    interface ISocialOverviewViewModelFactory {

        fun create(investorId: Long,  analytics: IProfileAnalytics): SocialOverviewViewModel
    }

}

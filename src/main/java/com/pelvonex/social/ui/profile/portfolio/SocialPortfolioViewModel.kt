/*
 * Drives an investor's portfolio screen as an MVI view model. UI events come in through
 * onNewEvent. Portfolio loads run on a background scheduler and replace the state with Content or
 * one of three Error states. Toasts go out as one-off effects, and navigation goes through
 * navigationEvent. State starts as Loading, and within this class a load starts only on the retry
 * and force-refresh events.
 */
package com.pelvonex.social.ui.profile.portfolio

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.social.common.instrument.InstrumentViewState
import com.pelvonex.social.domain.usecase.profile.portfolio.GetInvestorPortfolio
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.NoStatsException
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics
import com.pelvonex.social.ui.tooltip.TooltipBottomSheetDirection
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Built by the assisted factory, so investorId and analytics are given per screen while the other
 * dependencies are injected.
 */
internal class SocialPortfolioViewModel @AssistedInject constructor(
    @Assisted private val investorId: Long,
    @Assisted private val analytics: IProfileAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val getInvestorPortfolio: GetInvestorPortfolio,
    private val newOrderNavigation: INewOrderNavigation,
    private val portfolioElementViewMapper: PortfolioElementViewMapper,
) : BaseMviViewModel<SocialPortfolioState, SocialPortfolioEvent, SocialPortfolioEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = TAG,
    initialState = SocialPortfolioState.Loading,
    logger = logger,
) {

    @AssistedFactory
    interface ISocialPortfolioViewModelFactory {
        fun create(
            investorId: Long,
            analytics: IProfileAnalytics,
        ): SocialPortfolioViewModel
    }

    /**
     * On success the portfolio is mapped by portfolioElementViewMapper into Content, which
     * replaces whatever state was there. Any failure goes to onError, which picks the error state.
     */
    private fun fetchPortfolio() {
        getInvestorPortfolio(investorId).subscribeOnBackground(
            onSuccess = { portfolio ->
                updateState {
                    SocialPortfolioState.Content(
                        portfolioElementViewMapper.mapPortfolio(portfolio)
                    )
                }
            },
            onError = ::onError,
        )
    }

    /**
     * Tracks the tap under the "AssetAllocation" filter name, then posts a bottom sheet direction
     * built from three localized string resources for the title, description and button.
     */
    private fun showAllocationTooltip() {
        analytics.trackFilter("AssetAllocation")
        navigationEvent.postValue(
            TooltipBottomSheetDirection(
                titleId = R.string.hS,
                descriptionId = R.string.gS,
                buttonTextId = R.string.aT,
            )
        )
    }

    /**
     * instrumentPosition comes in one-based from onNewEvent. It is sent to analytics before any
     * branching, so every click is tracked whatever the outcome.
     */
    private fun onElementClick(instrument: InstrumentViewState, instrumentPosition: Int) {
        analytics.trackInstrumentDeselected(
            instrument.ticker,
            instrument.assetClass,
            instrumentPosition
        )

        // Order matters here. An in-offer bond also matches the next branch, so the bond check
        // must come first or the bond would open the order flow instead of the bonds toast.
        when {
            instrument.isInOffer && instrument.assetClass == AssetClass.BON -> showBondsFallbackToast()
            // The direction is resolved asynchronously and posted only on success.
            instrument.isInOffer -> newOrderNavigation.getDirectionForLegacyInstrument(instrument.id).subscribeOnBackground(
                onSuccess = {
                    navigationEvent.postValue(it)
                },
            )

            else -> showInstrumentNotInOfferToast()
        }
    }

    private fun showBondsFallbackToast() {
        emitEffect(SocialPortfolioEffect.ShowBondsFallbackToast)
    }

    private fun showGeneralError() {
        analytics.trackScreenView()
        updateState { SocialPortfolioState.Error.General }
    }

    private fun showInstrumentNotInOfferToast() {
        emitEffect(SocialPortfolioEffect.ShowInstrumentNotInOfferToast)
    }

    private fun showInvestorIsPrivateError() {
        updateState { SocialPortfolioState.Error.ProfilePrivate }
    }

    private fun showNoStatsError() {
        updateState { SocialPortfolioState.Error.NoStats }
    }

    /**
     * Each failure is logged under the social feature key before it is mapped. The two known
     * exceptions get their own states, and anything else falls back to the general error.
     */
    private fun onError(error: Throwable) {
        logger.logFeatureError(error, FeatureKey.SOCIAL)

        when (error) {
            is InvestorIsPrivateException -> showInvestorIsPrivateError()
            is NoStatsException -> showNoStatsError()
            else -> showGeneralError()
        }
    }

    fun onNewEvent(event: SocialPortfolioEvent) {
        // Retry and force refresh share one load path. The element index is shifted by one, so the
        // first item (index 0) is reported as position 1.
        when (event) {
            SocialPortfolioEvent.OnRetryClick -> fetchPortfolio()
            is SocialPortfolioEvent.OnElementClick -> onElementClick(
                event.element.instrument,
                event.index + 1
            )

            SocialPortfolioEvent.OnAllocationTooltipClick -> showAllocationTooltip()
            SocialPortfolioEvent.ForceRefresh -> fetchPortfolio()
        }
    }

    /**
     * TAG is also passed to the base class as the leak detector id.
     */
    private companion object {
        private const val TAG = "SocialPortfolioViewModel"
    }
}

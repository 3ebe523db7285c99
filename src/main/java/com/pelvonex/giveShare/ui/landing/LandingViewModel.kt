/*
 * Runs the landing screen through the MVI base class. The state starts as Loading and becomes
 * Content when started. Each UI event becomes an effect pushed from a background coroutine, and
 * handleEffect carries an effect out by opening a PDF or navigating. For terms and conditions, the
 * link is fetched first and then sent as an OpenPdf effect.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.giveShare.domain.usecase.GetTermsAndConditionsLink
import com.pelvonex.giveShare.ui.landing.bottomSheet.LandingBottomSheetDirection
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class LandingViewModel @Inject constructor(
    private val getTermsAndConditionsLink: GetTermsAndConditionsLink,
    private val openPdfFileUseCase: IOpenPdfFileUseCase,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<LandingState, LandingEvent, LandingEffect>(
    dispatcherProvider,
    LandingState.Loading,
    logger
) {

    override fun onStarted() {
        // Nothing is loaded before the switch, so the Loading state is left as soon as the screen
        // starts.
        updateState { LandingState.Content }
    }

    fun handleEffect(effect: LandingEffect) {
        // Effects are carried out here, outside the event handling, so onNewEvent itself never
        // opens files or navigates.
        when (effect) {
            is LandingEffect.OpenPdf -> openPdfFileUseCase.openPdfFile(effect.url)
            is LandingEffect.NavigateTo -> navigate(effect.directions)
        }
    }

    override fun onNewEvent(event: LandingEvent) {
        when (event) {
            // FAQ, back and bottom-sheet events each only push a NavigateTo effect; the actual
            // navigation happens later in handleEffect.
            LandingEvent.NavigateToFAQ -> viewModelScope.launchOnBackground {
                pushEffect(LandingEffect.NavigateTo(LandingFragmentDirections.toFaq()))
            }
            LandingEvent.NavigateToTermsAndConditions -> fetchTermsAndConditionsLink()
            LandingEvent.BackClick -> viewModelScope.launchOnBackground {
                pushEffect(LandingEffect.NavigateTo(Back))
            }
            LandingEvent.ShowBottomSheet ->
                viewModelScope.launchOnBackground {
                    pushEffect(
                        LandingEffect.NavigateTo(
                            LandingBottomSheetDirection()
                        )
                    )
                }
            LandingEvent.Refresh -> { }
        }
    }

    private fun fetchTermsAndConditionsLink() {
        // The link use case runs on the background helper, and onSuccess receives the fetched
        // link.
        viewModelScope.launchOnBackgroundResultingNotNull(
            { getTermsAndConditionsLink.fetchLink() },
            onSuccess = {
                viewModelScope.launch {
                    pushEffect(LandingEffect.OpenPdf(it))
                }
            }
        )
    }
}

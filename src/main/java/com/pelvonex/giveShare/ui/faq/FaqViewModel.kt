/*
 * Drives the FAQ screen as an MVI view model that starts in the Loading state and, once started,
 * replaces it with Content holding two FAQ lists fetched on a background coroutine. Back and
 * Intercom events become NavigateTo effects, and handleEffect passes their directions to navigate.
 */
package com.pelvonex.giveShare.ui.faq

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.giveShare.domain.usecase.faq.GetFaqItemsInfo
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomChat
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
internal class FaqViewModel @Inject constructor(
    private val getFaqItemsInfo: GetFaqItemsInfo,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<FaqState, FaqEvent, FaqEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = FaqState.Loading,
    logger = logger,
) {

    override fun onStarted() {
        // Both lists are fetched one after the other inside a single coroutine and published in
        // one updateState, so Content never shows with only one list filled.
        viewModelScope.launchOnBackground {
            val sendGiftFaqItems = getFaqItemsInfo.getItemsInfo()
            val receiveGiftFaqItems = getFaqItemsInfo.getItems()
            updateState {
                FaqState.Content(
                    sendGiftFaqItems = sendGiftFaqItems.toImmutableList(),
                    receiveGiftFaqItems = receiveGiftFaqItems.toImmutableList()
                )
            }
        }
    }

    /**
     * Hands the direction carried by a NavigateTo effect, Back or IntercomChat as pushed by
     * onNewEvent, to navigate.
     */
    fun handleEffect(effect: FaqEffect) {
        when (effect) {
            is FaqEffect.NavigateTo -> {
                navigate(effect.directions)
            }
        }
    }

    /**
     * Events are compared by equality, and any event other than BackClick or NavigateToIntercom
     * pushes no effect.
     */
    override fun onNewEvent(event: FaqEvent) {
        if (event == FaqEvent.BackClick) {
            viewModelScope.launchOnBackground {
                pushEffect(FaqEffect.NavigateTo(Back))
            }
        } else if (event == FaqEvent.NavigateToIntercom) {
            viewModelScope.launchOnBackground {
                pushEffect(FaqEffect.NavigateTo(IntercomChat))
            }
        }
    }
}

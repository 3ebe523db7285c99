/*
 * Backs the consent prompt with two LiveData outputs: the agreement texts and a dismiss event.
 * loadAgreements posts the consents from the first value that observeConsent yields.
 * onConfirmClicked accepts through fetchConsent and only then posts dismiss, while onAcceptClicked
 * sets dismiss at once without accepting anything.
 */
package com.pelvonex.news.ui.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.news.INewsConsentUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The consent prompt shown inside the news tab: the agreements to check, accepted on confirm;
 * the other button only closes the prompt.
 */
@HiltViewModel
class NewsConsentDialogInFragmentViewModel @Inject constructor(
    private val newsConsentUseCase: INewsConsentUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseFlowViewModel(
    logger = logger,
    dispatcherProvider = dispatcherProvider
), INewsConsentDialogInFragmentViewModel {

    private val agreements = MutableLiveData<List<String>>()

    private val dismissEvent = SingleLiveEvent<Unit>(logger)

    override fun getAgreements(): LiveData<List<String>> = agreements

    override fun getDismissEvent(): LiveData<Unit> = dismissEvent

    override fun loadAgreements() {
        viewModelScope.launchOnBackground {
            // first() stops collecting after one value and throws if the flow ends without one;
            // postValue can be called from any thread.
            agreements.postValue(newsConsentUseCase.observeConsent().first().consents)
        }
    }

    override fun onAcceptClicked() {
        // Uses setValue, so this must run on the main thread.
        dismissEvent.value = Unit
    }

    override fun onConfirmClicked() {
        viewModelScope.launchOnBackground {
            newsConsentUseCase.fetchConsent()
            // Reached only after fetchConsent returns normally; if it throws, no dismiss is
            // posted.
            dismissEvent.postValue(Unit)
        }
    }
}

/*
 * Hosts a Compose screen that draws the view model's state, passes user events to the view model,
 * and turns one-shot effects into an error alert or a step back up the navigation stack. The view
 * model is built through an assisted factory from the entry data in the navigation arguments, so
 * those arguments must be present when the view model is first read. Navigation events are
 * observed once the view exists, and an analytics event is sent on every resume.
 */
package com.pelvonex.social.ui.makepublic

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.ui.makepublic.analytics.IMakeProfilePublicAnalytics
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MakeProfilePublicFragment : Hilt_MakeProfilePublicFragment() {

    @Inject
    lateinit var viewModelFactory: MakeProfilePublicViewModel.IMakeProfilePublicViewModelFactory

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    @Inject
    lateinit var makeProfilePublicAnalytics: IMakeProfilePublicAnalytics

    override val featureKey: FeatureKey = FeatureKey.SOCIAL

    private val navArgs: MakeProfilePublicFragmentArgs by navArgs()

    /**
     * Lazy because requireActivity throws while the fragment is not attached, so the presenter can
     * only be created after attachment.
     */
    private val alertsPresenter: IAlertPresenter by lazy { alertPresenterFactory.create(requireActivity()) }

    /**
     * Built on first access; reading navArgs then parses the arguments bundle, which throws if
     * entryData is missing or null.
     */
    private val viewModel: MakeProfilePublicViewModel by assistedViewModel {
        viewModelFactory.create(navArgs.entryData)
    }

    @Composable
    override fun FragmentView() {
        // The initial state is shown until the LiveData emits, so the page never receives a null
        // state.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        val effect by viewModel.getEffects().observeAsState()
        val generalErrorMessage = buildGeneralErrorMessage()

        MakeProfilePublicPage(
            state = state,
            onNewEvent = viewModel::onEvent,
        )
        HandleMakeProfilePublicEffect(
            effect = effect as? MakeProfilePublicEffect,
            showErrorAlerter = { alertsPresenter.showInfoAlert(generalErrorMessage) },
            clearEffect = viewModel::clearEffects,
            onDismiss = { findNavController().navigateUp() },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only on the first
        // display.
        makeProfilePublicAnalytics.trackCongratsShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.navigationEvent)
    }
}

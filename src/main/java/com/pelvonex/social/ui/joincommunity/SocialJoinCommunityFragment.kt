/*
 * Hosts the join-community Compose screen. It builds a JoinCommunityViewModel from the injected
 * factory and the entryData navigation argument, then observes the view model's state and one-shot
 * effects as Compose State and passes them to JoinCommunityScreen. Screen events go to
 * handleEvent, and consumed effects are cleared with clearEffects. Error alerts are shown through
 * a presenter bound to the host activity. Navigation events are observed once the view exists, and
 * join analytics fire on every resume.
 */
package com.pelvonex.social.ui.joincommunity

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.ui.joincommunity.analytics.IJoinCommunityAnalytics
import com.pelvonex.social.utils.avatar.buildAvatarErrorMessage
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SocialJoinCommunityFragment : Hilt_SocialJoinCommunityFragment() {

    @Inject
    internal lateinit var viewModelFactory: JoinCommunityViewModel.IJoinCommunityViewModelFactory

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    @Inject
    lateinit var joinCommunityAnalytics: IJoinCommunityAnalytics

    override val featureKey = FeatureKey.SOCIAL

    private val args: SocialJoinCommunityFragmentArgs by navArgs()

    private val viewModel by viewModels<JoinCommunityViewModel> {
        // The key and SavedStateHandle are ignored, so the view model depends only on
        // args.entryData; the cast to T relies on the factory returning a JoinCommunityViewModel.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelFactory.create(args.entryData) as T
        }
    }

    /**
     * Being lazy, requireActivity runs only when the first alert is shown, while the fragment is
     * attached to its activity.
     */
    private val alertsPresenter by lazy {
        alertPresenterFactory.create(requireActivity())
    }

    @Composable
    override fun FragmentView() {
        // initialState is the value until the LiveData emits, so the first composition already has
        // a non-null state for unwrapState.
        val state = viewModel.stateLiveData.observeAsState(viewModel.initialState)
        // There is no initial value, so the effect stays null until one is emitted and again after
        // clearEffects.
        val effect = viewModel.getEffects().observeAsState()

        // The messages are built during composition and captured by the alert lambdas below.
        val genericErrorMessage = buildGeneralErrorMessage()
        val avatarErrorMessage = buildAvatarErrorMessage()

        JoinCommunityScreen(
            joinCommunityState = state.unwrapState(),
            effect = effect.unwrapEffect(),
            showGeneralErrorAlerter = { alertsPresenter.showInfoAlert(genericErrorMessage) },
            showAvatarSizeErrorAlerter = { alertsPresenter.showInfoAlert(avatarErrorMessage) },
            clearEffect = viewModel::clearEffects,
            onNewEvent = viewModel::handleEvent,
            goBack = ::goBack
        )
    }

    override fun onResume() {
        super.onResume()
        joinCommunityAnalytics.trackJoinCommunity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.navigationEvent)
    }

    /**
     * The cast throws ClassCastException if the observed value is not a SocialJoinCommunityState.
     */
    private fun State<*>.unwrapState(): SocialJoinCommunityState {
        return value as SocialJoinCommunityState
    }

    private fun State<*>.unwrapEffect(): SocialJoinCommunityEffect? {
        return value as SocialJoinCommunityEffect?
    }

    private fun goBack() {
        // The back click is recorded before the pop, so it is logged even when the back stack has
        // nothing to pop.
        backButtonAnalytics.trackBackClick()
        findNavController().popBackStack()
    }
}

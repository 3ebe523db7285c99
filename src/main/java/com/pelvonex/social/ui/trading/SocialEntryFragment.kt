/*
 * Shows the social section as a Compose screen that switches between a loader, an error view with
 * retry, a top-investors screen and a leaderboard screen, based on the state exposed by
 * SocialEntryViewModel. The fragment owns six view models and passes the four leaderboard ones to
 * LeaderboardScreen. A FetchTopInvestors effect is forwarded to TopInvestorsViewModel and then
 * cleared. ReloadData is sent on every resume, and one shared Toast reference lets a new message
 * or a pause cancel the previous one.
 */
package com.pelvonex.social.ui.trading

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.rx.mvi.MviEffect
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.ui.leaderboard.LeaderboardScreen
import com.pelvonex.social.ui.leaderboard.LeaderboardViewModel
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityViewModel
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingViewModel
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersViewModel
import com.pelvonex.social.ui.topinvestors.TopInvestorScreen
import com.pelvonex.social.ui.topinvestors.TopInvestorsEvent
import com.pelvonex.social.ui.topinvestors.TopInvestorsViewModel
import com.pelvonex.xui.compose.ResultItemDefaultError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialEntryFragment : Hilt_SocialEntryFragment() {

    override fun shouldHideRootContainers(): Boolean = true

    override fun shouldHideToolbar(): Boolean = true

    override val featureKey: FeatureKey
        get() = FeatureKey.SOCIAL

    /**
     * viewModels() scopes each view model to this fragment, so all of them keep their state across
     * recompositions of FragmentView.
     */
    private val socialEntryViewModel: SocialEntryViewModel by viewModels()

    private val topInvestorsViewModel: TopInvestorsViewModel by viewModels()
    private val leaderboardViewModel: LeaderboardViewModel by viewModels()
    private val socialLeadersViewModel: SocialLeadersViewModel by viewModels()
    private val socialFollowingViewModel: SocialFollowingViewModel by viewModels()
    private val socialActivityViewModel: SocialActivityViewModel by viewModels()

    /**
     * Holds the toast currently shown by this fragment, or null when none is shown.
     */
    private var toast: Toast? = null

    private fun extractEntryState(
        state: State<SocialEntryState>,
    ): SocialEntryState {
        return state.value
    }

    @Composable
    private fun HandleEffect(
        effect: SocialEntryEffect?,
        onHandled: () -> Unit,
    ) {
        // Only FetchTopInvestors is acted on. A null effect, or an effect of any other kind, is
        // left as it is and is not cleared.
        if (effect == SocialEntryEffect.FetchTopInvestors) {
            topInvestorsViewModel.onNewEvent(TopInvestorsEvent.FetchData)
            // Clearing is needed because the observed effect state would otherwise keep this
            // value, and every later recomposition would send FetchData again.
            onHandled()
        }
    }

    private fun extractEffect(
        state: State<MviEffect?>,
    ): SocialEntryEffect? {
        // The as? cast turns an effect of another type into null, which HandleEffect ignores.
        return state.value as? SocialEntryEffect
    }

    private fun hideCurrentToast() {
        toast?.cancel()
        toast = null
    }

    private fun showToastWithText(
        @StringRes stringId: Int,
    ) {
        // Cancelling first means this fragment shows at most one toast at a time, and a rapid
        // second call replaces the first.
        hideCurrentToast()
        toast = Toast.makeText(requireContext(), stringId, Toast.LENGTH_SHORT).also {
            it.show()
        }
    }

    @Composable
    override fun FragmentView() {
        // initialState supplies the value for the first composition, before the LiveData has
        // emitted.
        val entryState = socialEntryViewModel.stateLiveData.observeAsState(socialEntryViewModel.initialState)
        // This has no initial value, so the effect is null until the view model emits one.
        val effect = socialEntryViewModel.getEffects().observeAsState()

        when (extractEntryState(entryState)) {
            SocialEntryState.Loading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            SocialEntryState.Error -> {
                ResultItemDefaultError(
                    onClick = { socialEntryViewModel.handleEvent(SocialEntryEvent.ReloadData) },
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding).fillMaxSize()
                )
            }

            SocialEntryState.TopInvestorsMode -> {
                TopInvestorScreen(viewModel = topInvestorsViewModel)
            }

            SocialEntryState.LeaderboardMode -> {
                LeaderboardScreen(
                    leaderboardViewModel,
                    socialLeadersViewModel,
                    socialFollowingViewModel,
                    socialActivityViewModel,
                    ::showToastWithText,
                    ::hideCurrentToast,
                )
            }

            else -> {}
        }

        // Runs on every recomposition, after whichever screen branch was chosen.
        HandleEffect(extractEffect(effect), socialEntryViewModel::clearEffects)

    }

    override fun onResume() {
        super.onResume()
        // ReloadData is sent on the first display and again each time the fragment returns to the
        // foreground.
        socialEntryViewModel.handleEvent(SocialEntryEvent.ReloadData)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the toast so it does not stay visible after the fragment leaves the foreground.
        hideCurrentToast()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each child view model's navigation events are observed once, when the view is created.
        observeLiveData(topInvestorsViewModel.navigationEvent)
        observeLiveData(leaderboardViewModel.navigationEvent)
        observeLiveData(socialLeadersViewModel.navigationEvent)
        observeLiveData(socialFollowingViewModel.navigationEvent)
        observeLiveData(socialActivityViewModel.navigationEvent)
    }
}

/*
 * Shows a social profile screen for either the user's own profile or another investor's, chosen by
 * args.isMyProfile. Each profile section (overview, portfolio, history, share) has its own view
 * model, built from args.investorId and one shared analytics object, and their LiveData state and
 * one-shot effects are bridged into Compose. FragmentView picks a profile view that shows an error
 * screen, a loader or Content. Content composes the share capture view, the tabbed layout and the
 * profile effect handler. Navigation events from every active view model are observed in
 * onViewCreated, and one shared toast field is cancelled on page switch and pause.
 */
package com.pelvonex.social.ui.profile

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics
import com.pelvonex.social.ui.profile.history.SocialHistoryViewModel
import com.pelvonex.social.ui.profile.history.SocialHistoryEffect
import com.pelvonex.social.ui.profile.investorprofile.InvestorProfileViewModel
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEffect
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEvent
import com.pelvonex.social.ui.profile.investorprofile.analytics.IInvestorProfileAnalytics
import com.pelvonex.social.ui.profile.myprofile.MyProfileViewModel
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEffect
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEvent
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics
import com.pelvonex.social.ui.profile.overview.SocialOverviewEffect
import com.pelvonex.social.ui.profile.overview.SocialOverviewState
import com.pelvonex.social.ui.profile.overview.SocialOverviewViewModel
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioEffect
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioViewModel
import com.pelvonex.social.ui.profile.share.CaptureController
import com.pelvonex.social.ui.profile.share.ShareImageData
import com.pelvonex.social.ui.profile.share.ShareProfileEffect
import com.pelvonex.social.ui.profile.share.ShareProfileEvent
import com.pelvonex.social.ui.profile.share.ShareProfileViewModel
import com.pelvonex.social.ui.profile.topbar.TopBarState
import com.pelvonex.social.utils.general.buildGeneralErrorMessage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SocialProfileFragment : Hilt_SocialProfileFragment() {

    // Factories
    @Inject
    internal lateinit var socialPortfolioFactory: SocialPortfolioViewModel.ISocialPortfolioViewModelFactory

    @Inject
    internal lateinit var socialProfileFactory: InvestorProfileViewModel.ISocialProfileViewModelFactory

    @Inject
    internal lateinit var socialHistoryFactory: SocialHistoryViewModel.ISocialHistoryViewModelFactory

    @Inject
    internal lateinit var socialOverviewFactory: SocialOverviewViewModel.ISocialOverviewViewModelFactory

    @Inject
    internal lateinit var shareProfileFactory: ShareProfileViewModel.IShareProfileViewModelFactory

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    @Inject
    lateinit var myProfileAnalytics: IMyProfileAnalytics

    @Inject
    lateinit var investorProfileAnalytics: IInvestorProfileAnalytics

    override val featureKey: FeatureKey = FeatureKey.SOCIAL

    /**
     * Holds the last toast shown so that a new toast, a page switch or onPause can cancel it; at
     * most one toast from this screen is tracked at a time.
     */
    private var toast: Toast? = null

    internal val args: SocialProfileFragmentArgs by navArgs()

    /**
     * Lazy because it calls requireActivity, so the first alert must be raised while the fragment
     * is attached.
     */
    private val alertPresenter: IAlertPresenter by lazy {
        alertPresenterFactory.create(requireActivity())
    }

    /**
     * Picked once from the navigation argument; the same instance goes to the overview, history,
     * portfolio and share view models and to page-view tracking.
     */
    internal val analytics: IProfileAnalytics by lazy {
        if (args.isMyProfile) myProfileAnalytics else investorProfileAnalytics
    }

    private val socialOverviewViewModel by assistedViewModel<SocialOverviewViewModel> {
        socialOverviewFactory.create(args.investorId, analytics)
    }

    private val socialHistoryViewModel by assistedViewModel<SocialHistoryViewModel> {
        socialHistoryFactory.create(args.investorId, analytics)
    }

    private val socialPortfolioViewModel by assistedViewModel<SocialPortfolioViewModel> {
        socialPortfolioFactory.create(args.investorId, analytics)
    }

    /**
     * Built without analytics; it is only read on the paths where args.isMyProfile is false.
     */
    private val investorProfileViewModel by assistedViewModel<InvestorProfileViewModel> {
        socialProfileFactory.create(args.investorId)
    }

    /**
     * Built by the default factory, with no userId or analytics passed in. It is only read when
     * args.isMyProfile is true.
     */
    private val myProfileViewModel by viewModels<MyProfileViewModel>()

    /**
     * Unlike the section view models, this one also receives isMyProfile.
     */
    private val shareProfileViewModel by assistedViewModel<ShareProfileViewModel> {
        shareProfileFactory.create(args.investorId, args.isMyProfile, analytics)
    }

    /**
     * Internal so the portfolio and history toast actions can call it with this fragment.
     * Cancelling first keeps a rapid second tap from queueing behind the first toast.
     */
    internal fun showBondsFallbackToast() {
        dismissToast()
        toast = Toast.makeText(requireContext(), com.pelvonex.localizations.R.string.KQ, Toast.LENGTH_SHORT)
        toast!!.show()
    }

    internal fun showInstrumentNotInOfferToast() {
        dismissToast()
        toast = Toast.makeText(requireContext(), com.pelvonex.localizations.R.string.xQ, Toast.LENGTH_SHORT)
        toast!!.show()
    }

    /**
     * Does nothing when no toast has been shown yet.
     */
    private fun dismissToast() = toast?.cancel()

    /**
     * Switching tabs removes a toast raised on the previous tab before the new page view is
     * reported.
     */
    private fun onProfilePageSelected(profilePage: ProfilePage) {
        dismissToast()
        analytics.trackPageView(profilePage)
    }

    @Composable
    override fun FragmentView() {
        if (args.isMyProfile) {
            MyProfileView()
        } else {
            ProfileView()
        }
    }

    @Composable
    private fun Content(profileState: ProfileStateType) {
        // The initial state supplies a value for the first composition, before the LiveData emits.
        val state by socialOverviewViewModel.stateLiveData
            .observeAsState(socialOverviewViewModel.initialState)

        // The share image needs the chart data and return rate, so the capture view exists only
        // once the overview has loaded content. The layout below is composed for every overview
        // state.
        val content = state as? SocialOverviewState.Content
        if (content != null) {
            CaptureView(profileState, content)
        }
        ProfileLayout(state, profileState)
        HandleEffect()
    }

    /**
     * Exhaustive over both profile kinds, so adding a new ProfileStateType subtype forces a branch
     * here.
     */
    private fun getTopBarState(profileState: ProfileStateType): TopBarState {
        return when (profileState) {
            is ProfileStateType.MyProfileState -> profileState.myProfileState.topBarState
            is ProfileStateType.InvestorProfileState -> profileState.investorProfileState.topBarState
        }
    }

    @Composable
    private fun CaptureView(profileState: ProfileStateType, state: SocialOverviewState.Content) {
        // Without an initial value this is null until the first effect; the cast below also turns
        // any other type into null, which the handler receives as no effect.
        val shareProfileEffect by shareProfileViewModel.getEffects().observeAsState()
        val generalError = buildGeneralErrorMessage()
        val ts = lokaliseString(com.pelvonex.localizations.R.string.TS)
        val topBarState = getTopBarState(profileState)
        // remember keeps one controller across recompositions, so the view factory and the effect
        // handler below share the same instance.
        val captureController = remember { CaptureController() }
        val avatarUrl = topBarState.avatarType as AvatarType.AvatarUploaded
        val chartData = state.viewState.chartData
        // Only the plotted series is shared; the remaining chart options keep their defaults
        val lineChartData = LineChartData(
            chartData.lineChartType,
            chartData.entries,
            chartData.xRange,
            chartData.yRange,
        )
        // The same data object is used to build the captured view and is sent again with the
        // captured bitmap.
        val shareImageData = ShareImageData(
            topBarState.userName,
            avatarUrl.avatarUrl,
            lineChartData,
            state.viewState.returnRate,
        )

        // No update block is given, so the view keeps the data and controller it was created with.
        AndroidView(
            factory = CaptureViewImageFactory(shareImageData, captureController),
        )

        val onError = {
            alertPresenter.showErrorAlert(
                errorMessage = generalError,
            )
        }

        // Shown through the error alert, but with the text from the TS string resource instead of
        // the general error message.
        val onInfo = {
            alertPresenter.showErrorAlert(
                errorMessage = ts,
            )
        }

        // Forwards the bitmap to the share view model together with the data it was drawn from.
        val onCaptured = { bitmap: Bitmap ->
            shareProfileViewModel.onNewEvent(
                ShareProfileEvent.OnCaptured(
                    bitmap,
                    shareImageData,
                ),
            )
        }

        // The clear-effect wrapper lets the handler tell the share view model that an effect has
        // been consumed.
        handleShareProfileEffect(
            shareProfileEffect as? ShareProfileEffect,
            ShareProfileClearEffect(shareProfileViewModel),
            onError,
            onInfo,
            onCaptured,
            captureController,
        )
    }

    @Composable
    private fun ProfileLayout(
        state: SocialOverviewState,
        profileState: ProfileStateType
    ) {
        val topBarState = getTopBarState(profileState)
        // Only isLoading is read from this state; it is passed to ProfileData.
        val shareProfileState by shareProfileViewModel.stateLiveData
            .observeAsState(shareProfileViewModel.initialState)
        val portfolioState by socialPortfolioViewModel.stateLiveData
            .observeAsState(socialPortfolioViewModel.initialState)
        val historyState by socialHistoryViewModel.stateLiveData
            .observeAsState(socialHistoryViewModel.initialState)

        // Each effect is null until emitted; the casts below map an effect of an unexpected type
        // to null.
        val overviewEffect by socialOverviewViewModel.getEffects().observeAsState()
        val portfolioEffect by socialPortfolioViewModel.getEffects().observeAsState()
        val historyEffect by socialHistoryViewModel.getEffects().observeAsState()

        val profileContentType = createProfileContentType(profileState)

        // The share callback only sends OnShareClicked. The capture and the alerts then run
        // through the share effects handled in CaptureView.
        val overviewData = ProfileOverviewData(
            state,
            overviewEffect as? SocialOverviewEffect,
            OverviewEventForwarder(socialOverviewViewModel),
            { shareProfileViewModel.onNewEvent(ShareProfileEvent.OnShareClicked) },
            OverviewClearEffect(socialOverviewViewModel),
            OverviewGoBackAction(this),
        )

        val portfolioData = ProfilePortfolioData(
            portfolioState,
            portfolioEffect as? SocialPortfolioEffect,
            PortfolioEventForwarder(socialPortfolioViewModel),
            PortfolioInstrumentToastAction(this),
            PortfolioBondsToastAction(this),
            PortfolioClearEffect(socialPortfolioViewModel),
            PortfolioGoBackAction(this),
        )

        // History is the only section given a tracker that reports unknown errors to analytics.
        val historyData = ProfileHistoryData(
            historyState,
            historyEffect as? SocialHistoryEffect,
            HistoryEventForwarder(socialHistoryViewModel),
            HistoryInstrumentToastAction(this),
            HistoryBondsToastAction(this),
            HistoryClearEffect(socialHistoryViewModel),
            HistoryGoBackAction(this),
            HistoryUnknownErrorTracker(analytics),
        )

        // Page selection goes through onProfilePageSelected so the toast is cleared before
        // tracking.
        val profileData = ProfileData(
            shareProfileState.isLoading,
            topBarState,
            ProfileGoBackAction(this),
            { onProfilePageSelected(it) },
        )

        profileContent(
            profileContentType,
            overviewData,
            portfolioData,
            historyData,
            profileData,
        )
    }

    /**
     * Called by the go-back action wrappers. It sends back-click to whichever profile view model
     * matches the mode, and that view model emits the navigation observed in onViewCreated.
     */
    internal fun goBack() {
        if (args.isMyProfile) {
            myProfileViewModel.onNewEvent(SocialMyProfileEvent.OnBackClicked)
        } else {
            investorProfileViewModel.onNewEvent(SocialProfileEvent.OnBackClicked)
        }
    }

    @Composable
    private fun MyProfileView() {
        val myProfileState by myProfileViewModel.stateLiveData
            .observeAsState(myProfileViewModel.initialState)

        // Error is checked before loading, so a state with both flags set shows the error screen.
        when {
            myProfileState.isError -> profileErrorContent(
                goBack = { myProfileViewModel.onNewEvent(SocialMyProfileEvent.OnBackClicked) },
                errorType = ErrorType.GeneralError(onRetryClick = { myProfileViewModel.onNewEvent(SocialMyProfileEvent.OnRetryClick) }),
            )
            myProfileState.isLoading -> Loader(Modifier.fillMaxSize())
            else -> Content(ProfileStateType.MyProfileState(myProfileState))
        }
    }

    /**
     * The own-profile branch carries its state and event forwarder; the investor branch carries
     * only a forwarder, its state being handled in ProfileView.
     */
    private fun createProfileContentType(state: ProfileStateType): ProfileContentType {
        return when (state) {
            is ProfileStateType.MyProfileState -> ProfileContentType.MyProfile(
                MyProfileContentData(state.myProfileState, MyProfileEventForwarder(myProfileViewModel))
            )
            is ProfileStateType.InvestorProfileState -> ProfileContentType.InvestorProfile(
                ProfileContentData(InvestorProfileEventForwarder(investorProfileViewModel))
            )
        }
    }

    @Composable
    private fun HandleEffect() {
        // Built once per composition and captured by the alert lambdas of either branch.
        val generalError = buildGeneralErrorMessage()
        when {
            // Only the effects of the profile view model that matches the mode are observed.
            args.isMyProfile -> {
                val myProfileEffect by myProfileViewModel.getEffects().observeAsState()
                handleMyProfileEffect(
                    myProfileEffect as? SocialMyProfileEffect,
                    clearEffect = MyProfileClearEffect(myProfileViewModel),
                    showGeneralErrorAlerter = {
                        alertPresenter.showErrorAlert(
                            errorMessage = generalError,
                        )
                    }
                )
            }
            else -> {
                val profileEffect by investorProfileViewModel.getEffects().observeAsState()
                handleProfileEffect(
                    profileEffect as? SocialProfileEffect,
                    clearEffect = InvestorProfileClearEffect(investorProfileViewModel),
                    showGeneralErrorAlerter = {
                        alertPresenter.showErrorAlert(
                            errorMessage = generalError,
                        )
                    }
                )
            }
        }
    }

    @Composable
    private fun ProfileView() {
        val profileState by investorProfileViewModel.stateLiveData
            .observeAsState(investorProfileViewModel.initialState)

        // Checked in order, error, then private, then loading, so a private profile still loading
        // shows the private screen.
        when {
            profileState.isError -> profileErrorContent(
                goBack = { investorProfileViewModel.onNewEvent(SocialProfileEvent.OnBackClicked) },
                errorType = ErrorType.GeneralError(onRetryClick = { investorProfileViewModel.onNewEvent(SocialProfileEvent.OnRetryClicked) }),
            )
            profileState.isProfilePrivate -> profileErrorContent(
                goBack = { investorProfileViewModel.onNewEvent(SocialProfileEvent.OnBackClicked) },
                errorType = ErrorType.InvestorIsPrivateError,
            )
            profileState.isLoading -> Loader(Modifier.fillMaxSize())
            else -> Content(ProfileStateType.InvestorProfileState(profileState))
        }
    }

    /**
     * Keeps a toast from this screen from staying up after the user leaves it.
     */
    override fun onPause() {
        super.onPause()
        dismissToast()
    }

    /**
     * The four section view models are always observed; of the two profile view models, only the
     * one for the current mode is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(socialPortfolioViewModel.navigationEvent)
        observeLiveData(socialHistoryViewModel.navigationEvent)
        observeLiveData(socialOverviewViewModel.navigationEvent)
        observeLiveData(shareProfileViewModel.navigationEvent)
        if (args.isMyProfile) {
            observeLiveData(myProfileViewModel.navigationEvent)
        } else {
            observeLiveData(investorProfileViewModel.navigationEvent)
        }
    }
}

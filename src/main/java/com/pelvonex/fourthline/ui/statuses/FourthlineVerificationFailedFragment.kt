/*
 * Shows a status page for a failed verification. Its header and subheader come straight from the
 * navigation arguments, and its two buttons send events to the view model. From onCreate on, the
 * fragment collects the view model's flow and passes each item to handleNavigationEvent, so the
 * view model's choices become navigation here.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class FourthlineVerificationFailedFragment :
    Hilt_FourthlineVerificationFailedFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModel: FourthlineVerificationFailedViewModel by viewModels()
    /**
     * rejectReasonHeader and rejectReason are shown verbatim as the page's header and subheader.
     */
    private val args by navArgs<FourthlineVerificationFailedFragmentArgs>()

    @Composable
    override fun FragmentView() {
        // The unnamed null and {} fill StatusPage's positional slots between the named arguments,
        // and that lambda does nothing when called.
        StatusPage(
            icon = com.pelvonex.designsystem.profit.R.drawable.Ql,
            header = args.rejectReasonHeader,
            subheader = args.rejectReason,
            primaryButtonText = lokaliseString(com.pelvonex.localizations.R.string.yY),
            null,
            onPrimaryClick = {
                viewModel.onNewEvent(FourthlineVerificationFailedEvent.OnTryAgainButtonClick)
            },
            {},
            onCloseClick = {
                viewModel.onNewEvent(FourthlineVerificationFailedEvent.OnCloseClick)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle pauses collection while the fragment is below STARTED, so no
        // navigation runs while it is stopped, and lifecycleScope cancels collection on destroy.
        viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { handleNavigationEvent(it) }
            .launchIn(lifecycleScope)
    }
}

/*
 * Shows a verified-documents status page and routes its primary button, its close button and the
 * system back press to the view model as events. In onCreate it collects the view model's flow
 * while the fragment is at least STARTED and passes each emitted value to handleNavigationEvent.
 * It also hands the shared view model's not-started-deposit changes to
 * handleClientStatusChangesDirections.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.fourthline.ui.ClientStatusChangeSharedViewModel
import com.pelvonex.fourthline.ui.handleClientStatusChangesDirections
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.fourthline.R as FourthlineR

/**
 * This Fragment is used to show Fourthline documents verified status.
 */
@AndroidEntryPoint
class FourthlineDocumentsVerifiedFragment :
    Hilt_FourthlineDocumentsVerifiedFragment() {
    override val featureKey = FeatureKey.ONBOARDING
    private val viewModel: FourthlineDocumentsVerifiedViewModel by viewModels()
    /**
     * viewModels() scopes this instance to this fragment, so it is created and cleared with the
     * fragment rather than the activity.
     */
    private val sharedViewModel: ClientStatusChangeSharedViewModel by viewModels()

    /**
     * Compose view holder.
     */
    @Composable
    override fun FragmentView() {
        // The fifth argument (null) and seventh argument (empty lambda) are positional, so they
        // depend on StatusPage keeping that parameter order.
        StatusPage(
            icon = DesignR.drawable.Vl,
            header = lokaliseString(R.string.CX),
            subheader = lokaliseString(R.string.AX),
            primaryButtonText = lokaliseString(R.string.BX),
            null,
            onPrimaryClick = { viewModel.onNewEvent(FourthlineDocumentsVerifiedEvent.OnNextButtonClick) },
            {},
            onCloseClick = { viewModel.onNewEvent(FourthlineDocumentsVerifiedEvent.OnCloseClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched once in onCreate, so view recreation does not add a second collector;
        // flowWithLifecycle pauses collection below STARTED and resumes it on return.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
        // Both id arguments are the same value.
        handleClientStatusChangesDirections(
            sharedViewModel.notStartedDepositChanges(),
            FourthlineR.id.e,
            FourthlineR.id.e
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner: OnBackPressedDispatcherOwner = requireActivity()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not stack on recreation; back sends the same close event as the close button.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(FourthlineDocumentsVerifiedEvent.OnCloseClick)
        }
    }
}

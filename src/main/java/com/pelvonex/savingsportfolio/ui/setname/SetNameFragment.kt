/*
 * Hosts the set-name screen for a savings portfolio: a Compose page renders the view model's state
 * and sends clicks, text changes and focus changes back to it as events. The view model comes from
 * an injected assisted factory, fed with the navigation arguments. A separate flow of navigation
 * events is collected from onCreate and handled here. Activity back presses are sent to the view
 * model as back-click events instead of popping the screen directly.
 */
package com.pelvonex.savingsportfolio.ui.setname

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.ui.setname.analytics.ISetNameAnalytics
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SetNameFragment : Hilt_SetNameFragment() {

    @Inject lateinit var factory: SetNameViewModel.IFactory
    @Inject lateinit var analytics: ISetNameAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val args: SetNameFragmentArgs by navArgs()

    /**
     * Created lazily on first access, so the navigation arguments are read only then.
     */
    private val viewModel: SetNameViewModel by assistedViewModel {
        factory.create(args.savingsPortfolioBase, args.popDestination)
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        SetNamePage(
            state = state,
            onOkClick = { viewModel.onNewEvent(SetNameEvent.OnOkClick) },
            onBackClick = { viewModel.onNewEvent(SetNameEvent.OnBackClick) },
            onValueChange = { viewModel.onNewEvent(SetNameEvent.OnValueChange(it)) },
            onFocusChange = { viewModel.onNewEvent(SetNameEvent.OnFocusChange(it)) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched once per fragment, not per view, so a recreated view does not add a second
        // collector. Collection stops below STARTED and restarts when the fragment is started
        // again.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentActivity = requireActivity()

        // Bound to the view lifecycle, so the callback is removed with the view and added again on
        // each onViewCreated.
        parentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The default back handler is built but not invoked; back presses go to the view model.
            object : CallOnBack {
                /**
                 * Disabling this callback before dispatching lets the dispatcher pass the press to
                 * the next handler instead of back into this one.
                 */
                override fun callBack() {
                    isEnabled = false
                    parentActivity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }.also { viewModel.onNewEvent(SetNameEvent.OnBackClick) }
        }

        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}

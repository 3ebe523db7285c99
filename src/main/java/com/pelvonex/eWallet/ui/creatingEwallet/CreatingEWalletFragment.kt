/*
 * Shows the creating-e-wallet result screen and links it to its view model and to navigation. The
 * button sends a Back event to the view model. The view model's flow is collected from onCreate,
 * and each item is passed to handleNavigationEvent. A system back press is caught for each view
 * and turned straight into a Back navigation.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.designsystem.profit.R
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as StringsR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.xui.compose.AppThemePreview

@AndroidEntryPoint
class CreatingEWalletFragment : Hilt_CreatingEWalletFragment() {
    override val featureKey: FeatureKey = FeatureKey.EWALLET

    /**
     * Scoped to this fragment and created lazily on first access, so the flow and the button
     * handler share one instance.
     */
    private val viewModel: CreatingEWalletViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collects the state while the screen is shown; the value itself is not used.
        viewModel.refreshFlow.collectAsStateWithLifecycle()

        // The tap goes to the view model as an event and does not navigate here. The back callback
        // below calls handleNavigationEvent directly instead.
        EWalletResultScreen(
            imageRes = R.drawable.ewallet_result_icon,
            header = lokaliseString(StringsR.string.creating_ewallet_title),
            subheader = lokaliseString(StringsR.string.creating_ewallet_description),
            buttonText = lokaliseString(StringsR.string.creating_ewallet_button),
            onButtonClick = {
                viewModel.onNewEvent(CreatingEWalletEvent.Back)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navigationFlow = viewModel.flow
        // Tied to the fragment lifecycle, not the view's, so the collection outlives view
        // recreation. flowWithLifecycle pauses it below STARTED and restarts it on return, so no
        // navigation runs while the fragment is stopped.
        lifecycleScope.launch {
            navigationFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val owner = requireActivity()
        // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // registered again in each onViewCreated.
        owner.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // While enabled, this callback takes the back press away from the default dispatch and
            // navigates back through the fragment's own handler.
            handleNavigationEvent(Back)
        }
    }
}

/**
 * Design-time preview in the app theme, with screen events ignored.
 */
@Preview
@Composable
private fun Preview() = AppThemePreview {
    CreatingEWalletScreen(
        event = {},
    )
}

/*
 * Shows a full-screen loader while its view model works out where to go, and hands each navigation
 * event the view model emits to handleNavigationEvent. onCreate first launches the collector on
 * the view model's flow and then calls processGivenDirection. The screen itself draws nothing but
 * the loader, in the theme's loader indicator colour, both at run time and in the preview.
 */
package com.pelvonex.payments.ui.manageFundsProxy

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.compose.AppThemePreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageFundsProxyFragment : Hilt_ManageFundsProxyFragment() {
    override val featureKey: FeatureKey = FeatureKey.PAYMENTS

    private val viewModel: ManageFundsProxyViewModel by viewModels()

    @Preview
    @Composable
    private fun ManageFundsProxyFragmentPreview() {
        AppThemePreview {
            FragmentView()
        }
    }

    @Composable
    override fun FragmentView() {
        // FragmentView has no content of its own beyond this loader, which fills the whole screen.
        LoaderNew(modifier = Modifier.fillMaxSize(), indicatorColor = AppTheme.tokensNew.indicatorColors.loaderIndicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigates to each destination emitted by the view model while the fragment is started.
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the fragment drops below STARTED and
            // restarts when it comes back, so handleNavigationEvent is never called while the
            // fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { navigationEvent ->
                handleNavigationEvent(navigationEvent)
            }
        }

        // This runs on every onCreate, including recreation from saved state, and only after the
        // collector has been launched.
        viewModel.processGivenDirection()
    }
}

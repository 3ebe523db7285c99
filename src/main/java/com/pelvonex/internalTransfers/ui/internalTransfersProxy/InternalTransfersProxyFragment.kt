/*
 * Hosts a screen that only shows a full-screen loader while its view model decides where to go.
 * Once the fragment is created, it collects the view model's flow and passes each emission to
 * handleNavigationEvent as directions. Separately, it collects the view model's state flow. Both
 * collectors run only while the lifecycle is at least STARTED.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
internal class InternalTransfersProxyFragment internal constructor() :
    Hilt_InternalTransfersProxyFragment() {

    /**
     * Renders the same loader view inside the preview theme.
     */
    @Composable
    private fun InternalTransfersProxyFragmentPreview()  {
        AppThemePreview  {
            FragmentView()
        }
    }

    override val featureKey = FeatureKey.INTERNAL_TRANSFERS
    private val viewModel by viewModels<InternalTransfersProxyViewModel>()

    @Composable
    override fun FragmentView()  {

        // The indicator colour comes from the current theme tokens, so it follows the active
        // theme.
        val color = AppTheme.tokensNew.indicatorColors.loaderIndicator

        LoaderNew(modifier = Modifier.fillMaxSize(),  indicatorColor = color)

    }

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch  {
            // Collection pauses below STARTED and restarts on return, so navigation never runs
            // while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect  {
                handleNavigationEvent(directions = it)

            }
        }

        lifecycleScope.launch  {
            viewModel.stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect  {

            }

        }
    }

}

/*
 * Shows a full-screen loader and forwards navigation directions emitted by its view model. In
 * onCreate it collects the view model's navigation flow while the fragment is at least STARTED and
 * hands each direction to handleNavigationEvent. A direction equal to InterestDirection first pops
 * this fragment off the back stack.
 */
package com.pelvonex.save.ui.proxy

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SaveProxyFragment : Hilt_SaveProxyFragment() {
    /**
     * Scoped to this fragment by viewModels().
     */
    private val viewModel: SaveProxyViewModel by viewModels()
    override val featureKey: FeatureKey = FeatureKey.EMONEY

    override fun shouldHideToolbar(): Boolean = true

    override fun shouldHideRootContainers(): Boolean = true

    @Composable
    override fun FragmentView() {
        viewModel.stateFlow.collectAsState()
        Loader(
            modifier = Modifier.fillMaxSize(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the fragment drops below STARTED and
            // restarts when it returns, so navigation only runs while the fragment is visible.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // The proxy leaves the back stack before the interest screen opens.
                if (it isSame InterestDirection) {
                    findNavController().popBackStack()
                }
                handleNavigationEvent(it)
            }
        }
    }

    /**
     * Compares with equals, so a direction matches by value and not only by identity.
     */
    private infix fun NavDirections.isSame(other: NavDirections): Boolean =
        this == other
}

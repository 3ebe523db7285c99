/*
 * Hosts a Compose retirement page whose state comes from a view model created with the navigation
 * source taken from the fragment's arguments. The page renders the view model's state flow and
 * sends user events back through onNewEvent. Separately, onCreate collects the view model's
 * navigation directions and hands each one to handleNavigationEvent. A single showToolbar flag
 * drives the back button on the page and whether the toolbar and root containers are hidden.
 */
package com.pelvonex.retirement.ui.proxy

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.retirement.util.isRetirementDestinationOnTop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RetirementProxyFragment : Hilt_RetirementProxyFragment() {
  @Inject
  lateinit var factory: RetirementProxyViewModel.IFactory

  override val featureKey: FeatureKey
    get() = FeatureKey.RETIREMENT

  private val navArgs: RetirementProxyFragmentArgs by navArgs()

  /**
   * navArgs is read only when the view model is first created, so the fragment's arguments must
   * already contain the navigation source by then.
   */
  private val viewModel: RetirementProxyViewModel by assistedViewModel {
    factory.create(retirementNavigationSource = navArgs.retirementNavigationSource)
  }

  // The toolbar is shown unless the retirement destination is on top, or always when opened from a notification.
  private val showToolbar: Boolean by lazy {
    !isRetirementDestinationOnTop() ||
      navArgs.retirementNavigationSource is RetirementNavigationSource.FromNotification
  }

  /**
   * Both overrides negate the same flag, so the toolbar and root containers are always hidden or
   * shown together.
   */
  override fun shouldHideRootContainers(): Boolean = !showToolbar
  override fun shouldHideToolbar(): Boolean = !showToolbar

  @Composable
  override fun FragmentView() {
    val proxyState = viewModel.stateFlow.collectAsStateWithLifecycle().toProxyState()
    RetirementProxyPage(
      state = proxyState,
      isBackVisible = showToolbar,
      onNewEvent = viewModel::onNewEvent,

    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // flowWithLifecycle stops collecting when the fragment drops below STARTED and resumes when it
    // is started again, so directions are not handled while it is stopped.
    lifecycleScope.launch {
      viewModel.flow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect { directions -> handleNavigationEvent(directions) }
    }
  }

  /**
   * The cast assumes the view model's state flow only holds RetirementProxyState values.
   */
  private fun State<*>.toProxyState(): RetirementProxyState {
    return value as RetirementProxyState
  }
}

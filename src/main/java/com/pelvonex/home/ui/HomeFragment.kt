/*
 * Shows the home screen in Compose from the state of a HomeViewModel shared with the host
 * activity, and sends user events back to that model. In onCreate, two coroutines listen to the
 * model's outputs. Navigation routes go to handleNavigationEvent, and one-off effects start the
 * login or synchronization activity. Both listeners run only while the fragment is at least
 * STARTED.
 */
package com.pelvonex.home.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    @Inject
    lateinit var loginActivityStarter: ILoginActivityStarter

    override val featureKey = FeatureKey.ONE_APP

    override fun shouldHideRootContainers(): Boolean = true

    override fun shouldHideToolbar(): Boolean = true

    /**
     * The model is scoped to the activity, so it outlives this fragment's view and is shared with
     * the activity's other fragments.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    @Composable
    override fun FragmentView() {
        // Each new state triggers a recomposition, and collection pauses when the lifecycle drops
        // below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        HomeScreen(
            state = state,
            onNewEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { route ->
                handleNavigationEvent(route)
            }
        }
        // This needs a separate coroutine because collect never returns, so a single loop would
        // starve the other flow.
        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { effect ->
                effect.handleEffect()
            }
        }
    }

    private fun HomeEffect.handleEffect() {
        when (this) {
            HomeEffect.OpenLogin ->
                loginActivityStarter.startLoginActivity(LoginActivityStartData("SWITCH_ACC_ERROR"))

            HomeEffect.OpenSynchronization ->
                singleRootActivityStarter.startActivity()
        }
    }
}

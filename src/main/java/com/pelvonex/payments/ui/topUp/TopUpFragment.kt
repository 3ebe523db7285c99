/*
 * Hosts the top-up screen. It builds a TopUpViewModel through an injected factory from the
 * selectedMethod navigation argument. It renders TopUpPage from the view model's state and effect
 * flows and sends UI events back through onNewEvent. Navigation events from viewModel.flow are
 * collected only while the fragment is at least STARTED and are passed to handleNavigationEvent. A
 * fragment result under the web-view back key is handled as Back, and analytics tracks the screen
 * on every resume.
 */
package com.pelvonex.payments.ui.topUp

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.payments.ui.topUp.analytics.ITopUpAnalytics
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TopUpFragment : Hilt_TopUpFragment() {

    @Inject
    internal lateinit var viewModelFactory: TopUpViewModel.IFactory

    @Inject
    internal lateinit var analytics: ITopUpAnalytics

    private val args: TopUpFragmentArgs by navArgs()
    /**
     * The factory ignores the key, model class and SavedStateHandle, so every instance comes from
     * viewModelFactory with args.selectedMethod. The injected fields must therefore be set before
     * viewModel is first read. The unchecked cast assumes the factory returns a TopUpViewModel.
     */
    private val viewModel by viewModels<TopUpViewModel> {
        object : AbstractSavedStateViewModelFactory(this@TopUpFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelFactory.create(args.selectedMethod) as T
        }
    }

    override val featureKey: FeatureKey = FeatureKey.PAYMENTS

    @Composable
    override fun FragmentView() {
        val appState by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Effects start as TopUpEffect.None, so the page has a value before the first emission.
        val appEffect by viewModel.effectFlow.collectAsStateWithLifecycle(initialValue = TopUpEffect.None)
        val effect = appEffect
        TopUpPage(appState, effect, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is launched once per onCreate. flowWithLifecycle cancels collection below STARTED
        // and restarts it on the next start, so navigation events are not handled while the
        // fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on each return to the foreground, so the screen is tracked every time it
        // resumes, not once.
        analytics.trackTopUpScreen()
    }

    override fun onStart() {
        super.onStart()
        // The key must match the sender's key exactly. Registering again with the same key on a
        // later onStart replaces the earlier listener rather than adding a second one.
        setFragmentResultListener(
            "PAYMENT_METHOD_FRAGMENT_WEB_VIEW_BACK_CLICKED_REQUEST_RESULT_KEY"
        ) { _, _ ->
            handleNavigationEvent(Back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}

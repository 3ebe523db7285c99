/*
 * Hosts the language selection screen in a Hilt-injected fragment, rendering it with Compose from
 * the view model's state and passing UI events back to the view model. In onCreate two
 * lifecycle-bound collectors start: one sends navigation events to handleNavigationEvent, the
 * other turns effects into info alerts. Both pause collecting whenever the fragment drops below
 * STARTED.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.centralLanguage.ui.selectLanguage.screen.SelectLanguageScreen
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectLanguageFragment : Hilt_SelectLanguageFragment() {

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    override val featureKey: FeatureKey = FeatureKey.CORE

    /**
     * Lazy because requireActivity() throws before the fragment is attached, so the presenter is
     * built on the first alert.
     */
    private val alertPresenter: IAlertPresenter by lazy { alertPresenterFactory.create(requireActivity()) }
    private val viewModel by viewModels<SelectLanguageViewModel>()

    private fun handleEffect(effect: SelectLanguageEffect) {
        when (effect) {
            SelectLanguageEffect.ShowErrorAlert -> alertPresenter.showInfoAlert(stringFormatter.getString(R.string.H2))
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection stops below STARTED, and each new state triggers recomposition of the screen.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()

        SelectLanguageScreen(
            onEvent = viewModel::onNewEvent,
            state = state.value
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Separate coroutines so a slow navigation handler never blocks effect delivery, and vice
        // versa.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }

        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleEffect(it) }
        }
    }
}

/*
 * Hosts the edit-settings screen for one portfolio: the view model is built through the injected
 * factory from the portfolioId navigation argument, and the Compose page is drawn from the view
 * model's state LiveData. Each user action in the page becomes an EditSettingsEvent passed to
 * viewModel.onEvent, and both edit actions pack the current id, icon and name into a
 * SavingsPortfolioBase. Once the view exists, navigation events go to handleNavigationEvent and
 * the system back press sends the same OnBackClick event as the on-screen back button.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.ui.editsettings.analytics.IEditSettingsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EditSettingsFragment : Hilt_EditSettingsFragment() {

    @Inject
    lateinit var factory: EditSettingsViewModel.IFactory

    @Inject
    lateinit var analytics: IEditSettingsAnalytics

    override val featureKey = FeatureKey.INVESTMENT_PLANS

    private val navArgs: EditSettingsFragmentArgs by navArgs()

    /**
     * The lambda runs on first access of viewModel, so by then factory must already be injected
     * and the navigation arguments present.
     */
    private val viewModel: EditSettingsViewModel by assistedViewModel {
        factory.create(navArgs.portfolioId)
    }

    @Composable
    override fun FragmentView() {
        // initialState gives the page a value on the first composition, before the LiveData has
        // emitted anything.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)

        // The edit lambdas read the delegated state when the click happens, so they send the
        // latest id, icon and name rather than the values from composition.
        EditSettingsPage(
            state = state,
            onBackClick = { viewModel.onEvent(EditSettingsEvent.OnBackClick) },
            onReloadClick = { viewModel.onEvent(EditSettingsEvent.OnReloadClick) },
            onEditNameClick = {
                viewModel.onEvent(
                    EditSettingsEvent.OnEditNameClick(
                        SavingsPortfolioBase(
                            portfolioId = state.portfolioId,
                            iconId = state.iconId,
                            portfolioName = state.portfolioName
                        )
                    )
                )
            },
            onEditIconClick = {
                viewModel.onEvent(
                    EditSettingsEvent.OnEditIconClick(
                        SavingsPortfolioBase(
                            portfolioId = state.portfolioId,
                            iconId = state.iconId,
                            portfolioName = state.portfolioName
                        )
                    )
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Placing this in onResume records a view each time the screen comes back to the
        // foreground, not only when it is first created.
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            handleNavigationEvent(directions)
        }

        requireActivity().apply {
            addOnBackCallback(viewLifecycleOwner) {
                viewModel.onEvent(EditSettingsEvent.OnBackClick)
            }
        }
    }
}

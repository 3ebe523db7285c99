/*
 * Hosts the settings screen by inflating a data-bound layout that reads its rows directly from the
 * view model. Each time the screen resumes it asks the view model to refresh and reports the
 * opening to analytics. It forwards navigation and theme events from the view model, and it passes
 * a dismissal result from the two-factor flow back to the view model.
 */
package com.pelvonex.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.settings.R
import com.pelvonex.settings.databinding.UserSettingsFragmentBinding
import com.pelvonex.settings.ui.analytics.IUserSettingsAnalytics
import com.pelvonex.settings.ui.theme.IThemeApplier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Instantiates the concrete SettingsViewModel scoped to this fragment but exposes only the
     * interface.
     */
    private val viewModel: ISettingsViewModel by viewModels<SettingsViewModel>()

    @Inject
    lateinit var themeApplier: IThemeApplier

    /**
     * Assigned in onCreateView, which runs before onViewCreated, where it is first read.
     */
    lateinit var binding: UserSettingsFragmentBinding

    @Inject
    lateinit var settingsAnalytics: IUserSettingsAnalytics

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.userSettingsFragmentLayout,
            container,
            false
        )

        binding.setViewModel(viewModel)
        // Ties layout LiveData observation to the view's lifecycle so updates stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so rows reflect changes made
        // elsewhere.
        viewModel.refreshSettings(context)

        settingsAnalytics.onSettingsOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileIcon.setOnClickListener { onCloseClicked(it) }

        // Observing with viewLifecycleOwner removes observers when the view is destroyed, which
        // prevents duplicate observers after the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        }

        viewModel.themeChangeEvent.observe(viewLifecycleOwner) { themeType ->
            themeApplier.applyTheme(themeType)
        }

        // The key must match the one the two-factor screen uses when it sets its result, or the
        // callback never fires.
        setFragmentResultListener("2fa_dismiss") { _, _ ->
            viewModel.onTwoFactorDismissed()
        }
    }

    private fun onCloseClicked(view: View) {
        backButtonAnalytics.trackBackClick()
        // Pops this screen off the navigation back stack after the back click is tracked.
        findNavController().popBackStack()
    }
}

/*
 * Hosts the account-type selection screen, where a Compose view forwards user events to a view
 * model and the fragment turns what the view model emits into navigation. The view model is
 * created with the country code and real URL taken from the navigation arguments. Two collectors
 * started in onCreate run only while the fragment is at least STARTED. They pass on plain
 * directions and three kinds of effect: two open a titled web page, and one hands the country code
 * to the registration navigation.
 */
package com.pelvonex.registration.account.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.CustomUrl
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountTypeSelectionFragment : Hilt_AccountTypeSelectionFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    // The view model is built by its assisted factory from the navigation arguments.
    private val viewModel: AccountTypeSelectionViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AccountTypeSelectionViewModel.Factory> { factory ->
                factory.create(navArgs.countryCode, navArgs.realUrl)
            }
        }
    )
    /**
     * The view model's extras producer reads this lazily, on first access to the view model, so
     * declaring it afterwards is fine.
     */
    private val navArgs: AccountTypeSelectionFragmentArgs by navArgs()

    /**
     * Hilt injects this field; it is used only for the demo-registration effect.
     */
    @Inject
    lateinit var navigation: IRegistrationNavigation


    @Composable
    override fun FragmentView() {
        AccountSelectionScreen(
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = Lifecycle.State.STARTED
        // Each flow gets its own coroutine because collect suspends until cancelled, so a second
        // collect in the same coroutine would never start.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, state).collect { direction ->
                handleNavigationEvent(direction)
            }
        }
        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, state)
                .collect { effect: AccountTypeSelectionEffect ->
                    when (effect) {
                        is AccountTypeSelectionEffect.NavigateToCustomDemoWeb -> {
                            // The two web effects build the same direction and differ only in the
                            // title string resource.
                            handleNavigationEvent(
                                WebFragmentDirection(
                                    CustomUrl(
                                        stringFormatter.getString(R.string.I30),
                                        effect.url
                                    )
                                )
                            )
                        }

                        is AccountTypeSelectionEffect.NavigateToDemoRegistration -> {
                            // Demo registration goes through the injected navigation, not
                            // handleNavigationEvent.
                            navigation.navigateToCountryConfirmation(effect.countryCode)
                        }

                        is AccountTypeSelectionEffect.NavigateToCustomRealWeb -> {
                            handleNavigationEvent(
                                WebFragmentDirection(
                                    CustomUrl(
                                        stringFormatter.getString(R.string.J30),
                                        effect.url
                                    )
                                )
                            )
                        }
                    }
                }
        }
    }
}

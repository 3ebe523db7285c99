/*
 * Holds fixed composable lambdas that render EWalletOnboardingDetailsScreen and CellList with
 * hard-coded sample data. Each lambda is created once by composableLambdaInstance and stored as an
 * object property, so the same instance is reused wherever it is referenced instead of being
 * rebuilt. The screen lambdas cover three states: a loaded state, a failed load, and a failed load
 * together with a failed onboarding start request. All of them pass an empty effect flow and an
 * onEvent that ignores every event, so none of them reacts to input.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.onboardingConsents.Payload
import com.pelvonex.eWallet.domain.model.onboardingConsents.RequiredConsent
import com.pelvonex.localizations.R as L
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flowOf

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsEWalletOnboardingDetailsScreen {

    // region Static

    val `lambda-1` = composableLambdaInstance(
        778469601,
        false,
        @Composable {
            // Shows the localized L.string.Ce text beside the R.drawable.l icon drawn at 50 dp.
            CellList(
                text = L.string.Ce.lokaliseString(),
                iconRes = R.drawable.l,
                iconSize = 50.dp,
            )
        }
    )

    /**
     * Each lambda gets its own distinct integer key as composableLambdaInstance's first argument.
     */
    val `lambda-2` = composableLambdaInstance(
        546233238,
        false,
        @Composable {
            // Loaded state with two currency accounts and two consents, both given and error-free.
            // One consent carries a link payload and the other a text payload with a header, and
            // the start request has not been sent.
            EWalletOnboardingDetailsScreen(
                state = EWalletOnboardingDetailsState(
                    currencyAccounts = Resource.Success(
                        data = persistentListOf(
                            "PLN",
                            "EUR"
                        )
                    ),
                    requiredConsentsResource = Resource.Success(
                        data = persistentListOf(
                            EWalletOnboardingDetailsState.Consent(
                                isGiven = true,
                                isError = false,
                                consentData = RequiredConsent(
                                    1,
                                    "dipocket",
                                    "I accept DiPocket's <u>terms of service</u>",
                                    1,
                                    Payload.RequiredConsentAsLink(
                                        link = "https://dipocket.org/terms-of-service"
                                    )
                                )
                            ),
                            EWalletOnboardingDetailsState.Consent(
                                isGiven = true,
                                isError = false,
                                consentData = RequiredConsent(
                                    1,
                                    "xtb",
                                    "I authorize Acme to transfer <u>my data and information</u> covered by professional secrecy to DiPocket UAB.\n",
                                    1,
                                    Payload.RequiredConsentAsText(
                                        header = "Acme Authorization",
                                        htmlText = "some long text"
                                    )
                                )
                            )
                        )
                    ),
                    onboardingStartRequestState = EWalletOnboardingDetailsState.OnboardingStartRequestState.NotSent,
                ),
                effectFlow = flowOf(),
                onEvent = {},
            )
        }
    )

    val `lambda-3` = composableLambdaInstance(
        131383089,
        false,
        @Composable {
            // Both resources hold a bare Exception, which covers currency accounts and required
            // consents each failing to load while the start request is still NotSent.
            EWalletOnboardingDetailsScreen(
                state = EWalletOnboardingDetailsState(
                    currencyAccounts = Resource.Error(error = Exception()),
                    requiredConsentsResource = Resource.Error(error = Exception()),
                    onboardingStartRequestState = EWalletOnboardingDetailsState.OnboardingStartRequestState.NotSent,
                ),
                effectFlow = flowOf(),
                onEvent = {},
            )
        }
    )

    val `lambda-4` = composableLambdaInstance(
        480434404,
        false,
        @Composable {
            // Same failed resources as lambda-3, but the onboarding start request is in its Error
            // state, so this combines load failures with a failed start.
            EWalletOnboardingDetailsScreen(
                state = EWalletOnboardingDetailsState(
                    currencyAccounts = Resource.Error(error = Exception()),
                    requiredConsentsResource = Resource.Error(error = Exception()),
                    onboardingStartRequestState = EWalletOnboardingDetailsState.OnboardingStartRequestState.Error,
                ),
                effectFlow = flowOf(),
                onEvent = {},
            )
        }
    )
    // endregion Static
}

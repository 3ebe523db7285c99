package com.pelvonex.retirement.ui.consents

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.consents.ConsentState
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Holding the lambda in an object means it is built once, on first access, and reused rather than
 * recreated wherever it is referenced.
 */
internal object ComposableSingletons {

    /**
     * Renders ConsentsPage with a fixed, fully loaded state: one mandatory consent and four
     * optional ones. The last optional consent is unchecked with isError set, so checked rows and
     * an error row appear together. Consent texts come from localized resources, while the other
     * strings are literal English. onEvent ignores every event and effect is None, so nothing
     * changes on interaction.
     */
    val consentsPageLambda: @Composable () -> Unit = {
        ConsentsPage(
            state = ConsentsState(
                consents = Resource.Success(
                    Content(
                        mandatory = persistentListOf(
                            ConsentState(
                                id = "1",
                                consent = lokaliseString(R.string.GF),
                                isChecked = true,
                                isError = false,
                                dialogTag = null,
                            ),
                        ),
                        optional = persistentListOf(
                            ConsentState(
                                id = "2",
                                consent = lokaliseString(R.string.PF),
                                isChecked = true,
                                isError = false,
                                dialogTag = null,
                            ),
                            ConsentState(
                                id = "3",
                                consent = lokaliseString(R.string.RF),
                                isChecked = true,
                                isError = false,
                                dialogTag = null,
                            ),
                            ConsentState(
                                id = "4",
                                consent = lokaliseString(R.string.OF),
                                isChecked = true,
                                isError = false,
                                dialogTag = null,
                            ),
                            ConsentState(
                                id = "5",
                                consent = lokaliseString(R.string.QF),
                                isChecked = false,
                                isError = true,
                                dialogTag = null,
                            ),
                        ),
                    ),
                ),
                title = "Consents",
                description = "To open an IKE account, accept the consents below",
                statementsTitle = "Statements",
                agreementsTitle = "Agreements",
                createAccountButtonText = "Create an IKE account",
                createAccountErrorText = "Check the required box to proceed",
                screenName = "ConsentsPage",
                errorDialogTitle = "Error",
                errorDialogDescription = "Error description",
                errorDialogRetryButtonText = "Retry",
            ),
            effect = ConsentsEffect.None,
            onEvent = {},
        )
    }
}

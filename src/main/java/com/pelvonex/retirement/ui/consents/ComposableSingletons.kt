/*
 * Renders the consents screen from one fixed, fully built state that has no live data source
 * behind it. The content is a Resource.Success holding one agreement and four statements. Ids "1"
 * to "4" are checked and error-free, while "5" is unchecked with isError true, so the page is
 * drawn with one statement in its error state beside the helper text. The effect is
 * ConsentsEffect.None and onNewEvent discards every event, so taps and checkbox toggles never
 * change what is shown.
 */
package com.pelvonex.retirement.ui.consents

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.consents.ConsentState
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * As a Kotlin object, the lambda below is created once and the same instance is handed to every
 * caller; internal keeps it inside this module.
 */
internal object ComposableSingletons {

    /**
     * ConsentsState is built inside the lambda body, so each recomposition constructs it anew and
     * the lokaliseString lookups run during composition, not when the object is initialised.
     * Titles and button texts are literal strings, while consent texts come from string resources.
     */
    val consentsPageLambda: @Composable () -> Unit = {
        ConsentsPage(
            state = ConsentsState(
                content = Resource.Success(
                    Content(
                        agreements = persistentListOf(
                            ConsentState(
                                id = "1",
                                consent = lokaliseString(R.string.GF),
                                isChecked = true,
                                isError = false,
                                bottomSheetState = null,
                            ),
                        ),
                        statements = persistentListOf(
                            ConsentState(
                                id = "2",
                                consent = lokaliseString(R.string.PF),
                                isChecked = true,
                                isError = false,
                                bottomSheetState = null,
                            ),
                            ConsentState(
                                id = "3",
                                consent = lokaliseString(R.string.RF),
                                isChecked = true,
                                isError = false,
                                bottomSheetState = null,
                            ),
                            ConsentState(
                                id = "4",
                                consent = lokaliseString(R.string.OF),
                                isChecked = true,
                                isError = false,
                                bottomSheetState = null,
                            ),
                            ConsentState(
                                id = "5",
                                consent = lokaliseString(R.string.QF),
                                isChecked = false,
                                isError = true,
                                bottomSheetState = null,
                            ),
                        ),
                    ),
                ),
                title = "Consents",
                description = "To open an IKE account, accept the consents below",
                statementsTitle = "Statements",
                agreementsTitle = "Agreements",
                createButton = "Create an IKE account",
                helperText = "Check the required box to proceed",
                testTag = "ConsentsPage",
                errorTitle = "Error",
                errorDescription = "Error description",
                errorButton = "Retry",
            ),
            effect = ConsentsEffect.None,
            onNewEvent = {},
        )
    }
}

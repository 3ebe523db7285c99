/*
 * Turns a retirement account type and its consent lists into the state the consents screen shows.
 * getInitialState resolves every heading, button and error text through the string formatter, one
 * when per field choosing the IKE or ISA resource, and marks the content as loading. applyConsents
 * then converts the domain agreements and statements into ConsentState items and sets them as a
 * successful result. It keeps every text field of the state it receives, so that state must
 * already carry the texts, as the one from getInitialState does.
 */
package com.pelvonex.retirement.ui.consents

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.consents.MapToConsentState
import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.toImmutableList

internal class ConsentsMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val mapToConsentState: MapToConsentState,
) : IConsentsMapper {
    /**
     * Each text is resolved to a plain String once, here. A later change of language is not
     * reflected until a new initial state is built.
     */
    override fun getInitialState(retirementAccountType: RetirementAccountType) =
        ConsentsState(
            content = Resource.Loading,
            title = getTitle(retirementAccountType),
            description = getDescription(retirementAccountType),
            statementsTitle = getStatementsTitle(retirementAccountType),
            agreementsTitle = getAgreementsTitle(retirementAccountType),
            createButton = getCreateButton(retirementAccountType),
            helperText = getHelperText(retirementAccountType),
            testTag = getTestTag(retirementAccountType),
            errorTitle = getErrorTitle(retirementAccountType),
            errorDescription = getErrorDescription(retirementAccountType),
            errorButton = getErrorButton(retirementAccountType),
        )

    override fun applyConsents(
        accountConsents: AccountConsents,
        actualState: ConsentsState,
    ): ConsentsState {
        // The mapping keeps the order of the domain list, and toImmutableList gives the state a
        // read-only snapshot. An empty domain list gives an empty list, and the content is still
        // wrapped in Success.
        val agreements = accountConsents.agreements.map(mapToConsentState::toConsentState).toImmutableList()
        val statements = accountConsents.statements.map(mapToConsentState::toConsentState).toImmutableList()
        // copy replaces only content; the titles, test tag and error texts stay exactly as in
        // actualState.
        return actualState.copy(
            content =
            Resource.Success(
                Content(
                    agreements = agreements,
                    statements = statements,
                ),
            ),
        )
    }

    private fun getTitle(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_title
                RetirementAccountType.ISA -> R.string.isa_consents_title
            },
        )

    private fun getDescription(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_description
                RetirementAccountType.ISA -> R.string.isa_consents_description
            },
        )

    private fun getStatementsTitle(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_statements_title
                RetirementAccountType.ISA -> R.string.isa_consents_statements_title
            },
        )

    private fun getAgreementsTitle(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_agreements_title
                RetirementAccountType.ISA -> R.string.isa_consents_agreements_title
            },
        )

    private fun getCreateButton(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_create_button
                RetirementAccountType.ISA -> R.string.isa_consents_create_button
            },
        )

    private fun getHelperText(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_helper_text
                RetirementAccountType.ISA -> R.string.isa_consents_helper_text
            },
        )

    /**
     * The test tag is a fixed literal for each type and is not localized; unlike the other fields,
     * it does not go through stringFormatter.
     */
    private fun getTestTag(type: RetirementAccountType) =
        when (type) {
            RetirementAccountType.IKE -> "IKEConsents"
            RetirementAccountType.ISA -> "ISAConsents"
        }

    /**
     * The error texts are resolved up front along with the rest, so they are already in the state
     * while content is still Loading.
     */
    private fun getErrorTitle(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_error_title
                RetirementAccountType.ISA -> R.string.isa_consents_error_title
            },
        )

    private fun getErrorDescription(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_error_description
                RetirementAccountType.ISA -> R.string.isa_consents_error_description
            },
        )

    private fun getErrorButton(type: RetirementAccountType) =
        stringFormatter.getString(
            when (type) {
                RetirementAccountType.IKE -> R.string.ike_consents_error_button
                RetirementAccountType.ISA -> R.string.isa_consents_error_button
            },
        )
}

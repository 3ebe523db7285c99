/*
 * Builds the sheet's state by choosing one localized string resource per retirement account type
 * for each of the four texts and resolving it through IStringFormatter. Every private mapper has
 * the same shape: a when over the account type picks the resource id, then getString turns it into
 * text. mapToState is the only public entry point and calls each mapper once.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class MapToFreeFundsTooLowState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {
    private fun mapCancelButton(retirementAccountType: RetirementAccountType): String {
        // This when is used as an expression with no else branch, so it must cover every account
        // type. A new type makes this mapper and its three siblings fail to compile until each
        // gets a string for it.
        val id = when (retirementAccountType) {
            RetirementAccountType.IKE -> R.string.ike_free_funds_too_low_cancel_button
            RetirementAccountType.ISA -> R.string.isa_free_funds_too_low_cancel_button
        }
        return stringFormatter.getString(id)
    }

    private fun mapTopUpButton(retirementAccountType: RetirementAccountType): String {
        val id = when (retirementAccountType) {
            RetirementAccountType.IKE -> R.string.ike_free_funds_too_low_top_up_button
            RetirementAccountType.ISA -> R.string.isa_free_funds_too_low_top_up_button
        }
        return stringFormatter.getString(id)
    }

    private fun mapDescription(retirementAccountType: RetirementAccountType): String {
        val id = when (retirementAccountType) {
            RetirementAccountType.IKE -> R.string.ike_free_funds_too_low_description
            RetirementAccountType.ISA -> R.string.isa_free_funds_too_low_description
        }
        return stringFormatter.getString(id)
    }

    private fun mapTitle(retirementAccountType: RetirementAccountType): String {
        val id = when (retirementAccountType) {
            RetirementAccountType.IKE -> R.string.ike_free_funds_too_low_title
            RetirementAccountType.ISA -> R.string.isa_free_funds_too_low_title
        }
        return stringFormatter.getString(id)
    }

    /**
     * For example, ISA yields the four isa_free_funds_too_low strings and IKE the four ike ones,
     * so the texts of one state always belong to a single account type.
     */
    fun mapToState(retirementAccountType: RetirementAccountType): FreeFundsTooLowBottomSheetState {
        return FreeFundsTooLowBottomSheetState(
            title = mapTitle(retirementAccountType),
            description = mapDescription(retirementAccountType),
            topUpButton = mapTopUpButton(retirementAccountType),
            cancelButton = mapCancelButton(retirementAccountType)
        )
    }
}

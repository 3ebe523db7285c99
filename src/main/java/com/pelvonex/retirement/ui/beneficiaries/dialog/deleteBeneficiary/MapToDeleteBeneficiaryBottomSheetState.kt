/*
 * Turns a beneficiary number and the last-beneficiary flag into a finished DeleteBeneficiaryState.
 * Each of the three text fields picks one of two string resources according to the flag. The title
 * and description pass the number to the string formatter under the key "number".
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary

import javax.inject.Inject
import androidx.annotation.StringRes
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class MapToDeleteBeneficiaryBottomSheetState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    @StringRes
    private fun getTitleRes(isLastBeneficiary: Boolean): Int {
        return if (isLastBeneficiary) {
            R.string.FG
        } else {
            R.string.GG
        }
    }

    @StringRes
    private fun getDescriptionRes(isLastBeneficiary: Boolean): Int {
        return if (isLastBeneficiary) {
            R.string.EG
        } else {
            R.string.CG
        }
    }

    @StringRes
    private fun getBackButtonTextRes(isLastBeneficiary: Boolean): Int {
        return if (isLastBeneficiary) {
            R.string.DG
        } else {
            R.string.AG
        }
    }

    /**
     * The back button text is fetched without data, so only the title and description can show the
     * number. The description is wrapped as TextData via simple().
     */
    fun map(beneficiaryNumber: String, isLastBeneficiary: Boolean): DeleteBeneficiaryState {
        return DeleteBeneficiaryState(
            beneficiaryNumber = beneficiaryNumber,
            title = stringFormatter.getStringWithData(
                getTitleRes(isLastBeneficiary),
                mapOf("number" to beneficiaryNumber)
            ),
            description = stringFormatter.getStringWithData(
                getDescriptionRes(isLastBeneficiary),
                mapOf("number" to beneficiaryNumber)
            ).simple(),
            backButtonText = stringFormatter.getString(getBackButtonTextRes(isLastBeneficiary))
        )
    }
}

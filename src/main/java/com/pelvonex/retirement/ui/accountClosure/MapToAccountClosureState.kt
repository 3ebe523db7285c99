/*
 * Builds the starting Account Closure state and resolves every on-screen string once through
 * IStringFormatter, so the view model holds finished text. The account type selects one of two
 * resource sets, and content always starts as Resource.Success(Unit), so the screen opens idle
 * rather than loading.
 */
package com.pelvonex.retirement.ui.accountClosure

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.Resource

/**
 * Mapper class that creates and pre-localizes Account Closure screen state
 */
internal class MapToAccountClosureState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * Creates Account Closure screen state from the given [retirementAccountType]
     */
    fun map(
        retirementAccountType: RetirementAccountType,
    ): AccountClosureState {
        val accountClosureState = AccountClosureState(
            Resource.Success(Unit),
            strings = when (retirementAccountType) {
                // The when is used as an expression with no else branch, so a further account type
                // needs its own branch here before this compiles.
                RetirementAccountType.IKE -> {
                    // Arguments are positional in constructor order: header, title, description,
                    // confirm, cancel, error title, error description. Swapping two would still
                    // compile but show the wrong text.
                    AccountClosureStrings(
                        stringFormatter.getString(R.string.fH),
                        stringFormatter.getString(R.string.gH),
                        stringFormatter.getString(R.string.cH),
                        stringFormatter.getString(R.string.bH),
                        stringFormatter.getString(R.string.aH),
                        stringFormatter.getString(R.string.eH),
                        stringFormatter.getString(R.string.dH),
                    )
                }
                RetirementAccountType.ISA -> {
                    // The ISA resource set follows the same positional order as the IKE branch.
                    AccountClosureStrings(
                        stringFormatter.getString(R.string.NL),
                        stringFormatter.getString(R.string.OL),
                        stringFormatter.getString(R.string.KL),
                        stringFormatter.getString(R.string.JL),
                        stringFormatter.getString(R.string.IL),
                        stringFormatter.getString(R.string.ML),
                        stringFormatter.getString(R.string.LL),
                    )
                }
            },
        )
        return accountClosureState
    }
}

/*
 * Turns an account type and an optional annual limit into a success state for the requirements
 * screen, resolving every text through the injected string formatter. The account type picks the
 * header, the list of requirement rows and the button label. Only the ISA branch reads the annual
 * limit, using it to fill the placeholders of one templated string. This mapper only ever builds a
 * success resource; the loading and error states are set by the view model.
 */
package com.pelvonex.retirement.ui.accountRequirements

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

class MapToAccountRequirementsState @Inject constructor(
    private val stringFormatter: IStringFormatter
) {
    /**
     * These when expressions are used as values with no else branch, so each must cover every
     * account type. Adding a type will not compile until all three choices below handle it.
     */
    fun createState(
        retirementAccountType: RetirementAccountType,
        annualLimit: AnnualLimit?
    ) = AccountRequirementsState(
        content = Resource.Success(
            data = AccountRequirementsContent(
                headerText = stringFormatter.getString(
                    when (retirementAccountType) {
                        RetirementAccountType.IKE -> R.string.vO
                        RetirementAccountType.ISA -> R.string.BO
                    }
                ),
                accountRequirements = when (retirementAccountType) {
                    // IKE gets three rows, each a fixed string, so the annual limit is not used
                    // here.
                    RetirementAccountType.IKE -> {
                        persistentListOf(
                            AccountRequirement(
                                icon = ProfitIcons.Portfolio.icon,
                                text = stringFormatter.getString(R.string.sO)
                            ),
                            AccountRequirement(
                                icon = ProfitIcons.Coin.icon,
                                text = stringFormatter.getString(R.string.tO)
                            ),
                            AccountRequirement(
                                icon = ProfitIcons.Profile.icon,
                                text = stringFormatter.getString(R.string.uO)
                            ),
                        )
                    }

                    // ISA gets four rows. The coin row fills the "value" and "currency"
                    // placeholders from the annual limit, with the limit formatted to zero decimal
                    // places. A missing annual limit or currency gives an empty currency text.
                    RetirementAccountType.ISA -> {
                        persistentListOf(
                            AccountRequirement(
                                icon = ProfitIcons.Portfolio.icon,
                                text = stringFormatter.getString(R.string.xO)
                            ),
                            AccountRequirement(
                                icon = ProfitIcons.Coin.icon,
                                text = stringFormatter.getStringWithData(
                                    id = R.string.yO,
                                    data = mapOf(
                                        "value" to annualLimit?.limit?.formatWithPrecision(0)
                                            .toString(),
                                        "currency" to (annualLimit?.currency ?: ""),
                                    )
                                )
                            ),
                            AccountRequirement(
                                icon = ProfitIcons.Profile.icon,
                                text = stringFormatter.getString(R.string.zO)
                            ),
                            AccountRequirement(
                                icon = ProfitIcons.News.icon,
                                text = stringFormatter.getString(R.string.AO)
                            )
                        )
                    }
                },
                buttonText = stringFormatter.getString(
                    when (retirementAccountType) {
                        // The label is chosen per type, like the header, while the view model
                        // routes the OK click by type on its own.
                        RetirementAccountType.IKE -> R.string.rO
                        RetirementAccountType.ISA -> R.string.wO
                    }
                )
            )
        )
    )
}

/*
 * Turns the account type and transfer mode into the screen's text by looking up localized strings
 * through IStringFormatter. Each result is a complete AccountTransferState whose header, title,
 * description and button text come from one matching group of four string resources.
 */
package com.pelvonex.retirement.ui.accountTransfer

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

class MapToAccountTransferState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * Because the outer when is used as an expression, it must name every account type to compile,
     * so a new type needs its own branch here.
     */
    fun map(
        accountTransferMode: AccountTransferMode,
        retirementAccountType: RetirementAccountType,
    ): AccountTransferState =
        when (retirementAccountType) {
            // For IKE the mode is not consulted. TRANSFER_FROM and TRANSFER_TO both give the same
            // four ike_account_transfer strings.
            RetirementAccountType.IKE -> {
                AccountTransferState(
                    header = stringFormatter.getString(
                        R.string.ike_account_transfer_header,
                    ),
                    title = stringFormatter.getString(
                        R.string.ike_account_transfer_title,
                    ),
                    description = stringFormatter.getString(
                        R.string.ike_account_transfer_description,
                    ),
                    buttonText = stringFormatter.getString(
                        R.string.ike_account_transfer_button,
                    ),
                )
            }

            // For ISA the mode chooses the text. For example, ISA with TRANSFER_TO yields the
            // isa_transfer_to header, title, description and button.
            RetirementAccountType.ISA ->
                when (accountTransferMode) {
                    // Every branch fills the same four fields in the same order, so adding a field
                    // to the state means adding a string for it in all three groups.
                    AccountTransferMode.TRANSFER_FROM -> AccountTransferState(
                        header = stringFormatter.getString(
                            R.string.isa_transfer_from_header,
                        ),
                        title = stringFormatter.getString(
                            R.string.isa_transfer_from_title,
                        ),
                        description = stringFormatter.getString(
                            R.string.isa_transfer_from_description,
                        ),
                        buttonText = stringFormatter.getString(
                            R.string.isa_transfer_from_button,
                        ),
                    )

                    AccountTransferMode.TRANSFER_TO -> AccountTransferState(
                        header = stringFormatter.getString(
                            R.string.isa_transfer_to_header,
                        ),
                        title = stringFormatter.getString(
                            R.string.isa_transfer_to_title,
                        ),
                        description = stringFormatter.getString(
                            R.string.isa_transfer_to_description,
                        ),
                        buttonText = stringFormatter.getString(
                            R.string.isa_transfer_to_button,
                        ),
                    )
                }
        }
}

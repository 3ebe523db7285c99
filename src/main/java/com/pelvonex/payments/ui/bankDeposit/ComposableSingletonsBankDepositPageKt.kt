/*
 * Holds ready-made Compose lambdas for the bank deposit page: a title, a description, a section
 * header and two vertical spacers, plus two sample pages used as previews. Each lambda is stored
 * in a val of a singleton object, so every read returns the same instance instead of building a
 * new lambda at the call site. The sample pages fill a BankDepositState.Content with fixed info
 * rows and disclaimers and pass it to BankDepositPage with an empty callback. One sample has no
 * selected account (null) and the other has a SelectedAccountItem, so both layouts can be shown.
 */
package com.pelvonex.payments.ui.bankDeposit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * The object has no state of its own; all members are lambdas built once, when the object is first
 * used.
 */
object ComposableSingletonsBankDepositPageKt {
    /**
     * This has no LazyItemScope receiver, unlike the other UI pieces here, so it can be placed
     * outside a lazy list, for example in a top bar. The text comes from a localized string
     * resource and uses the secondary text colour.
     */
    val composableTitle: @Composable () -> Unit = {
        TextDecorated(
            TextData.Simple(lokaliseString(R.string.vy)),
            AppTheme.typographyNew.title,
            activeColor = AppTheme.tokensNew.text.secondary
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as the content of a lazy list item,
     * even though the body does not use the scope. The top padding of itemSpacing sets the gap to
     * the item above it.
     */
    val composableDescription: @Composable LazyItemScope.() -> Unit = {
        TextDecorated(
            lokaliseString(R.string.A40).simple(),
            AppTheme.typographyNew.body,
            Modifier.padding(top = AppTheme.dimens.itemSpacing),
            activeColor = AppTheme.tokensNew.text.secondary
        )
    }

    /**
     * Uses the same itemSpacing top padding as the description, so the header sits at the same
     * distance from the item before it.
     */
    val composableSectionHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeaderNewWithoutSubtitle(
            lokaliseString(R.string.r40).simple(),
            Modifier.padding(top = AppTheme.dimens.itemSpacing)
        )
    }

    /**
     * A Spacer has no size of its own. Its height here comes only from the sectionSpacing top
     * padding, so changing that dimension changes the gap between sections.
     */
    val spacerFirst: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = AppTheme.dimens.sectionSpacing))
    }

    /**
     * This has the same body as spacerFirst, but it is a separate instance, so each position in
     * the list gets its own lambda.
     */
    val spacerSecond: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = AppTheme.dimens.sectionSpacing))
    }

    // Sample content without a selected account, used for previews
    val contentWithoutAccount: @Composable () -> Unit = {
        val infoItems =
            persistentListOf(
                BankDepositInfoListItem("Beneficiary", "Acme. SA"),
                BankDepositInfoListItem(
                    "IBAN",
                    "PL 00 1111 2222 3333 4444 5555 6666 1111 2222 3333 4444 5555 6666"
                ),
                BankDepositInfoListItem("SWIFT/BIC", "PKOPLPW"),
                BankDepositInfoListItem(
                    "Bank name",
                    "J.P. Morgan ChaseJ.P. Morgan ChaseJ.P. Morgan ChaseJ.P. Morgan ChaseJ.P. Morgan Chase",
                    isSingleLine = false
                ),
                BankDepositInfoListItem("Transfer description", "1234567"),
                BankDepositInfoListItem("Currency", "EUR"),
                BankDepositInfoListItem("Account number", "7654321"),
                BankDepositInfoListItem("Sort code", "Sort code"),
                BankDepositInfoListItem("Full name", "Acme Sample Company"),
                BankDepositInfoListItem(
                    "Beneficiary address",
                    "Sampletown Example St. 1\n00-000 Sampletown",
                    isSingleLine = false
                ),
                BankDepositInfoListItem(
                    "Do you have an intermediary bank abroad?",
                    "No",
                    false
                )
            )
        BankDepositPage(
            BankDepositState.Content(
                infoItems,
                persistentListOf(
                    Translation(
                        "Disclaimer",
                        "Bank transfers normally take 1 business day for PLN and EUR, and 2–3 business days for USD"
                    ),
                    Translation(
                        "Disclaimer",
                        "Deposit any amount from the bank account you want to add. We’ll save this account to the withdrawal view"
                    ),
                    Translation(
                        "Disclaimer",
                        "Bank transfers you send to Acme must come from a bank account registered in your full name. Otherwise, we may send your funds back"
                    ),
                    Translation(
                        "Disclaimer",
                        "Deposit funds in the currency of your trading account, or exchange rate costs may appear."
                    ),
                    Translation(
                        "Disclaimer",
                        "Acme S.A. is located in Exampleland, Sampletown, Example St. 1, 00-000 Sampletown"
                    )
                ),
                null,
                persistentListOf()
            ),
            {}
        )
    }

    // Sample content with a selected account, used for previews
    val contentWithAccount: @Composable () -> Unit = {
        val infoItems =
            persistentListOf(
                BankDepositInfoListItem("Beneficiary", "Acme. SA"),
                BankDepositInfoListItem("IBAN", "PL 00 1111 2222 3333 4444 5555 6666"),
                BankDepositInfoListItem("SWIFT/BIC", "PKOPLPW"),
                BankDepositInfoListItem("Bank name", "J.P. Morgan Chase"),
                BankDepositInfoListItem("Transfer description", "1234567"),
                BankDepositInfoListItem("Currency", "EUR")
            )
        BankDepositPage(
            BankDepositState.Content(
                infoItems,
                persistentListOf(
                    Translation(
                        "Disclaimer",
                        "Bank transfers normally take 1 business day for PLN and EUR, and 2–3 business days for USD"
                    ),
                    Translation(
                        "Disclaimer",
                        "Deposit any amount from the bank account you want to add. We’ll save this account to the withdrawal view"
                    ),
                    Translation(
                        "Disclaimer",
                        "Bank transfers you send to Acme must come from a bank account registered in your full name. Otherwise, we may send your funds back"
                    ),
                    Translation(
                        "Disclaimer",
                        "Deposit funds in the currency of your trading account, or exchange rate costs may appear."
                    ),
                    Translation(
                        "Disclaimer",
                        "Acme S.A. is located in Exampleland, Sampletown, Example St. 1, 00-000 Sampletown"
                    )
                ),
                SelectedAccountItem("123456789", "2137 EUR", "EUR"),
                persistentListOf()
            ),
            {}
        )
    }
}

/*
 * Holds the composable lambdas used by the bank account selection page as static JVM fields, so
 * each lambda object is created once and reused on every recomposition. Two of them draw the same
 * localized string inside an animated-visibility scope and differ only in text component, width
 * and typography. The third renders the page in its Content state for previews. Every preview item
 * has a null bankAccountId, and its onNewEvent callback discards each event, so taps in the
 * preview do nothing.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.withdrawals.ui.common.BankAccountItem
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsSelectBankAccountPageKt {
  /**
   * Caption-style variant: the string is wrapped in TextData.Simple for TextDecorated, with the
   * secondary text token passed as activeColor.
   */
  @JvmField public val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    TextDecorated(TextData.Simple(lokaliseString(R.string.Z40)),
        AppTheme.typographyNew.caption, activeColor = AppTheme.tokensNew.text.secondary)
  }

  /**
   * Body-style variant of the same string, drawn with the plain Material 3 Text, stretched to full
   * width and coloured with the same secondary token.
   */
  @JvmField public val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(lokaliseString(R.string.Z40), modifier = Modifier.fillMaxWidth(), color =
        AppTheme.tokensNew.text.secondary, style = AppTheme.typographyNew.body)
  }

  // Preview content: one item for each badge and notification variant
  @JvmField public val lambda3: @Composable () -> Unit = {
    SelectBankAccountPage(state = SelectBankAccountState.Content(
        persistentListOf(
          BankAccountListItem(
            bankAccountId = null,
            name = "John Doe",
            accountNumber = "PL 1234 5678 9012 3456 7890 1234",
            bankName = "Bank of America",
            currency = "USD",
            badge = null,
            notification = null,
          ),
          BankAccountListItem(
            bankAccountId = null,
            name = "John Doe",
            accountNumber = "PL 1234 5678 9012 3456 7890 1234",
            bankName = "Bank of America",
            currency = "USD",
            badge = null,
            notification = BankAccountItem.Notification.Info("At the same time, we would like to inform you that we have"),
          ),
          BankAccountListItem(
            bankAccountId = null,
            name = "John Doe",
            accountNumber = "PL 1234 5678 9012 3456 7890 1234",
            bankName = "Bank of America",
            currency = "USD",
            badge = BankAccountItem.Badge.UNDER_VERIFICATION,
            notification = null,
          ),
          BankAccountListItem(
            bankAccountId = null,
            name = "John Doe",
            accountNumber = "PL 1234 5678 9012 3456 7890 1234",
            bankName = "Bank of America",
            currency = "USD",
            badge = BankAccountItem.Badge.INACTIVE,
            notification = BankAccountItem.Notification.Warning,
          ),
          BankAccountListItem(
            bankAccountId = null,
            name = "John Doe",
            accountNumber = "PL 1234 5678 9012 3456 7890 1234",
            bankName = "Bank of America",
            currency = "USD",
            badge = BankAccountItem.Badge.REJECTED,
            notification = BankAccountItem.Notification.Danger("Incomplete IBAN number"),
          ),
          BankAccountListItem(
            bankAccountId = null,
            name = "John Doe",
            accountNumber = "PL 1234 5678 9012 3456 7890 1234",
            bankName = "Bank of America",
            currency = "USD",
            badge = BankAccountItem.Badge.REJECTED,
            notification = BankAccountItem.Notification.Danger("The Name or/and Surname that you entered when registering at Example Broker is dif"),
          ),
        )
      ), onNewEvent = {  })
  }
}

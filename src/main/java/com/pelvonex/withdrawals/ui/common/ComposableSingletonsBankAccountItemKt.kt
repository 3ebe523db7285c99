/*
 * Holds fixed sample renderings of BankAccountItem. Seven list-item lambdas each build one item
 * with the same account number, title and alias, and each varies the badge, the notification, the
 * style or the owner-name length. lambda8 places all seven in one padded LazyColumn. Every field
 * is a var exposed as a plain static field through @JvmField, so reassigning lambda1 to lambda7
 * changes what lambda8 shows the next time its list content runs.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme

object ComposableSingletonsBankAccountItemKt {

    /**
     * This is the only sample with a very long owner name, made of one name repeated, so it shows
     * how the item lays out text far wider than a row. It has no badge or notification.
     */
    @JvmField
    var lambda1: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John DoeJohn DoeJohn DoeJohn DoeJohn DoeJohn DoeJohn DoeJohn DoeJohn DoeJohn DoeJohn Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { }
        )
    }

    /**
     * This is the only sample with an Info notification, and it has no badge.
     */
    @JvmField
    var lambda2: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { },
            notification = BankAccountItem.Notification.Info(text = "At the same time, we would like to inform you that we have")
        )
    }

    /**
     * This sample has a badge but no notification, so it shows the UNDER_VERIFICATION badge on its
     * own.
     */
    @JvmField
    var lambda3: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { },
            badge = BankAccountItem.Badge.UNDER_VERIFICATION
        )
    }

    /**
     * This sample pairs the INACTIVE badge with Warning. Warning is passed as an object with no
     * text, while Info and Danger each take a text argument.
     */
    @JvmField
    var lambda4: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { },
            badge = BankAccountItem.Badge.INACTIVE,
            notification = BankAccountItem.Notification.Warning
        )
    }

    /**
     * This sample pairs the REJECTED badge with a short Danger message.
     */
    @JvmField
    var lambda5: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { },
            badge = BankAccountItem.Badge.REJECTED,
            notification = BankAccountItem.Notification.Danger(text = "Incomplete IBAN number")
        )
    }

    /**
     * This sample matches lambda5 except for a much longer Danger text, so the notification must
     * span several lines.
     */
    @JvmField
    var lambda6: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { },
            badge = BankAccountItem.Badge.REJECTED,
            notification = BankAccountItem.Notification.Danger(text = "The Name or/and Surname that you entered when registering at Examplebank is different from the")
        )
    }

    /**
     * This is the only sample that sets style. It uses a Button style whose click handler, like
     * every onReadMoreClick here, does nothing.
     */
    @JvmField
    var lambda7: @Composable LazyItemScope.() -> Unit = {
        BankAccountItem(
            ownerNames = "John Doe",
            bankAccountNumber = "PL 1234 5678 9012 3456 7890 1234",
            title = "Bank of America",
            bankAccountAlias = "USD",
            onReadMoreClick = { },
            style = BankAccountItem.Style.Button(
                buttonText = "Change",
                onClick = {}
            )
        )
    }

    /**
     * Unlike the other fields, this lambda has no LazyItemScope receiver, because it builds the
     * list itself instead of being one entry in it. Padding and gaps come from AppTheme.dimens.
     */
    @JvmField
    var lambda8: @Composable () -> Unit = {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // Each item gets the current value of its field when this block runs, and entries
            // appear in the same order as the field numbers.
            item(content = lambda1)
            item(content = lambda2)
            item(content = lambda3)
            item(content = lambda4)
            item(content = lambda5)
            item(content = lambda6)
            item(content = lambda7)
        }
    }

}

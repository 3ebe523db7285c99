/*
 * Renders a bordered, rounded card for one bank account. The card has a top row with a title, an
 * optional status badge and a trailing chevron or action button, then a block of account details,
 * then an optional notification. BankAccountItem builds the card and hands off to Top and Middle.
 * Private extension properties turn Badge and Notification values into localized text and
 * design-system styles. The Style passed in decides what Top draws on the right and whether the
 * whole card reacts to taps. The only local state is whether an info notification was dismissed
 * and the time of the last accepted tile tap.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.xtbLokaliseString

@Composable
fun BankAccountItem(
    title: String?,
    bankAccountAlias: String?,
    bankAccountNumber: String?,
    ownerNames: String?,
    onReadMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    badge: BankAccountItem.Badge? = null,
    notification: BankAccountItem.Notification? = null,
    style: BankAccountItem.Style = BankAccountItem.Style.Icon()
) {
    // This is remembered without keys, so it lasts only while this item stays in composition. It
    // is not reset when a different notification is passed in. Once set, the notification block
    // stays hidden.
    var isInfoNotificationClosed by remember { mutableStateOf(false) }
    // Only the Icon style makes the whole card clickable; with the Button style, taps go to the
    // button drawn in Top.
    val isIconTile = style is BankAccountItem.Style.Icon
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = AppTheme.dimens.borderWidth,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                color = AppTheme.tokensNew.border.primary
            )
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .composed {
                // composed allows remember inside the modifier chain, so each card keeps its own
                // last-tap time.
                if (isIconTile) {
                    // Starting at 0 lets the first tap through, because the elapsed time then
                    // equals the full current epoch time in milliseconds.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    then(
                        Modifier.clickable {
                            // Ignore taps that come within 400 ms of the previous one
                            val now = System.currentTimeMillis()
                            // Rejected taps do not update lastClickTime, so the window counts from
                            // the last accepted tap. With an accepted tap at 1000 ms, a tap at
                            // 1300 ms is dropped and one at 1450 ms goes through.
                            if (now - lastClickTime < 400L) return@clickable
                            // The cast below holds because this branch runs only when style is an
                            // Icon.
                            lastClickTime = now
                            (style as BankAccountItem.Style.Icon).onTileClick()
                        }
                    )
                } else {
                    // Non-icon styles leave the modifier chain unchanged, so the card gets no
                    // click handling or ripple.
                    this
                }
            }
            .padding(AppTheme.dimens.contentPadding)
    ) {
        // The call order fixes the layout: header row first, then account details, then any
        // notification at the bottom.
        Top(title, badge, style)
        Middle(bankAccountAlias, bankAccountNumber, ownerNames)
        if (notification != null && !isInfoNotificationClosed) {
            // The close icon appears only for Info notifications. Its handler flips the flag,
            // which in practice only hides the block, since the block is not drawn while closed.
            // Every notification type sends its button to onReadMoreClick.
            ContentNotificationCustom(
                type = notification.type,
                description = notification.contentNotificationDescription,
                modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall),
                onButtonClick = onReadMoreClick,
                showCloseIcon = notification is BankAccountItem.Notification.Info,
                onCloseClick = { isInfoNotificationClosed = !isInfoNotificationClosed }
            )
        }
    }
}

@Composable
private fun Top(title: String?, badge: BankAccountItem.Badge?, style: BankAccountItem.Style) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the title and badge all the width left after the trailing element. The
        // chevron or button therefore stays at the right edge, and a long title is cut to one line
        // instead of pushing it out.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            modifier = Modifier.weight(1f)
        ) {
            if (title != null) {
                TextDecorated(
                    text = title.simple(),
                    style = AppTheme.typographyNew.bodyMBold,
                    maxLines = 1,
                    activeColor = AppTheme.tokensNew.text.strong
                )
            }
            if (badge != null) {
                BadgeNew(badge.badgeName, badge.style)
            }
        }
        // The chevron is only decoration, because the Icon style handles taps on the whole card;
        // the Button style handles its own tap through style.onClick.
        when (style) {
            is BankAccountItem.Style.Icon -> {
                IconNew(
                    icon = ProfitIcons.RightChevron.icon,
                    size = IconNew.Size.M,
                    modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
                )
            }
            is BankAccountItem.Style.Button -> {
                ButtonNew(
                    text = style.buttonText,
                    style = ButtonNew.Style.GHOST_COMPACT,
                    size = ButtonNew.Size.M,
                    onClick = { style.onClick() },
                    modifier = Modifier.padding(start = AppTheme.dimens.spacingSmall)
                )
            }
        }
    }
}

/**
 * Public, unlike Top. Each field is drawn only when it is non-null, so missing data shrinks the
 * block without leaving blank lines.
 */
@Composable
fun Middle(
    bankAccountAlias: String?,
    bankAccountNumber: String?,
    ownerName: String?
) {
    Column {
        bankAccountAlias?.let {
            Text(
                text = it,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.bodyRegular
            )
        }
        // Only the account number is held to one line with an ellipsis; the alias and owner names
        // may wrap.
        bankAccountNumber?.let {
            Text(
                text = it,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.bodyRegular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // Owner names use the smaller body style, below the main details.
        ownerName?.let {
            Text(
                text = it,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.bodySmall
            )
        }
    }
}

/**
 * Shows the button style with a badge, the icon style, and the button style with each of the three
 * notification kinds.
 */
@Preview
@Composable
private fun BankAccountItemPreview() {
    AppThemePreview {
        val title = "Bank account"
        val bankAccountName = "My bank account"
        val bankAccountNumber = "SK89 0200 0000 0012 3456 7890"
        val ownerName = "John Doe"
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)) {
            BankAccountItem(
                title = title,
                bankAccountAlias = bankAccountName,
                bankAccountNumber = bankAccountNumber,
                ownerNames = ownerName,
                onReadMoreClick = {},
                style = BankAccountItem.Style.Button("Delete", {}),
                badge = BankAccountItem.Badge.UNDER_VERIFICATION
            )
            BankAccountItem(
                title = title,
                bankAccountAlias = bankAccountName,
                bankAccountNumber = bankAccountNumber,
                ownerNames = ownerName,
                onReadMoreClick = {},
                style = BankAccountItem.Style.Icon(onTileClick = {}),
                badge = BankAccountItem.Badge.UNDER_VERIFICATION
            )
            BankAccountItem(
                title = title,
                bankAccountAlias = bankAccountName,
                bankAccountNumber = bankAccountNumber,
                ownerNames = ownerName,
                onReadMoreClick = {},
                badge = BankAccountItem.Badge.INACTIVE,
                notification = BankAccountItem.Notification.Info("More info text"),
                style = BankAccountItem.Style.Button("Delete", {})
            )
            BankAccountItem(
                title = title,
                bankAccountAlias = bankAccountName,
                bankAccountNumber = bankAccountNumber,
                ownerNames = ownerName,
                onReadMoreClick = {},
                badge = BankAccountItem.Badge.INACTIVE,
                notification = BankAccountItem.Notification.Warning,
                style = BankAccountItem.Style.Button("Delete", {})
            )
            BankAccountItem(
                title = title,
                bankAccountAlias = bankAccountName,
                bankAccountNumber = bankAccountNumber,
                ownerNames = ownerName,
                onReadMoreClick = {},
                badge = BankAccountItem.Badge.REJECTED,
                notification = BankAccountItem.Notification.Danger("More info text"),
                style = BankAccountItem.Style.Button("Delete", {})
            )
        }
    }
}

/**
 * The getter is composable because the localized strings are looked up through the current
 * composition.
 */
private val BankAccountItem.Badge.badgeName: String
    @Composable get() = when (this) {
        BankAccountItem.Badge.UNDER_VERIFICATION -> xtbLokaliseString(R.string.withdraw_form_bank_account_badge_under_verification)
        BankAccountItem.Badge.INACTIVE -> xtbLokaliseString(R.string.withdraw_form_bank_account_badge_inactive)
        BankAccountItem.Badge.REJECTED -> xtbLokaliseString(R.string.withdraw_form_bank_account_badge_rejected)
    }

/**
 * Under verification and inactive share the warning look; only rejected uses the danger style.
 */
private val BankAccountItem.Badge.style: BadgeNew.Style
    get() = when (this) {
        BankAccountItem.Badge.UNDER_VERIFICATION -> BadgeNew.Style.WARNING
        BankAccountItem.Badge.INACTIVE -> BadgeNew.Style.WARNING
        BankAccountItem.Badge.REJECTED -> BadgeNew.Style.DANGER
    }

/**
 * Info and Danger show the text they carry. Warning has no text of its own and always shows a
 * fixed localized message.
 */
private val BankAccountItem.Notification.contentNotificationDescription: String
    @Composable get() = when (this) {
        is BankAccountItem.Notification.Info -> text
        is BankAccountItem.Notification.Warning -> xtbLokaliseString(R.string.withdraw_form_bank_account_notification_warning)
        is BankAccountItem.Notification.Danger -> text
    }

/**
 * Maps each notification kind one-to-one to the notification component's type.
 */
private val BankAccountItem.Notification.type: ContentNotificationCustom.Type
    get() = when (this) {
        is BankAccountItem.Notification.Info -> ContentNotificationCustom.Type.INFO
        is BankAccountItem.Notification.Warning -> ContentNotificationCustom.Type.WARNING
        is BankAccountItem.Notification.Danger -> ContentNotificationCustom.Type.DANGER
    }

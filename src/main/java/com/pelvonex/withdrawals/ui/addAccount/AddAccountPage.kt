/*
 * Renders the add-account screen for withdrawals from an AddAccountState and reports every user
 * action back as an AddAccountEvent through one onNewEvent callback, holding no state of its own.
 * AddAccountPage picks a loading, error or content body under a shared top bar. Content lists
 * fixed header texts followed by up to three account options, each shown only when its flag is
 * set. The bank-deposit option is built from BankDepositItem and BankDepositTitleText, which share
 * one interaction source and one click handler so that the row and its underlined link react
 * together.
 */
package com.pelvonex.withdrawals.ui.addAccount

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.xtbLokaliseString

/**
 * Screen entry point; the caller owns the state and decides what each event does, so this function
 * only maps state to UI and taps to events.
 */
@Composable
internal fun AddAccountPage(
    state: AddAccountState,
    onNewEvent: (AddAccountEvent) -> Unit,
) {
    val containerColor = AppTheme.colors.background.primary

    // safeDrawingPadding keeps the whole scaffold, top bar included, clear of system bars and
    // cutouts; the title is left empty so the bar carries only the back control, which emits
    // OnBackClick.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            renderTitleTopbar(
                title = "",
                startElements = backNavigationElements(
                    onClick = { onNewEvent(AddAccountEvent.OnBackClick) },
                ),
            )
        },
        containerColor = containerColor,
    ) { paddingValues ->
        when (state) {
            // Loading and Error are matched as single values while Content is matched with is,
            // because Content carries the three option flags.
            AddAccountState.Loading -> {
                StatusPage(
                    state = StatusPageViewState.Loading(),
                    paddingValues = paddingValues,
                )
            }

            AddAccountState.Error -> {
                // The error page's button emits OnReloadClick, leaving the retry itself to whoever
                // handles the event.
                StatusPage(
                    state = StatusPageViewState.Error(
                        title = xtbLokaliseString(R.string.add_account_error_title),
                        description = xtbLokaliseString(R.string.add_account_error_description),
                        buttonText = xtbLokaliseString(R.string.add_account_error_button),
                        onButtonClick = { onNewEvent(AddAccountEvent.OnReloadClick) },
                    ),
                    paddingValues = paddingValues,
                )
            }

            is AddAccountState.Content -> {
                // The scaffold's paddingValues are passed on so the list starts below the top bar
                // instead of under it.
                Content(
                    content = state,
                    paddingValues = paddingValues,
                    onNewEvent = onNewEvent,
                )
            }
        }
    }
}

@Composable
private fun Content(
    content: AddAccountState.Content,
    paddingValues: PaddingValues,
    onNewEvent: (AddAccountEvent) -> Unit,
) {
    // Padding is chained in order: first the scaffold's insets, then 16 on each side, then an
    // extra 8 at the top, so the values add rather than replace each other.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = AppTheme.dimens.spacing16)
            .padding(top = AppTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three header items always show, whatever the flags; if all three flags are false,
        // the list holds only these texts.
        item {
            Text(
                text = xtbLokaliseString(R.string.add_account_title),
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacing16),
                color = AppTheme.colors.text.strong,
                style = AppTheme.typography.label,
            )
        }

        item {
            Text(
                text = xtbLokaliseString(R.string.add_account_notice),
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacing16),
                color = AppTheme.colors.text.strong,
                style = AppTheme.typography.body,
            )
        }

        item {
            Text(
                text = xtbLokaliseString(R.string.add_account_section_header),
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacing16),
                color = AppTheme.colors.text.strong,
                style = AppTheme.typography.label,
            )
        }

        // Options appear in a fixed order of bank deposit, Aiia, then form, each in its own lazy
        // item so a disabled option leaves no gap.
        if (content.isAddByBankDepositEnabled) {
            item {
                // Padding comes before border, so the 16 bottom gap sits outside the outline; clip
                // comes after border, so what the item draws inside is cut to the same rounded
                // corners.
                BankDepositItem(
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacing16)
                        .border(
                            width = AppTheme.dimens.borderWidth,
                            color = AppTheme.colors.border.primary,
                            shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                        )
                        .clip(shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                    onClick = { onNewEvent(AddAccountEvent.OnAddByBankDepositClick) },
                )
            }
        }

        if (content.isAddByAiiaEnabled) {
            item {
                // Uses the standard ActionListItem with a subtitle and bank and chevron icons,
                // unlike the bank deposit row, which supplies its own content.
                ActionListItem(
                    text = xtbLokaliseString(R.string.add_account_aiia_title),
                    verticalPadding = ActionListItem.Paddings.L,
                    horizontalPadding = ActionListItem.Paddings.L,
                    subtitle = TextData.Simple(xtbLokaliseString(R.string.add_account_aiia_description)),
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacing16)
                        .border(
                            width = AppTheme.dimens.borderWidth,
                            color = AppTheme.colors.border.primary,
                            shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                        )
                        .clip(shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                    slotStart = {
                        IconNew(
                            icon = ProfitIcons.Bank.icon,
                            size = IconNew.Size.M,
                        )
                    },
                    slotEnd = {
                        IconNew(
                            icon = ProfitIcons.RightChevron.icon,
                            size = IconNew.Size.M,
                        )
                    },
                    onClick = { onNewEvent(AddAccountEvent.OnAddByAiiaClick) },
                )
            }
        }

        if (content.isAddByFormEnabled) {
            item {
                // This item has no bottom padding because it is the last entry; when it is hidden,
                // the item above still keeps its 16 bottom gap.
                ActionListItem(
                    text = xtbLokaliseString(R.string.add_account_form_title),
                    verticalPadding = ActionListItem.Paddings.L,
                    horizontalPadding = ActionListItem.Paddings.L,
                    subtitle = TextData.Simple(xtbLokaliseString(R.string.add_account_form_description)),
                    modifier = Modifier
                        .border(
                            width = AppTheme.dimens.borderWidth,
                            color = AppTheme.colors.border.primary,
                            shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                        )
                        .clip(shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                    slotStart = {
                        IconNew(
                            icon = ProfitIcons.Bank.icon,
                            size = IconNew.Size.M,
                        )
                    },
                    slotEnd = {
                        IconNew(
                            icon = ProfitIcons.RightChevron.icon,
                            size = IconNew.Size.M,
                        )
                    },
                    onClick = { onNewEvent(AddAccountEvent.OnAddByFormClick) },
                )
            }
        }
    }
}

/**
 * With onClick left null, the row and its link both receive null, so neither reacts to taps.
 */
@Composable
internal fun BankDepositItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val paddings = ActionListItem.Paddings.L
    // The trailing lambda receives the row's MutableInteractionSource and hands it to the link
    // text, so the link shows the same pressed state as the row.
    ActionListItem(
        modifier = modifier,
        verticalPadding = paddings,
        horizontalPadding = paddings,
        onClick = onClick,
    ) { interactionSource: MutableInteractionSource ->
        BankDepositTitleText(
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }
}

/**
 * Lays out the bank deposit row as bank icon, text column and chevron, with a badge next to the
 * title and an underlined link below it.
 */
@Composable
private fun BankDepositTitleText(
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing8),
    ) {
        IconNew(
            icon = ProfitIcons.Bank.icon,
            size = IconNew.Size.M,
        )
        // weight(1f) gives the column all the width the two icons leave, which pushes the chevron
        // to the row's end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Top padding nudges the title down to line up with the badge, which the row
                // centres vertically.
                Text(
                    text = xtbLokaliseString(R.string.add_account_bank_deposit_title),
                    modifier = Modifier.padding(top = AppTheme.dimens.textVerticalPadding),
                    color = AppTheme.colors.text.strong,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.label,
                )
                // The SUCCESS badge style sets how the badge looks; its text comes from its own
                // string resource.
                BadgeNew(
                    text = xtbLokaliseString(R.string.add_account_bank_deposit_badge),
                    style = BadgeNew.Style.SUCCESS,
                )
            }

            // Always reads the latest click handler, so the remembered lambda does not keep a stale one.
            val deferredClick by rememberUpdatedState(newValue = onClick)

            // onEmptyClick routes taps on the underlined link to the same handler as the whole
            // row, so tapping either one sends the same event.
            TextDecorated(
                text = xtbLokaliseString(R.string.add_account_bank_deposit_link).underlined(),
                style = AppTheme.typography.body,
                onEmptyClick = {
                    if (deferredClick != null) {
                        // When no handler was given, the link tap does nothing.
                        deferredClick?.invoke()
                    }
                },
                activeColor = AppTheme.colors.text.brand,
                interactionSource = interactionSource,
            )
        }

        IconNew(
            icon = ProfitIcons.RightChevron.icon,
            size = IconNew.Size.M,
        )
    }
}

/**
 * Preview with all three option flags on, so every option row and the bank deposit badge can be
 * checked at once.
 */
@Preview
@Composable
private fun AddAccountPagePreview() {
    AppThemePreview {
        AddAccountPage(
            state = AddAccountState.Content(
                isAddByFormEnabled = true,
                isAddByBankDepositEnabled = true,
                isAddByAiiaEnabled = true,
            ),
            onNewEvent = {},
        )
    }
}

/**
 * Preview of the error body, with its localized title, description and reload button.
 */
@Preview
@Composable
private fun AddAccountPageErrorPreview() {
    AppThemePreview {
        AddAccountPage(
            state = AddAccountState.Error,
            onNewEvent = {},
        )
    }
}

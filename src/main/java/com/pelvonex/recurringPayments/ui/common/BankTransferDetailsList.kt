/*
 * Renders a vertical list of bank transfer fields, each showing a title above its value with a
 * copy button. Tapping the row or the button passes that value to the caller's copy handler.
 * BankTransferDetailsList turns each BankTransferDetails into a CopyableItemViewState and hands it
 * to CopyableItem, which takes its spacing, typography and colours from AppTheme.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.xui.compose.AppThemePreview

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun BankTransferDetailsList(
    bankTransferDetails: ImmutableList<BankTransferDetails>,
    onCopyClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry becomes one CopyableItem, in list order, and only its title and label are
        // carried over. An empty list gives an empty Column.
        bankTransferDetails.forEach { details ->
            CopyableItem(
                viewState = CopyableItemViewState(
                    title = details.title,
                    label = details.label
                ),
                onCopyClick = onCopyClick
            )
        }
    }
}

@Composable
internal fun CopyableItem(
    viewState: CopyableItemViewState,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val dimens = AppTheme.dimens
    val typography = AppTheme.typography
    val tokens = AppTheme.tokensNew

    Column(
        modifier = modifier
            .fillMaxWidth()
            .debounceClickableNoRipple {
                // The whole row is clickable through a debounced click without a ripple. Tapping
                // anywhere on it copies the label, never the title.
                onCopyClick(viewState.label)
            }
            .padding(vertical = dimens.spacingM),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = viewState.title,
            style = typography.title,
            color = tokens.text.primary
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f, fill = false) lets a long label take the remaining width and wrap, so the
            // copy button stays visible. A short label takes only the width it needs, so the
            // button sits right after it.
            Text(
                text = viewState.label,
                style = typography.body,
                color = tokens.text.secondary,
                modifier = Modifier.weight(1f, fill = false)
            )

            // This button is a second, explicit target. It calls the same handler with the same
            // label as the row click.
            ButtonIconNew(
                icon = ProfitIcons.Copy.icon,
                style = ButtonIconNew.Style.GHOST,
                size = ButtonIconNew.Size.M,
                onClick = {
                    onCopyClick(viewState.label)
                }
            )
        }
    }
}

@Preview
@Composable
private fun BankTransferDetailsListPreview() {
    AppThemePreview {
        // The preview passes an empty persistent list, so it shows only an empty column inside the
        // preview theme.
        BankTransferDetailsList(
            bankTransferDetails = persistentListOf(),
            onCopyClick = {}
        )
    }
}

/*
 * Renders a titled block of label/value rows for an order summary, built from a list of
 * InvestmentDetails. The caller supplies the rows, an optional auto-invest id and an enabled flag.
 * The id decides whether the header carries a button, and the flag both fades the block and gates
 * that button's event. User input leaves only through onNewEvent as
 * AutoInvestSettingsEvent.OnEditDetailsClick, so the composable holds no state of its own and
 * redraws purely from its parameters.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsEvent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless: everything shown comes from the arguments, so only recomposition with a new list or
 * flag changes it. Taking an ImmutableList lets Compose treat the list parameter as stable.
 */
@Composable
internal fun InvestmentDetailsContent(
    autoInvestId: Long? = null,
    investmentDetailsList: ImmutableList<InvestmentDetails>,
    enabled: Boolean = true,
    onNewEvent: (AutoInvestSettingsEvent) -> Unit,
) {
    // The enabled flag only changes opacity here, 1f versus 0.3f. Children still receive touches,
    // so disabling depends on the click guard in the header button.
    Column(
        modifier = Modifier
            .then(if (enabled) Modifier.alpha(1f) else Modifier.alpha(0.3f)),
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.verticalSpacing,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SectionHeaderNewWithoutSubtitle(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
            text = TextData.Simple(lokaliseString(R.string.o60)),
            endSlot = {
                // The edit button is shown only for an existing auto-invest
                if (autoInvestId != null) {
                    // When enabled is false the button stays visible and tappable, but the lambda
                    // drops the click, so no event reaches the caller.
                    ButtonNew(
                        text = lokaliseString(R.string.R1),
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.S,
                        onClick = {
                            if (enabled) onNewEvent(AutoInvestSettingsEvent.OnEditDetailsClick)
                        },
                    )
                }
            },
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimens.verticalSpacing,
                alignment = Alignment.Top,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Each item becomes one row, with the title on the left and the description on the
            // right, bolded when isDescriptionExtraBold is true. An empty list draws only the
            // header.
            investmentDetailsList.forEachIndexed { index, item ->
                SectionRow(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding),
                    leading = SectionRowLeading.Text(ReturnValue.Default(item.title)),
                    trailing = SectionRowTrailing.Text(
                        ValueTextViewState(
                            value = ReturnValue.Default(item.description),
                            bold = item.isDescriptionExtraBold,
                        ),
                    ),
                )
                // Separators go only between rows: five items give four separators, and one item
                // gives none.
                if (index != investmentDetailsList.lastIndex) {
                    SeparatorNew(type = SeparatorNew.Type.LIGHT)
                }
            }
        }
    }
}

/**
 * Renders the same five rows twice, once enabled and once disabled, in the default preview and in
 * the light and dark previews.
 */
@Composable
@Preview
@PreviewLightDark
private fun InvestmentDetailsContentPreview() {
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the last row sets isDescriptionExtraBold, so the preview shows both row
            // weights.
            val investmentDetails = persistentListOf(
                InvestmentDetails(
                    title = "Investment",
                    description = "My Trip Around the World12345",
                ),
                InvestmentDetails(
                    title = "Amount",
                    description = "360.00 EUR",
                ),
                InvestmentDetails(
                    title = "Repeat",
                    description = "Every week, Thursday",
                ),
                InvestmentDetails(
                    title = "Start",
                    description = "Tuesday, DD.MM.YYYY",
                ),
                InvestmentDetails(
                    title = "Total amount",
                    description = "360.00 EUR",
                    isDescriptionExtraBold = true,
                ),
            )
            // No autoInvestId is passed, so the default null hides the header button in both
            // previews.
            InvestmentDetailsContent(
                investmentDetailsList = investmentDetails,
                onNewEvent = {},
            )

            InvestmentDetailsContent(
                enabled = false,
                investmentDetailsList = investmentDetails,
                onNewEvent = {},
            )
        }
    }
}

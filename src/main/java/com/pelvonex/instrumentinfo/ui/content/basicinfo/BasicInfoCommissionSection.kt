/*
 * Shows the commission block: a bold header, then either a free-commission promotion or a plain
 * no-promotion caption, then a row of labelled cells. The promotion appears as a success banner
 * and a header stating the monthly free turnover limit. The row always holds the commission
 * percent cell and adds a minimum commission cell only when that value is present.
 * FreeCommissionBanner puts the remaining free turnover amount and its unit into the banner
 * message.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.CommissionContent
import com.pelvonex.instrumentinfo.ui.components.cell
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

@Composable
fun BasicInfoCommissionSection(
    commissionContent: CommissionContent,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = lokaliseString(R.string.commission).simple(),
            type = SectionHeaderNew.Type.BOLD,
        )
        // With a promotion, the banner gets the remaining free turnover, and the header below gets
        // the overall limit through the "monthlyTurnover" placeholder.
        if (commissionContent.freeCommissionPromotion != null) {
            FreeCommissionBanner(commissionContent.freeCommissionPromotion.freeTurnoverLeft)
            SectionHeaderNewWithoutSubtitle(
                text = lokaliseStringWithData(
                    R.string.free_commission_turnover,
                    mapOf("monthlyTurnover" to commissionContent.freeCommissionPromotion.freeTurnoverLimit)
                ).simple(),
                type = SectionHeaderNew.Type.REGULAR,
            )
        } else {
            // Without a promotion, this single caption replaces both the banner and the limit
            // header.
            Text(
                text = lokaliseString(R.string.commission_no_promotion),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.caption,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The text is the raw percent string, a space, then the localized percent label. For
            // example, a percent of "0.25" gives "0.25 " followed by that label.
            cell(
                label = lokaliseString(R.string.commission),
                text = commissionContent.percent + " " + lokaliseString(R.string.percent),
            )
            // A null minimum commission leaves the row with one cell. Otherwise the value is shown
            // through its toString.
            commissionContent.minimumCommission?.let {
                cell(
                    label = lokaliseString(R.string.minimum_commission),
                    text = it.toString(),
                )
            }
        }
    }
}

@Preview(
    showBackground = false,
)
@Composable
private fun BasicInfoCommissionSectionPreview() {
    AppThemePreview {
        BasicInfoComposableSingletons.BasicInfoCommissionSectionKt.lambda()
    }
}

/**
 * Fills the "value" and "currency" placeholders of the localized banner message. A null unit
 * becomes "-", so a dash appears where the currency would go.
 */
@Composable
private fun FreeCommissionBanner(
    value: ValueWithUnit,
) {
    ContentNotificationNew(
        type = ContentNotificationNew.Type.SUCCESS,
        title = lokaliseString(R.string.free_commission_banner_title),
        description = lokaliseStringWithData(
            R.string.free_commission_banner_message,
            mapOf(
                "value" to value.value,
                "currency" to (value.unit ?: "-"),
            )
        ).simple()
    )
}

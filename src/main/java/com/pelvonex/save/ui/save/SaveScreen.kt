/*
 * Renders the Save tab either as a full-width loader or as a lazy list of save items, where each
 * item is turned into a product summary cell, an advertisement or a section header. SaveScreen
 * dispatches each SummaryOrAdvertisement item by its feature type to the private Interest,
 * InvestmentPlans, IKE and ISA composables. Those composables decide between an advertisement and
 * a value/profit cell using the retirement status or the opened flag. Summaries arrive untyped and
 * are narrowed with safe casts, so missing or mismatched data shows "-" placeholders. Clicks are
 * forwarded unchanged to the callbacks supplied by the caller.
 */
package com.pelvonex.save.ui.save

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.save.R
import com.pelvonex.save.domain.model.SaveFeatureType
import com.pelvonex.save.domain.model.SaveFeatureTypeRetirementStatus
import com.pelvonex.save.domain.model.SaveSummary
import com.pelvonex.save.domain.model.isOnOtherRealChangeAccount
import com.pelvonex.save.domain.model.isStatusAllowed
import com.pelvonex.save.ui.common.formatMoney
import com.pelvonex.save.ui.common.toReturnValue
import com.pelvonex.save.ui.save.components.SaveAdvertisement
import com.pelvonex.save.ui.save.components.saveCell
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import com.pelvonex.designsystem.profit.R as drawableR
import com.pelvonex.localizations.R as localizationsR

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SaveScreen(
    saveItems: ImmutableList<SaveItemType>,
    showLoader: Boolean,
    onInvestmentPlansClick: () -> Unit,
    onInterestClick: () -> Unit,
    onIKEClick: () -> Unit,
    onISAClick: () -> Unit
) {
    // The loader takes precedence, so saveItems is not drawn at all while showLoader is true, even
    // when the list already has content.
    if (showLoader) {
        LoaderNew(
            modifier = Modifier.fillMaxWidth(),
            indicatorColor = AppTheme.tokensNew.indicatorColors.loaderIndicator
        )
    } else {
        // Horizontal padding uses contentSpacing, the same dimension used as the gap below
        // ordinary items, so edges and gaps line up.
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = AppTheme.dimens.contentSpacing,
                vertical = AppTheme.dimens.verticalSpacing
            )
        ) {
            // Keys must be unique within saveItems because LazyColumn rejects duplicate keys;
            // stable keys also let animateItem animate moves instead of recomposing rows by
            // position.
            items(
                saveItems,
                key = { it.key }
            ) { saveItem ->
                val bottomPadding = if (saveItem is SaveItemType.NewProductsHeader) {
                    // The header gets its own headerSpacing below it, while every other row gets
                    // contentSpacing, so the gap after "discover new products" can differ from
                    // gaps between cards.
                    AppTheme.dimens.headerSpacing
                } else {
                    AppTheme.dimens.contentSpacing
                }
                // Each row is wrapped in a Box so animation and bottom padding apply in one place.
                // Feature types that match no branch still produce an empty padded Box.
                Box(
                    Modifier.animateItem().padding(bottom = bottomPadding),
                    contentAlignment = Alignment.Center
                ) {
                    when (saveItem) {
                        is SaveItemType.SummaryOrAdvertisement -> {
                            // Each summary is narrowed with as?, so a summary of the wrong subtype
                            // becomes null and the cell shows "-" rather than throwing a cast
                            // exception.
                            when (val type = saveItem.featureType) {
                                SaveFeatureType.Interest -> {
                                    Interest(
                                        saveItem.summary as? SaveSummary.InterestSummary,
                                        onInterestClick
                                    )
                                }

                                is SaveFeatureType.InvestmentPlans -> {
                                    InvestmentPlans(
                                        summary = saveItem.summary as? SaveSummary.InvestmentPlanSummary,
                                        type.investmentPlanOpened,
                                        onInvestmentPlansClick
                                    )
                                }

                                is SaveFeatureType.IKE -> {
                                    IKE(
                                        saveItem.summary as? SaveSummary.IKESummary,
                                        type.saveFeatureTypeRetirementStatus,
                                        onIKEClick
                                    )

                                }

                                is SaveFeatureType.ISA -> {
                                    ISA(
                                        summary = saveItem.summary as? SaveSummary.ISASummary,
                                        status = type.saveFeatureTypeRetirementStatus,
                                        onClick = onISAClick
                                    )
                                }

                                else -> {}
                            }
                        }

                        // NewProductsHeader is matched by equality rather than with is, which fits
                        // a singleton object.
                        SaveItemType.NewProductsHeader -> {
                            // The test tag lets UI tests find this header independently of its
                            // localized text.
                            SectionHeaderNewWithoutSubtitle(
                                text = TextData.Simple(lokaliseString(localizationsR.string.save_discover_new_products_header)),
                                modifier = Modifier.testTag("DiscoverNewProducts"),
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
private fun IKE(
    summary: SaveSummary.IKESummary?,
    status: SaveFeatureTypeRetirementStatus,
    onClick: () -> Unit
) {
    // An advertisement is shown when the IKE status is allowed or the account is on another
    // account, and a value cell is shown otherwise. For example, a status on another account gives
    // an advertisement with the other-account subtitle and clickable set to false, so only the
    // allowed case can be tapped.
    if (status.isStatusAllowed() || status.isOnOtherRealChangeAccount()) {
        SaveAdvertisement(
            title = lokaliseString(localizationsR.string.save_ike_advertisement_title),
            subtitle = getIKESubtitle(status = status),
            imageRes = drawableR.drawable.ic_retirement_account,
            onClick = onClick,
            testTagPrefix = "Ike",
            clickable = !status.isOnOtherRealChangeAccount()
        )
    } else {
        // In the owned case the value falls back to "-" when either the summary or ikeValue is
        // null. The nullable profit is still handed to toReturnValue, which decides how a missing
        // amount is shown.
        saveCell(
            title = lokaliseString(localizationsR.string.save_ike_title),
            icon = drawableR.drawable.ic_retirement_account,
            left = ReturnValue.Default(
                summary?.ikeValue?.formatMoney() ?: "-"
            ),
            leftLabel = lokaliseString(localizationsR.string.save_ike_value_label),
            right = (summary?.profitLoss).toReturnValue(),
            rightLabel = lokaliseString(localizationsR.string.save_ike_profit_label),
            onClick = onClick,
            name = "Ike"
        )
    }
}

@Composable
private fun ISA(
    summary: SaveSummary.ISASummary?,
    status: SaveFeatureTypeRetirementStatus,
    onClick: () -> Unit
) {
    // Same decision as for IKE, applied to the ISA status. Only the string resources and the "Isa"
    // tag prefix differ.
    if (status.isStatusAllowed() || status.isOnOtherRealChangeAccount()) {
        SaveAdvertisement(
            title = lokaliseString(localizationsR.string.save_isa_advertisement_title),
            subtitle = getISASubtitle(status = status),
            imageRes = drawableR.drawable.ic_retirement_account,
            onClick = onClick,
            testTagPrefix = "Isa",
            clickable = !status.isOnOtherRealChangeAccount()
        )
    } else {
        // The ISA cell shares the retirement icon with IKE, so the two are told apart only by
        // title, labels and the name passed to saveCell.
        saveCell(
            title = lokaliseString(localizationsR.string.save_isa_title),
            icon = drawableR.drawable.ic_retirement_account,
            left = ReturnValue.Default(
                summary?.isaValue?.formatMoney() ?: "-"
            ),
            leftLabel = lokaliseString(localizationsR.string.save_isa_value_label),
            right = (summary?.profitLoss).toReturnValue(),
            rightLabel = lokaliseString(localizationsR.string.save_isa_profit_label),
            onClick = onClick,
            name = "Isa"
        )
    }
}

@Composable
private fun Interest(
    summary: SaveSummary.InterestSummary?,
    onClick: () -> Unit
) {
    // Interest has no advertisement state and always renders a cell. Free funds are shown on the
    // left and accrued interest on the right. No name is passed, so saveCell's default naming
    // applies.
    saveCell(
        title = lokaliseString(localizationsR.string.save_interest_title),
        icon = drawableR.drawable.ic_interest,
        left = ReturnValue.Default(
            summary?.freeFunds?.formatMoney() ?: "-"
        ),
        leftLabel = lokaliseString(localizationsR.string.save_interest_value_label),
        right = (summary?.interestAccrued).toReturnValue(),
        rightLabel = lokaliseString(localizationsR.string.save_interest_accrued_label),
        onClick = onClick
    )
}

@Composable
private fun InvestmentPlans(
    summary: SaveSummary.InvestmentPlanSummary?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The enabled flag comes from investmentPlanOpened, so an unopened plan shows an advertisement
    // whose clickability is left to SaveAdvertisement's default.
    if (!enabled) {
        SaveAdvertisement(
            title = lokaliseString(localizationsR.string.save_investment_plans_advertisement_title),
            subtitle = lokaliseString(localizationsR.string.save_investment_plans_advertisement_subtitle),
            imageRes = R.drawable.saveDrawable,
            onClick = onClick,
            testTagPrefix = "Plans"
        )
    } else {
        // An opened plan shows its value, or "-" when the summary or the value is null, next to
        // its profit or loss.
        saveCell(
            title = lokaliseString(localizationsR.string.save_investment_plans_title),
            icon = R.drawable.saveDrawable,
            left = ReturnValue.Default(
                summary?.investmentPlanValue?.formatMoney() ?: "-"
            ),
            leftLabel = lokaliseString(localizationsR.string.save_investment_plans_value_label),
            right = (summary?.profitLoss).toReturnValue(),
            rightLabel = lokaliseString(localizationsR.string.save_investment_plans_profit_label),
            onClick = onClick,
            name = "Plans"
        )
    }
}

@Composable
private fun getIKESubtitle(status: SaveFeatureTypeRetirementStatus): String {
    // Only the other-account state changes the subtitle; every other status reaching the
    // advertisement uses the standard subtitle. This helper is only called from the advertisement
    // branch of IKE.
    val subtitleLabelResId = when {
        status.isOnOtherRealChangeAccount() -> localizationsR.string.save_ike_advertisement_subtitle_other_account
        else -> localizationsR.string.save_ike_advertisement_subtitle
    }
    return lokaliseString(subtitleLabelResId)
}

@Composable
private fun getISASubtitle(status: SaveFeatureTypeRetirementStatus): String {
    // Mirrors getIKESubtitle with the ISA string resources, choosing the other-account subtitle
    // only when the status is on another account.
    val subtitleLabelResId = when {
        status.isOnOtherRealChangeAccount() -> localizationsR.string.save_isa_advertisement_subtitle_other_account
        else -> localizationsR.string.save_isa_advertisement_subtitle
    }
    return lokaliseString(subtitleLabelResId)
}

@Preview
@Composable
private fun SaveScreenPreview() {
    // The preview passes only the header item with the loader off, so it exercises the list layout
    // without needing any summary data.
    AppThemePreview {
        SaveScreen(
            saveItems = persistentListOf(SaveItemType.NewProductsHeader),
            showLoader = false,
            onInvestmentPlansClick = {},
            onInterestClick = {},
            onIKEClick = {},
            onISAClick = {}
        )
    }
}

/*
 * Shows an instrument's basic-info page by switching on the page state. A Content state becomes a
 * lazy list of up to three sections: an optional About section, a Market Hours section that can
 * expand and collapse, and an Essentials section with optional commission details. Every other
 * state goes to the shared content-state handler, along with the reload and premium-button
 * callbacks. Each section's visibility is decided only by whether its data is null or empty.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.CommissionContent
import com.pelvonex.instrumentinfo.ui.components.ValueItemList
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentStateHandler
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun BasicInfoPage(data: BasicInfoData) {
    // Copying the state into a local val lets the `is` check smart-cast it to Content inside the
    // when branch.
    val state = data.state
    when (state) {
        is BasicInfoState.Content -> {
            BasicInfoPageContent(state, data.onMarketHoursExpandSwitch)
        }
        else -> {
            // Any state that is not Content reaches this handler, so BasicInfoData's reload and
            // premium callbacks are used only here.
            InstrumentInfoContentStateHandler(
                state = state,
                onReload = data.onReload,
                onPremiumButtonClick = data.onPremiumButtonClick
            )
        }
    }
}

@Composable
private fun BasicInfoPageContent(
    content: BasicInfoState.Content,
    onMarketHoursExpandSwitch: () -> Unit
) {
    // Each item has a fixed string key, so Compose keeps each section's identity when sections
    // appear or disappear between recompositions.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // If there is no about content, the whole item is left out, including its trailing
        // separator, and Market Hours becomes the first row.
        if (content.aboutSectionContent != null)
            item("BasicInfoAboutSection") {
                AboutSection(
                    content.aboutSectionContent,
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spacingLarge,
                            top = AppTheme.dimens.spacingMedium,
                            end = AppTheme.dimens.spacingLarge,
                            bottom = AppTheme.dimens.spacingLarge
                        ),
                )
                SeparatorNew()
            }


        // Market Hours is always shown. Its modifier starts with animateContentSize, so the height
        // change animates when the expand switch toggles it.
        item("BasicInfoMarketHours") {
            BasicInfoMarketHoursSection(
                content.marketHours,
                onMarketHoursExpandSwitch,
                Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingLarge,
                        top = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge
                    )
            )
            SeparatorNew()
        }

        // This is the last item, so it has no trailing separator.
        item("BasicInfoEssentialsSection") {
            EssentialsSection(
                content.essentials, content.commissionContent,
                Modifier
                    .padding(
                        start = AppTheme.dimens.spacingLarge,
                        top = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge
                    )
            )
        }
    }
}

@Composable
private fun EssentialsSection(
    essentials: List<ValueItem>,
    commissionContent: CommissionContent?,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        modifier = modifier
    ) {
        if (essentials.isNotEmpty())
        {
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(R.string.essentials_section_title)),
                type = SectionHeaderNew.Type.BOLD
            )
            ValueItemList(
                values = essentials,
                showFieldInfoBottomSheet = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The separator appears only when both parts are present. With empty essentials and some
        // commission content, only the commission section shows, with no leading line. With
        // neither, the Column stays empty but keeps its padding.
        if (commissionContent != null) {
            if (essentials.isNotEmpty()) SeparatorNew(
                modifier = Modifier.padding(vertical = AppTheme.dimens.spacingSmall)
            )
            BasicInfoCommissionSection(commissionContent)
        }
    }
}

/**
 * Renders the page preview inside the AppThemePreview wrapper so that the theme dimensions and
 * colours resolve.
 */
@Composable
@AppThemePreview
private fun BasicInfoPagePreview() {
    AppThemePreview {
        BasicInfoComposableSingletons.BasicInfoPageKt.lambda()
    }
}

/*
 * Keeps two composable lambdas as object fields: one renders NationalInsuranceNumberRequiredPage
 * with no-op callbacks, the other lays out the page body inside the padding it is given. The body
 * is a single centred status item showing a localized title, a localized description and a
 * drawable. The item is medium or large depending on isScreenSmall.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.lokaliseString

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsNationalInsuranceNumberRequiredPage {
    /**
     * Passes empty callbacks, so OK and back taps do nothing here; the page renders without any
     * host wiring.
     */
    val previewContent: @Composable () -> Unit =
        {
            NationalInsuranceNumberRequiredPage(
                onOkButtonClick = {},
                onBackClick = {},
            )
        }

    /**
     * The padding comes from the caller and is applied after fillMaxSize, so the box fills the
     * remaining area and centres its child there.
     */
    val pageContent: @Composable (PaddingValues) -> Unit =
        { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // Small screens get size M and others L, and the test tag lets UI tests find this
                // item.
                StateItem(
                    title = lokaliseString(LocalizationsR.string.nM),
                    description = lokaliseString(LocalizationsR.string.lM).simple(),
                    graphicType = StateItem.GraphicType.Image(R.drawable.Kl.unwrapResId()),
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .testTag("NationalInsuranceNumberRequiredSuccessStateItem"),
                    size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                )
            }
        }
}

/*
 * Draws a screen explaining that a national insurance number is needed. It has a top bar with a
 * back button, a description, an illustration, a hint, and a full-width primary button pinned at
 * the bottom. The page keeps no state of its own: both user actions leave through the two
 * callbacks, so the caller decides what back and OK do. Text comes from lokaliseString with
 * resource ids, and colours, spacing and type styles come from AppTheme.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun NationalInsuranceNumberRequiredPage(
    onOkButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The Scaffold reserves room for the top and bottom bars and hands the matching insets to the
    // content lambda as its padding value.
    Scaffold(
        topBar = {
            TopBarWithBackButton(onBackClick, "NationalInsuranceNumberRequiredTopBar")
        },
        bottomBar = {
            ButtonNew(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.spacingM)
                    .testTag("NationalInsuranceNumberRequiredButton"),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onOkButtonClick,
                text = lokaliseString(R.string.national_insurance_number_required_ok),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) {
        // Applying that padding first keeps the column clear of both bars. The horizontal spacingM
        // after it lines the text up with the button's own spacingM padding.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = AppTheme.dimens.spacingM),
        ) {

            Text(
                text = lokaliseString(R.string.national_insurance_number_required_description),
                style = AppTheme.typographyNew.bodyLRegular,
            )

            Spacer(Modifier.height(AppTheme.dimens.spacing24))

            // With a null contentDescription, accessibility services pass over the picture.
            // ContentScale.Inside shrinks it to fit the full width but never enlarges it past its
            // own size.
            Image(
                modifier = Modifier
                    .fillMaxWidth(),
                painter = painterResource(R.drawable.image_nin),
                contentDescription = null,
                contentScale = ContentScale.Inside,
            )

            Spacer(Modifier.height(AppTheme.dimens.spacing24))

            Text(
                text = lokaliseString(R.string.national_insurance_number_required_hint),
                style = AppTheme.typographyNew.bodyMRegular,
            )

            // Weight is available here only because Column provides a ColumnScope, and this spacer
            // takes whatever height is left below the hint.
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Renders the page inside AppThemePreview with no-op callbacks, so AppTheme values resolve in the
 * design tool.
 */
@Preview()
@Composable
private fun NationalInsuranceNumberRequiredPagePreview() {
    AppThemePreview {
        NationalInsuranceNumberRequiredPage(
            onOkButtonClick = {},
            onBackClick = {},
        )
    }
}

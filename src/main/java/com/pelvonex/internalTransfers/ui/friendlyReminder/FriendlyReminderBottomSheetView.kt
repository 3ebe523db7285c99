/*
 * Renders a sheet with a localized title, body text in the theme's secondary color, a square
 * image, and one full-width primary button in the footer. The sheet keeps no state. Its only
 * behavior is the button click, which goes to the callback the caller supplies.
 */
package com.pelvonex.internalTransfers.ui.friendlyReminder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DR
import com.pelvonex.localizations.R as LR

/**
 * The callback runs on every tap, and nothing here prevents repeated taps, so the caller decides
 * what dismissal does.
 */
@Composable
fun FriendlyReminderBottomSheetView(
    onDismissClicked: () -> Unit,
) {
    BottomSheet(
        title = lokaliseString(LR.string.bm),
        bodySlot = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The parent Column centers the text and image and separates them by the theme
                // spacing.
                TextDecorated(
                    text = TextData.Simple(lokaliseString(LR.string.am)),
                    style = AppTheme.typographyNew.bodyMedium,
                    activeColor = AppTheme.tokensNew.text.secondary
                )
                // A fixed 240dp size with a 1:1 ratio keeps the image square at any sheet width.
                Image(
                    image = ProfitImageType.Res(DR.drawable.b),
                    modifier = Modifier.size(240.dp),
                    ratio = Image.Ratio.RATIO_1_1
                )
            }
        },
        footerSlot = {
            ButtonNew(
                text = lokaliseString(LR.string.Zl),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onDismissClicked() },
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}

@Composable
private fun FriendlyReminderBottomSheetViewPreview() = AppThemePreview {
    // The empty lambda makes the button inert in the preview.
    FriendlyReminderBottomSheetView {}
}

/*
 * Builds the bottom sheet content with no state of its own: a body slot holding an image, a
 * localized title and a localized description, and a footer slot holding a full-width primary
 * button. Its only behavior is the onGotItClick callback, which the sheet host maps to hiding the
 * sheet and the preview leaves as a no-op.
 */
package com.pelvonex.withdrawals.ui.underVerification

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

@Composable
internal fun UnderVerificationBottomSheetView(
    onGotItClick: () -> Unit,
) {
    BottomSheet(
        bodySlot = {
            StateItem(
                title = lokaliseString(R.string.i50),
                description = lokaliseString(R.string.h50).simple(),
                graphicType =
                    StateItem.GraphicType.Image(
                        image = ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Vl),
                    ),
                modifier =
                    Modifier.padding(
                        bottom = AppTheme.dimens.contentSpacing,
                    ),
            )
        },
        footerSlot = {
            ButtonNew(
                text = lokaliseString(R.string.g50),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onGotItClick() },
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}

/**
 * AppThemePreview wraps the view so theme values such as AppTheme.dimens resolve in the preview.
 */
@Composable
private fun UnderVerificationBottomSheetViewPreview() {
    AppThemePreview {
        UnderVerificationBottomSheetView(
            onGotItClick = {},
        )
    }
}

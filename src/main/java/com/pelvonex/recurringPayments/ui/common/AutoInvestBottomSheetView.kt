package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.recurringPayments.R
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImageViewState
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * A sheet that only tells something about the auto-invest: the title under its image, and one
 * button that closes the sheet.
 */
@Composable
fun AutoInvestBottomSheetView(
    title: String,
    dismissBottomSheet: () -> Unit,
) {
    PopupImage(
        viewState = PopupImageViewState(
            title = title,
            paragraphs = persistentListOf(),
            imageRes = R.drawable.ic_auto_invest,
            buttons = PopupImageButtons.One(
                text = lokaliseString(LocalizationsR.string.got_it),
                onClick = dismissBottomSheet,
            ),
        ),
    )
}

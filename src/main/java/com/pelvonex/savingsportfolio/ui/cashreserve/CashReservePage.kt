/*
 * Renders the cash reserve help as a full-screen column: toolbar on top, a scrolling text body in
 * the middle and a full-width button fixed at the bottom. It holds no state; both callbacks come
 * from the caller, which decides what each click does.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * What the cash reserve of a plan is: a title and an explanation, with an OK button that closes
 * the page, as the back arrow does.
 */
@Composable
fun CashReservePage(
    onResetClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The back arrow calls onBackClick; the test tag lets UI tests find the toolbar.
        Toolbar(
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(R.string.cash_reserve_toolbar_title)),
                    singleLine = true,
                )
            ),
            modifier = Modifier.testTag("CashReserveToolbar"),
            leading = ToolbarLeading.createBackIcon(onBackClick),
        )
        // weight(1f) gives the body only the height left after the toolbar and button, so a long
        // description scrolls inside it instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.dimens.horizontalPadding),
        ) {
            // Vertical padding separates the header from the toolbar above and the description
            // below.
            Text(
                text = lokaliseString(R.string.cash_reserve_title),
                style = AppTheme.typographyNew.header,
                color = AppTheme.tokensNew.text.primary,
                modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium),
            )
            Text(
                text = lokaliseString(R.string.cash_reserve_description),
                style = AppTheme.typographyNew.body,
                color = AppTheme.tokensNew.text.primary,
            )
            // A Spacer with no size of its own gets its size from the padding: spacingMedium on
            // every side makes it 2 × spacingMedium tall, leaving room at the end of the scroll.
            Spacer(modifier = Modifier.padding(AppTheme.dimens.spacingMedium))
        }
        // Sits outside the scrolling column, so it stays visible however far the text is scrolled;
        // the click goes to onResetClick.
        ButtonNew(
            text = lokaliseString(R.string.cash_reserve_ok_button),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = onResetClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.spacingMedium)
                .testTag("CashReserveOkButton"),
        )
    }
}

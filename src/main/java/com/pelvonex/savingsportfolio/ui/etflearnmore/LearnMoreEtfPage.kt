/*
 * Shows a full-screen information page: a toolbar with a title and back icon, a scrolling list
 * with a header and five bullet lines, and a wide primary button floating at the bottom centre.
 * The page reports user actions only through its two callbacks: onBackClick goes to the toolbar
 * icon and onOkClick to the button. One LazyListState is shared by the list and the toolbar, so
 * the toolbar elevation follows the scroll position. Each bullet is a row that paints a small
 * circle beside its text.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun LearnMoreEtfPage(
    onOkClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The five strings are resolved on every recomposition, and their order here is the order on
    // screen; items() below renders one row per entry, so adding a bullet only needs a new entry.
    val bulletText = listOf(
        lokaliseString(R.string.yg),
        lokaliseString(R.string.Cg),
        lokaliseString(R.string.wg),
        lokaliseString(R.string.Ag),
        lokaliseString(R.string.Dg),
    )
    // The state is remembered so the scroll position survives recomposition, and the same instance
    // goes to both lazyListElevation and the LazyColumn, which ties the toolbar shadow to
    // scrolling.
    val lazyListState = rememberLazyListState()
    // contentWindowInsets is zeroed, so the paddingValues handed to the content carry no
    // system-inset padding from the scaffold.
    Scaffold(
        topBar = {
            Toolbar(
                title = ToolbarText.Text(
                    ValueTextViewState(
                        value = ReturnValue.Default(lokaliseString(R.string.xg)),
                        singleLine = true,
                    )
                ),
                modifier = Modifier.testTag("LearnMoreToolbar"),
                leading = ToolbarLeading.createBackIcon(onBackClick),
                elevation = lazyListElevation(listState = lazyListState),
            )
        },
        floatingActionButton = {
            ButtonNew(
                text = lokaliseString(R.string.Rn),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                onClick = onOkClick,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .fillMaxWidth()
                    .testTag("LearnMoreConfirmBtn"),
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .testTag("LearnMoreContent"),
            contentPadding = PaddingValues(
                horizontal = AppTheme.dimens.spacingMedium
            ),
            state = lazyListState,
        ) {
            // The leading gap is its own list item, so it scrolls away with the content instead of
            // staying fixed under the toolbar.
            item {
                Spacer(
                    modifier = Modifier.height(AppTheme.dimens.spacingSmall)
                )
            }
            // The header and the spacer below it share one item, so they always scroll as a single
            // unit.
            item {
                Text(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.spacingSmall)
                        .testTag("HeaderText"),
                    text = lokaliseString(R.string.vg),
                    style = AppTheme.typographyNew.header
                )

                Spacer(
                    modifier = Modifier.height(AppTheme.dimens.spacingMedium)
                )
            }
            // Each string gets one BulletListItem, and the dot and the text both use the primary
            // text colour.
            items(bulletText) { bulletItem ->
                BulletListItem(
                    text = bulletItem,
                    color = AppTheme.tokensNew.text.primary,
                )
            }
            // Adds a bottom gap after the last bullet.
            item {
                Spacer(
                    modifier = Modifier.height(AppTheme.dimens.spacingMedium)
                )
            }
        }
    }
}

@Composable
private fun BulletListItem(text: String, color: Color) {
    // Every row has medium vertical padding, so the space between two adjacent bullets is twice
    // spacingMedium.
    Row(
        modifier = Modifier
            .padding(
                vertical = AppTheme.dimens.spacingMedium
            )
            .testTag("BulletItem"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is a pix6 square with small padding at the start, end and top; because the row
        // centres the whole padded canvas, the top padding places the dot below the text's
        // vertical centre.
        Canvas(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.spacingSmall,
                    end = AppTheme.dimens.spacingSmall,
                    top = AppTheme.dimens.spacingSmall,
                )
                .size(AppTheme.dimens.pix6)
        ) {
            // With no radius or centre given, drawCircle uses half the smaller canvas side and
            // centres the circle, so the dot fills the pix6 square.
            drawCircle(color = color)
        }
        Text(
            text = text,
            modifier = Modifier.testTag("BulletItemText"),
            color = color,
            style = AppTheme.typographyNew.body
        )
    }
}

/**
 * The preview passes no-op callbacks and wraps the page in AppThemePreview so the AppTheme values
 * resolve.
 */
@Composable
@Preview
private fun LearnMoreEtfPagePreview() {
    AppThemePreview {
        LearnMoreEtfPage(
            onOkClick = {},
            onBackClick = {},
        )
    }
}

/*
 * Draws a full-width column with an image above a paragraph of localised text, spaced by the
 * theme's item spacing.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.etf

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.lokaliseString

/**
 * The page's opening item: an image above a paragraph of text.
 */
@Composable
internal fun FragmentHeader(@DrawableRes image: Int, @StringRes text: Int) {
    // itemPadding comes before the vertical content padding in the chain, so the vertical inset is
    // added on top of whatever itemPadding applies.
    Column(
        modifier = Modifier.fillMaxWidth().itemPadding().padding(vertical = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services read
        // only the text below it.
        Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.fillMaxWidth())
        // The string resource id is resolved through lokaliseString to get the shown text.
        Text(text = lokaliseString(text), color = AppTheme.tokensNew.text.primary, style = AppTheme.typographyNew.body)
    }
}

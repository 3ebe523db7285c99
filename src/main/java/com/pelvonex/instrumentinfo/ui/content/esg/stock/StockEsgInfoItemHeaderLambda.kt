/*
 * Draws the full-width section header for the stock ESG list, with localized text from
 * lokaliseString, the theme's header spacing below it, then itemPadding.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.stock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Typed as a LazyItemScope extension, so it can only run inside a lazy list item's content.
 */
internal val StockEsgInfoItemHeaderLambda: @Composable LazyItemScope.() -> Unit =
    {
        SectionHeaderNewWithoutSubtitle(
            text = lokaliseString(R.string.vq).simple(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.headerSpacing)
                .itemPadding()
        )
    }

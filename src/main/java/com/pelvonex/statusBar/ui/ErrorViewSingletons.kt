/*
 * Holds one composable lambda that stacks three ErrorView samples, separated by the theme's item
 * spacing. The samples show plain, underlined, bold and dashed tagged text, and every click
 * handler is a no-op.
 */
package com.pelvonex.statusBar.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.text.TextData

object ErrorViewSingletons {
    /**
     * Because this is a val on an object, every caller gets the same lambda instance.
     */
    val errorViewLambda: @Composable () -> Unit = {
        Column {
            ErrorView(TextData.Tagged("Error message"), {})
            Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
            ErrorView(TextData.Tagged("Something went wrong <u>Reload</u>"), {})
            Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
            ErrorView(TextData.Tagged("Text <b>bold</b> and <d>dashed</d>"), {})
        }
    }
}

/*
 * Holds a single composable lambda that lays out three full-width LabelBar rows in a Column. The
 * rows get the first two, the first three and then all four entries of a fixed page-label list.
 * Each row is followed by a Spacer sized from the theme spacing.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.collections.immutable.toPersistentList

internal object ComposableSingletonsLabelBarKt {
    @JvmField
    val labelBarContent: @Composable () -> Unit = {
        val labels = listOf("Page 1", "Page 2", "Page 3", "Page 4")

        Column {
            // take(2) and take(3) copy a prefix of the four labels. take never throws when asked
            // for more items than the list holds; it returns the whole list instead.
            LabelBar(
                items = labels.take(2).toPersistentList(),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(AppTheme.dimens.spacing))
            LabelBar(
                items = labels.take(3).toPersistentList(),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(AppTheme.dimens.spacing))
            LabelBar(
                items = labels.toPersistentList(),
                modifier = Modifier.fillMaxWidth(),
            )
            // This last Spacer also leaves a gap below the final bar.
            Spacer(Modifier.height(AppTheme.dimens.spacing))
        }
    }
}

/*
 * Renders content.collections as a horizontally scrolling LazyRow placed inside one item of an
 * outer lazy list. Each tap becomes DiscoverEvent.OnCollectionClick carrying the tapped
 * collection. Spacing comes from AppTheme.dimens, and the shared nullKey lambda gives every
 * element the same null content type.
 */
package com.pelvonex.retirement.ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Горизонтальная лента коллекций.
 *
 * Используется стандартный LazyRow.
 *
 * Параметры оформления считываются из AppTheme.dimens.
 */
internal class ContentRow(
    private val content: DiscoverContent,
    private val onEvent: (DiscoverEvent) -> Unit,
) {

    /**
     * Рендерит LazyRow с коллекциями.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val dimens = AppTheme.dimens
        // horizontalPadding goes into contentPadding rather than a modifier, so the first and last
        // cards are inset while scrolled cards still reach the row edges. Cards are separated by
        // verticalSpacing.
        LazyRow(
            modifier = Modifier.padding(bottom = dimens.bottomPadding),
            contentPadding = PaddingValues(horizontal = dimens.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(dimens.verticalSpacing),
        ) {
            // Elements are addressed only by position. For example, three collections produce
            // indices 0 to 2, with no stable keys.
            val collections = content.collections
            // Каждая коллекция — отдельный элемент строки.
            items(
                count = collections.size,
                contentType = nullKey,
            ) { collectionIndex ->
                val collection = collections[collectionIndex]
                // The click lambda captures the collection at this index, so the event carries the
                // object itself rather than its position.
                Collection(
                    state = collection,
                    onClick = {
                        onEvent(DiscoverEvent.OnCollectionClick(collection))
                    },
                )
            }
        }
    }
}

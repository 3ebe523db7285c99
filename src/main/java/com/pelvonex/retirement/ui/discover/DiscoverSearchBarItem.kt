package com.pelvonex.retirement.ui.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Компонент строки поиска в верхней части Discover.
 *
 * При нажатии вызывает OnSearchBarClick.
 *
 * Отображает текст, заданный полем [DiscoverContent.searchBarText],
 * и оформлен через SearchBarClickable.
 */
internal class DiscoverSearchBarItem(
    private val content: DiscoverContent,
    private val onEvent: (DiscoverEvent) -> Unit,
) {

    /**
     * Рендерит строку поиска как элемент списка.
     *
     * Отступы берутся из AppTheme.dimens (dimens.verticalSpacing сверху
     * и горизонтальные отступы).
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Both padding calls add up: top spacing plus horizontal insets. The test tag string is
        // what UI test lookups match, so renaming it changes what they find.
        val dimens = AppTheme.dimens
        SearchBarClickable(
            title = content.searchPlaceHolder,
            onClick = {
                onEvent(DiscoverEvent.OnSearchBarClick)
            },
            modifier = Modifier
                .padding(top = dimens.verticalSpacing)
                .padding(horizontal = dimens.horizontalPadding)
                .testTag("DiscoverSearchBar"),
        )
    }
}

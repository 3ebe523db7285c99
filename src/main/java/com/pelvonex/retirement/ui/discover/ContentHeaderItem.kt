/*
 * Renders the collections section title from DiscoverContent as a single lazy-list item, using the
 * design system's section header without a subtitle. All spacing comes from AppTheme.dimens, so it
 * follows the current theme.
 */
package com.pelvonex.retirement.ui.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.simple

/**
 * Компонент заголовка раздела.
 *
 * Использует sectionTitle из DiscoverContent.
 */
internal class ContentHeaderItem(
    private val content: DiscoverContent,
) {

    /**
     * Рендерит заголовок раздела как отдельный item списка.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Dimensions are read inside the composable call, so they come from the theme in effect at
        // this item.
        val dimens = AppTheme.dimens
        // Horizontal padding is applied first. The vertical gap then reuses the theme's
        // bottomPadding above the header and verticalSpacing below it.
        SectionHeaderNewWithoutSubtitle(
            text = content.collectionsSectionTitle.simple(),
            modifier = Modifier
                .padding(horizontal = dimens.horizontalPadding)
                .padding(
                    top = dimens.bottomPadding,
                    bottom = dimens.verticalSpacing,
                ),
        )
    }
}

/*
 * Renders a language picker as one lazy list: a header item showing the current language, a
 * "change to" header, then one row per entry in state.languages, all drawn by LanguageItem. Taps
 * are only reported through onLanguageSelected, so the highlighted row changes only when the
 * caller supplies a new state. A LaunchedEffect keyed on the selection scrolls the list when the
 * selected row is not among the visible items. Arabic rows carry a localized subtitle and ignore
 * clicks.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.centralLanguage.ui.selectLanguage.Language
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageState
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.flag.toProfitFlag
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ContentView(
    state: SelectLanguageState.Content,
    onLanguageSelected: (Language) -> Unit
) {
    val selectionSignal = state.selected
    val lazyListState = rememberLazyListState()
    // Keyed on the selection, so the effect restarts, cancelling any earlier run, each time a
    // different language is selected.
    LaunchedEffect(selectionSignal) {
        // A null selection, or one absent from state.languages, gives -1, so no scrolling happens.
        val index = state.languages.indexOf(state.selected)
        if (index != -1) {
            // 1 offset for first section
            val selectedVisible =
                lazyListState.layoutInfo.visibleItemsInfo.drop(1).firstOrNull {
                    // Language rows use their code as key, so a visible row matches by code; the
                    // two header items have fixed string keys and cannot match a real code.
                    it.key == state.selected?.code
                } != null
            if (!selectedVisible) {
                // scrollToItem suspends inside the effect's coroutine, and an offset of 0 puts the
                // target item's top at the list's top.
                lazyListState.scrollToItem(index, 0)
            }
        }
    }
    LazyColumn(state = lazyListState) {
        // Keys must be unique across the whole list, so these header keys must never equal a
        // language code.
        item(key = "Current Language") {
            Column(
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.contentPadding)
            ) {
                Text(
                    text = lokaliseString(LocalizationsR.string.current_language),
                    modifier = Modifier.padding(
                        horizontal = AppTheme.dimens.contentPadding,
                        vertical = AppTheme.dimens.itemSpacing
                    ),
                    style = AppTheme.typographyNew.headingSBold
                )
                val language = state.current
                // The current language stays highlighted until something is selected; after that
                // it is highlighted only while the selection equals it.
                LanguageItem(
                    flagCode = language.displayName,
                    name = language.selectedDisplayName,
                    isSelected = state.selected == null || state.selected == language,
                    onClicked = { onLanguageSelected(language) }
                )
            }
        }
        item(key = "Change To") {
            Box(
                modifier = Modifier
                    .padding(AppTheme.dimens.contentPadding)
            ) {
                Text(
                    text = lokaliseString(LocalizationsR.string.change_to),
                    style = AppTheme.typographyNew.headingSBold
                )
            }
        }
        val languages = state.languages
        // Keying by code lets rows keep their identity when the list changes, and a shared
        // contentType lets every language row reuse the same composition slots.
        items(
            count = languages.size,
            key = { index -> languages[index].code },
            contentType = { Language::class }
        ) { index ->
            val language = languages[index]
            // Arabic rows can still be highlighted if selected, but because isEnabled is false,
            // tapping them never calls onLanguageSelected.
            LanguageItem(
                flagCode = language.displayName,
                name = language.selectedDisplayName,
                subtitle = language.addSubtitleForArabic(),
                isSelected = state.selected == language,
                isEnabled = !language.isArabic(),
                onClicked = { onLanguageSelected(language) }
            )
        }
    }
}

/**
 * Draws one full-width row with a flag, a name, an optional subtitle and a check icon, adding a
 * highlight background and the icon only when isSelected is true.
 */
@Composable
fun LanguageItem(
    flagCode: String,
    name: String,
    subtitle: String? = null,
    isSelected: Boolean,
    isEnabled: Boolean = true,
    onClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .conditional(isSelected) {
                background(AppTheme.tokensNew.backgroundColors.info)
            }
            .clickable(enabled = isEnabled, onClick = onClicked)
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.contentPadding,
                vertical = AppTheme.dimens.contentPadding
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing, Alignment.Start)
        ) {
            Flag(
                flagCode.toProfitFlag(),
                size = Flag.Size.M
            )
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
            ) {
                Text(
                    text = name,
                    style = AppTheme.typographyNew.bodyMRegular
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = AppTheme.typographyNew.captionMRegular,
                        color = AppTheme.tokensNew.text.secondary
                    )
                }
            }
            if (isSelected) {
                IconNew(
                    icon = ProfitIcons.Check.icon,
                    size = IconNew.Size.M,
                    color = AppTheme.tokensNew.icon.info
                )
            }
        }
        SeparatorNew()
    }
}

@Composable
private fun Language.addSubtitleForArabic(): String? {
    return if (isArabic()) lokaliseString(LocalizationsR.string.arabic_language_subtitle) else null
}

private fun Language.isArabic(): Boolean {
    // Only the exact code "ar" matches; any other form of the code is treated as not Arabic.
    return code == "ar"
}

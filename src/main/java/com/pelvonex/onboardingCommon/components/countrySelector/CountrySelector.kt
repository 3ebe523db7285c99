/*
 * Renders a searchable country picker in Compose. The public CountrySelector keeps the search text
 * and the highlighted country in remembered state, filters the given list on every recomposition,
 * and lays out a search field, an optional pinned initial country, and either a lazy list or an
 * empty-state page. Each row is drawn by the private CountryItem, which hands the tapped item back
 * so the selector updates its own highlight before calling the caller's onSelect. A sample country
 * list feeds three previews covering the pinned, empty and tall layouts.
 */
package com.pelvonex.onboardingCommon.components.countrySelector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.flag.toProfitFlag
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignSystemR

/**
 * Country selector.
 * Allows user to search and select country. Shows the initial country first,
 * then the list of the remaining countries.
 * @param initialItem Country shown on top, or null if there is none.
 * @param countries List of countries to display.
 * @param onSelect Callback when user selects a country.
 */
@Composable
fun CountrySelector(
    initialItem: CountryItem?,
    countries: List<CountryItem>,
    onSelect: (CountryItem) -> Unit,
) {
    // Remembered without a key, so the text survives recomposition but starts empty again whenever
    // the selector re-enters composition.
    var query by remember { mutableStateOf("") }
    // Seeded from initialItem only on first composition; since remember has no key, a later change
    // to initialItem does not move the highlight.
    var selected by remember { mutableStateOf<CountryItem?>(initialItem) }

    // Without a query the initial country is left out, as it is shown on top
    val filteredCountries =
        countries.filter {
            // Both branches run per item on each recomposition. With an empty query and Italy as
            // initialItem, the 17 sample countries become 16. With a query the initial country is
            // not excluded, so it can appear in the list like any other.
            if (query.isEmpty()) {
                // Matches on code, not name. With a null initialItem the right side is null, so
                // only items whose codeIso2 is null would be dropped.
                it.codeIso2 != initialItem?.codeIso2
            } else {
                // Case-insensitive substring match on the name only. A query of a single space is
                // not empty, so it keeps only names containing a space, such as United Kingdom,
                // United States and South Africa.
                it.name.contains(query, ignoreCase = true)
            }
        }

    // With no query the top row shows whenever there is an initial country and any country
    // to pick, even if the list below ends up empty.
    val showInitialItem = query.isEmpty() && initialItem != null && countries.isNotEmpty()

    // The list and the status page both take weight(1f), so they get whatever height is left under
    // the search field and the pinned row.
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                top = AppTheme.dimens.spacing32,
            ),
    ) {
        // Search stays at the top
        SearchInput(
            modifier = Modifier.padding(AppTheme.dimens.spacing32),
            size = SearchInput.Size.L,
            value = query,
            placeholder = lokaliseString(R.string.country_selector_search_placeholder),
            onValueChanged = {
                query = it
            }
        )

        // Initial country on top while no query is entered
        if (showInitialItem && initialItem != null) {
            // If countries holds only the initial one, the filtered list is empty and only the
            // top row is shown, without the list.
            SectionHeaderNewWithoutSubtitle(
                modifier =
                    Modifier.padding(
                        horizontal = AppTheme.dimens.spacing32,
                    ),
                text = TextData.Simple(lokaliseString(R.string.country_selector_initial_country_header)),
            )

            // No separator here, and with no query the initial country is excluded from the list,
            // so this row is its only appearance. The local selected state is set before the
            // caller's callback, so the highlight moves even if the caller does nothing.
            CountryItem(
                item = initialItem,
                isSelected = initialItem == selected,
                showSeparator = false,
                onSelect = {
                    selected = it
                    onSelect.invoke(it)
                },
            )
        }

        // When the filtered list is empty, the status page appears only if the pinned row is
        // hidden. With countries holding just Italy, Italy pinned and no query, the result is the
        // pinned row alone, with neither list nor status page.
        if (filteredCountries.isNotEmpty()) {
            SectionHeaderNewWithoutSubtitle(
                modifier =
                    Modifier.padding(
                        horizontal = AppTheme.dimens.spacing32,
                    ),
                text = TextData.Simple(lokaliseString(R.string.country_selector_countries_header)),
            )
            LazyColumn(
                Modifier.weight(1f),
            ) {
                // Rows are keyed by codeIso2, so codes must be unique within the filtered list,
                // since LazyColumn rejects duplicate keys. The keys also keep each row's identity
                // stable as filtering changes.
                items(
                    items = filteredCountries,
                    key = {
                        it.codeIso2
                    },
                ) { item ->
                    CountryItem(
                        item = item,
                        isSelected = item == selected,
                        onSelect = {
                            selected = it
                            onSelect.invoke(it)
                        },
                    )
                }
            }
        } else if (!showInitialItem) { // eg query was entered and no filtered countries found
            // This also shows with no query when countries is empty.
            StatusPage(
                modifier = Modifier.weight(1f),
                icon = DesignSystemR.drawable.status_empty_result,
                header = lokaliseString(R.string.country_selector_empty_title),
                subheader = lokaliseString(R.string.country_selector_empty_subtitle)
            )
        }
    }
}

/**
 * Draws one tappable row. When isSelected is true the row gets the secondary accent background, a
 * check icon and no bottom separator. Otherwise the background is transparent and the separator
 * shows unless showSeparator is false.
 */
@Composable
private fun CountryItem(
    item: CountryItem,
    isSelected: Boolean,
    showSeparator: Boolean = true,
    onSelect: (CountryItem) -> Unit = {},
) {
    Column(
        modifier =
            Modifier
                .background(
                    if (isSelected) {
                        AppTheme.colors.surfaceAccent.secondary
                    } else {
                        Color.Transparent
                    },
                ).clickable {
                    // Passes back its own item, so the selector compares the same object when
                    // deciding which row is highlighted.
                    onSelect(item)
                },
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.spacing32),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The flag resource is looked up from the two-letter code, not from the display name.
            Flag(
                resId = item.codeIso2.toProfitFlag(),
                size = Flag.Size.M,
            )
            Spacer(
                Modifier.width(
                    width = AppTheme.dimens.pix8,
                ),
            )
            // weight(1f) lets the name take all remaining width, which pushes the check icon to
            // the end of the row.
            Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                text = item.name,
                style = AppTheme.typographyNew.labelMedium,
                color = AppTheme.colors.text.neutral,
                textAlign = TextAlign.Start,
            )
            if (isSelected) {
                IconNew(
                    icon = ProfitIcons.Check.icon,
                    size = IconNew.Size.M,
                    color = AppTheme.colors.accent.primary,
                )
            }
        }
        // The separator is dropped under the selected row, and always under the pinned row, which
        // passes showSeparator = false.
        if (showSeparator && !isSelected) {
            SeparatorNew()
        }
    }
}

/**
 * Sample data for the previews, holding 17 entries. Inside CountrySelector the parameter named
 * countries shadows this value.
 */
internal val countries =
    listOf(
        CountryItem("Poland", "pl"),
        CountryItem("Austria", "at"),
        CountryItem("Germany", "de"),
        CountryItem("France", "fr"),
        CountryItem("Italy", "it"),
        CountryItem("Spain", "es"),
        CountryItem("Norway", "no"),
        CountryItem("United Kingdom", "gb"),
        CountryItem("United States", "us"),
        CountryItem("Canada", "ca"),
        CountryItem("Australia", "au"),
        CountryItem("Japan", "jp"),
        CountryItem("China", "cn"),
        CountryItem("Brazil", "br"),
        CountryItem("Argentina", "ar"),
        CountryItem("Mexico", "mx"),
        CountryItem("South Africa", "za"),
    )

/** Preview: selector with top option (initial country first). */
@Preview
@Composable
private fun CountrySelectorPreviewCollapsed() =
    AppThemePreview {
        // Index 4 is Italy, so Italy is pinned on top and the other 16 countries are listed below.
        CountrySelector(
            initialItem = countries[4],
            countries = countries,
            onSelect = {},
        )
    }

/** Preview: empty country list without an initial country. */
@Preview
@Composable
private fun CountrySelectorPreviewNoCountries() =
    AppThemePreview {
        // Both inputs are empty, so the filtered list is empty and showInitialItem is false, which
        // makes the status page the only content under the search field.
        CountrySelector(
            initialItem = null,
            countries = emptyList(),
            onSelect = {},
        )
    }

/** Preview: expanded (more vertical space). */
@Preview(heightDp = 1000)
@Composable
private fun CountrySelectorPreviewExpanded() =
    AppThemePreview {
        // Uses the same inputs as the collapsed preview at 1000dp height, so more list rows fit in
        // view.
        CountrySelector(
            initialItem = countries[4],
            countries = countries,
            onSelect = {},
        )
    }

/*
 * Previews the institution list page with a fixed state built inline, so the layout can be seen
 * without loading any data. The state uses the Success form of Resource, and every callback
 * argument is an empty lambda.
 */
package com.pelvonex.retirement.ui.institutionList

import androidx.compose.runtime.Composable
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample list: three headers, then 2, 2 and 6 institution rows, each with false in the last
 * field and no nothing-chosen error.
 */
// Preview content: the page filled with sample institution groups and no-op callbacks.
@Composable
internal fun InstitutionListPageSamplePreview() {
    // The arguments are positional: the state first, then four empty lambdas in the order of the
    // page's callback parameters. Headers and rows share one flat list, so each group is formed
    // only by a header being followed by its rows.
    InstitutionListPage(
        InstitutionListState(
            Resource.Success(
                InstitutionListContent(
                    institutionRowViewData = persistentListOf(
                        InstitutionRowViewData.GroupHeader("Group 1"),
                        InstitutionRowViewData.InstitutionRow("1", "Institution 1", false),
                        InstitutionRowViewData.InstitutionRow("2", "Institution 2", false),
                        InstitutionRowViewData.GroupHeader("Group 2"),
                        InstitutionRowViewData.InstitutionRow("3", "Institution 3", false),
                        InstitutionRowViewData.InstitutionRow("4", "Institution 4", false),
                        InstitutionRowViewData.GroupHeader("Group 3"),
                        InstitutionRowViewData.InstitutionRow("5", "Institution 5", false),
                        InstitutionRowViewData.InstitutionRow("6", "Institution 6", false),
                        InstitutionRowViewData.InstitutionRow("7", "Institution 7", false),
                        InstitutionRowViewData.InstitutionRow("8", "Institution 8", false),
                        InstitutionRowViewData.InstitutionRow("9", "Institution 9", false),
                        InstitutionRowViewData.InstitutionRow("10", "Institution 10", false),
                    ),
                    isNothingChosenError = false
                )
            )
        ),
        {},
        {},
        {},
        {}
    )
}

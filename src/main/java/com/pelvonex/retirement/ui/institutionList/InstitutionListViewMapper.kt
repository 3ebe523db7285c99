/*
 * Flattens institution groups into a single display list, in input order: each group adds a header
 * row followed by one row per institution.
 */
package com.pelvonex.retirement.ui.institutionList

import javax.inject.Inject
import com.pelvonex.retirement.util.StringHelper
import com.pelvonex.retirementAccount.domain.model.InstitutionGroup
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

class InstitutionListViewMapper @Inject constructor(
    private val stringHelper: StringHelper
) {
    /**
     * For example, groups with 2 and 1 institutions give 5 rows: header, 2 rows, header, 1 row. An
     * empty input gives an empty list.
     */
    fun mapGroups(groups: List<InstitutionGroup>): PersistentList<InstitutionRowViewData> =
        buildList {
            groups.forEach { group ->
                add(
                    InstitutionRowViewData.GroupHeader(
                        title = stringHelper.getLocalizedString(group.nameKey) ?: group.nameKey
                    )
                )

                addAll(
                    group.institutions.map { institution ->
                        InstitutionRowViewData.InstitutionRow(
                            id = institution.id,
                            name = institution.fullName,
                            isChosen = false
                        )
                    }
                )
            }
        }.toPersistentList()
}

/*
 * Two kinds of list rows: titled group headers, and selectable institution rows whose id is cached
 * when chosen.
 */
package com.pelvonex.retirement.ui.institutionList

sealed class InstitutionRowViewData {

    data class GroupHeader(
        val title: String
    ) : InstitutionRowViewData()

    data class InstitutionRow(
        val id: String,
        val name: String,
        val isChosen: Boolean
    ) : InstitutionRowViewData()
}

/*
 * Loaded page data: one flat persistent list of headers and institution rows, plus an error flag.
 */
package com.pelvonex.retirement.ui.institutionList

import kotlinx.collections.immutable.PersistentList

data class InstitutionListContent(
    val institutionRowViewData: PersistentList<InstitutionRowViewData>,
    val isNothingChosenError: Boolean
)

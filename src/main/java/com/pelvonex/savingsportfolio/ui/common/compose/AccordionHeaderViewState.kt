/*
 * Bundles an accordion header's leading text, section rows, expanded flag and trailing variant;
 * @Immutable plus PersistentList let Compose skip recomposing it when nothing changed.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import kotlinx.collections.immutable.PersistentList

@Immutable
internal data class AccordionHeaderViewState(
    val leading: ValueTextViewState,
    val sectionRows: PersistentList<SectionRowViewState>,
    val isExpanded: Boolean,
    val trailing: AccordionHeaderTrailingVariant,
)

/*
 * Describes the content of one section row as leading, center and trailing slots plus an optional
 * explanation icon, where only the leading slot is required.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.components.SectionRowCenter
import com.pelvonex.designsystem.profit.components.SectionRowExplanationIcon
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing

/**
 * Center and trailing default to a None value rather than null, while a missing explanation icon
 * is null.
 */
@Immutable
internal data class SectionRowViewState(
  val leading: SectionRowLeading,
  val center: SectionRowCenter = SectionRowCenter.None,
  val trailing: SectionRowTrailing = SectionRowTrailing.None,
  val explanationIcon: SectionRowExplanationIcon? = null
)

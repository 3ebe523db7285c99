/*
 * Renders one instrument row of a history filter list by mapping a HistoryInstrumentFilterState
 * onto the design system's ActionListItem, with a URL logo, an asset-class badge, a description
 * subtitle and a checkbox. A themed preview shows an unselected sample row.
 */
package com.pelvonex.portfolio.historyCommon.ui.instrument

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Holds no state of its own: the checkbox shows isSelected and its new checked value is dropped,
 * so onChecked gets only the id and the caller must supply a state with the flipped flag for the
 * box to change.
 */
@Composable
fun HistoryInstrumentFilterItem(
  instrument: HistoryInstrumentFilterState,
  onChecked: (id: Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  // displayName serves both as the row title and as the logo's text placeholder.
  ActionListItem(
    instrument = ActionListItem.Instrument(
      name = instrument.displayName,
      logo = InstrumentNameNew.Logo(
        type = InstrumentLogoNew.Type.Image(
          image = ProfitImageType.Url(instrument.logoUrl),
          placeholder = InstrumentLogoNew.Placeholder.Text(instrument.displayName),
        ),
        size = InstrumentLogoNew.Size.M,
      ),
      type = InstrumentNameNew.Type.Badge(instrument.displayAssetClass),
      subtitle = instrument.description,
    ),
    selectionItem = ActionListItem.SelectionItem.Checkbox(
      checked = instrument.isSelected,
      onCheckedChange = { onChecked(instrument.id) },
    ),
    horizontalPadding = ActionListItem.Paddings.L,
    modifier = modifier,
  )
}

@Composable
private fun HistoryInstrumentFilterItemPreview() {
  AppThemePreview {
    HistoryInstrumentFilterItem(
      instrument = HistoryInstrumentFilterState(
        id = 1,
        displayName = "Instrument 1",
        description = "Description 1",
        displayAssetClass = "ETF",
        logoUrl = "logoUrl",
        isSelected = false,
      ),
      onChecked = {},
    )
  }
}

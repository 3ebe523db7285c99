/*
 * Composes a statistics section made of a localized header followed by two legacy Android views,
 * min/max first and then statistics. Both views are built by their providers for the same
 * instrument id and fragment. The views are created only inside AndroidView factories, so each
 * provider receives the Context of the composition.
 */
package com.pelvonex.neworder.common.components.legacy.statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun Statistics(
    statisticsViewProvider: IStatisticsViewProvider,
    minMaxViewProvider: IMinMaxViewProvider,
    legacyInstrumentId: String,
    fragment: Fragment,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets horizontal content padding, and the children stack from the top,
    // aligned to the start edge.
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header spans the full width, and sectionTopPadding separates it from the content
        // above.
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.statistics_title)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.sectionTopPadding)
        )
        // The factory reads legacyInstrumentId and fragment only when it creates the view. With no
        // update block, a later change to either leaves the existing view unchanged. A non-null
        // onReset lets Compose reuse the view, and the empty lambda leaves it as it is.
        AndroidView(
            factory = {
                minMaxViewProvider.createMinMaxView(
                    context = it,
                    instrumentId = legacyInstrumentId,
                    fragment = fragment
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.contentPadding),
            onReset = {}
        )
        // Built the same way as the min/max view, with the same top padding.
        AndroidView(
            factory = {
                statisticsViewProvider.createStatisticsView(
                    context = it,
                    instrumentId = legacyInstrumentId,
                    fragment = fragment
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.contentPadding),
            onReset = {}
        )
    }
}

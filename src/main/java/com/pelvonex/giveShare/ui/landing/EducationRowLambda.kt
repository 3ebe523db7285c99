/*
 * Builds an ElementRow for the education entry, with a localized title and subtitle looked up by
 * resource id, a medium education icon logo at the start and a chevron at the end.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit2.components.ElementLogo
import com.pelvonex.designsystem.profit2.components.ElementName
import com.pelvonex.designsystem.profit2.components.ElementRow
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

internal object EducationRowLambda {
    /**
     * Title and subtitle come from R.string.gh and R.string.fh through lokaliseString, and the end
     * slot reuses ChevronRowLambda2.drawChevron.
     */
    val content: @Composable () -> Unit = {
        ElementRow(
            elementTitle = lokaliseString(R.string.gh),
            subtitle = lokaliseString(R.string.fh),
            graphicElement = ElementName.GraphicElement.ElementLogo(
                type = ElementLogo.Type.Icon(Icons.Education.icon),
                size = ElementLogo.Size.MEDIUM_500
            ),
            slotEnd = ChevronRowLambda2.drawChevron
        )
    }
}

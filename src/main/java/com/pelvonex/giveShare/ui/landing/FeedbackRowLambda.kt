/*
 * Builds an ElementRow for the feedback entry, with a localized title and subtitle looked up by
 * resource id, a medium feedback icon logo at the start and a chevron at the end.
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

internal object FeedbackRowLambda {
    /**
     * Title and subtitle come from R.string.ch and R.string.bh through lokaliseString, and the end
     * slot reuses ChevronRowLambda.drawChevron.
     */
    val content: @Composable () -> Unit = {
        ElementRow(
            elementTitle = lokaliseString(R.string.ch),
            subtitle = lokaliseString(R.string.bh),
            graphicElement = ElementName.GraphicElement.ElementLogo(
                type = ElementLogo.Type.Icon(Icons.Feedback.icon),
                size = ElementLogo.Size.MEDIUM_500
            ),
            slotEnd = ChevronRowLambda.drawChevron
        )
    }
}

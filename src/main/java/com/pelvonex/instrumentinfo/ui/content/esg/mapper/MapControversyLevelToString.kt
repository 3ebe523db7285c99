/*
 * Maps a controversy level to its localized display text through the injected string formatter.
 * The ordering runs from LOW to text_1 up to SEVERE to text_5.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.ControversyLevel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class MapControversyLevelToString @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * The when has no else branch, so it must cover every ControversyLevel value, and a new level
     * needs its own resource here.
     */
    operator fun invoke(level: ControversyLevel): String =
        when (level) {
            ControversyLevel.LOW -> stringFormatter.getString(R.string.esg_controversy_category_level_text_1)
            ControversyLevel.MODERATE -> stringFormatter.getString(R.string.esg_controversy_category_level_text_2)
            ControversyLevel.SIGNIFICANT -> stringFormatter.getString(R.string.esg_controversy_category_level_text_3)
            ControversyLevel.HIGH -> stringFormatter.getString(R.string.esg_controversy_category_level_text_4)
            ControversyLevel.SEVERE -> stringFormatter.getString(R.string.esg_controversy_category_level_text_5)
        }
}

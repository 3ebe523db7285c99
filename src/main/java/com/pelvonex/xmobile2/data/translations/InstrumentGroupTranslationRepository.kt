/*
 * Maps each instrument group to its display name: the four special groups and Favorites resolve a
 * localized resource string through the injected formatter, while a custom group shows its own
 * stored name unchanged.
 */
package com.pelvonex.xmobile2.data.translations

import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

class InstrumentGroupTranslationRepository @Inject constructor(
    private val stringFormatter: IStringFormatter
) : IInstrumentGroupTranslationRepository {

    /**
     * The when has no else branch, so it must cover every group subtype; a new subtype stops this
     * from compiling until it gets a branch.
     */
    override fun translateGroupName(group: InstrumentGroup): String = when (group) {
        is InstrumentGroup.Special.Sentiments -> stringFormatter.getString(R.string.instrument_group_sentiments)
        is InstrumentGroup.Special.Hot -> stringFormatter.getString(R.string.instrument_group_hot)
        is InstrumentGroup.Special.News -> stringFormatter.getString(R.string.instrument_group_news)
        is InstrumentGroup.Special.Social -> stringFormatter.getString(R.string.instrument_group_social)
        is InstrumentGroup.Saveable.Favorites -> stringFormatter.getString(R.string.instrument_group_favorites)
        is InstrumentGroup.Saveable.Custom -> group.name
    }
}

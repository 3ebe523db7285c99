/*
 * Maps an instrument group to a drawable resource id for its icon by checking the group's runtime
 * type against five known kinds. Any other group gets null, so callers must handle a missing icon.
 */
package com.pelvonex.xmobile2.data.trading

import com.pelvonex.designsystem.profit.R
import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup
import com.pelvonex.xmobile2.domain.repository.IGroupIconRepository
import javax.inject.Inject

class GroupIconRepository @Inject constructor() : IGroupIconRepository {

    override fun getGroupIcon(instrumentGroup: InstrumentGroup): Int? {
        // Cases are tried in order, and the first type match wins.
        return when (instrumentGroup) {
            is InstrumentGroup.Saveable.Favorites -> R.drawable.ic_normal_heart_vector
            is InstrumentGroup.Special.News -> R.drawable.ic_baseline_newspaper_28
            is InstrumentGroup.Special.Hot -> R.drawable.ic_baseline_local_fire_department_28
            is InstrumentGroup.Special.Sentiments -> R.drawable.ic_baseline_person_28
            is InstrumentGroup.Special.Social -> R.drawable.ic_social_media_vector
            else -> null
        }
    }

}

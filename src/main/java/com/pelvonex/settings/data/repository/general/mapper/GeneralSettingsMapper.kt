/*
 * Translates general settings between the Room row and the domain model for
 * GeneralSettingsRepository. The domain side holds confirmationDisabledAccounts as a Set and has
 * no personId, while the row holds a List plus the personId key.
 */
package com.pelvonex.settings.data.repository.general.mapper

import com.pelvonex.settings.domain.model.general.GeneralSettings
import javax.inject.Inject

/**
 * Holds no state, so one instance can serve every call.
 */
class GeneralSettingsMapper @Inject constructor() {

    /**
     * Each column maps to the domain field of the same name.
     */
    fun mapToDomain(
        from: com.pelvonex.store.database.room.generalsettings.GeneralSettings
    ) = GeneralSettings(
        confirmationDisabledAccounts = from.confirmationDisabledAccounts.toSet(),
        keepScreenOn = from.keepScreenOn,
        showPositionsAndOrdersOnChart = from.showPositionsAndOrdersOnChart,
        showMarketDepth = from.showMarketDepth,
        showDrawingsOnSmallChart = from.showDrawingsOnSmallChart,
        showRolloversOnChart = from.showRolloversOnChart
    )

    /**
     * A stored list with duplicates, such as [a, a, b], reads back as the set {a, b} and is
     * written here as two entries.
     */
    fun mapToDatabase(
        personId: String,
        from: GeneralSettings
    ) = com.pelvonex.store.database.room.generalsettings.GeneralSettings(
        personId = personId,
        confirmationDisabledAccounts = from.confirmationDisabledAccounts.toList(),
        keepScreenOn = from.keepScreenOn,
        showPositionsAndOrdersOnChart = from.showPositionsAndOrdersOnChart,
        showMarketDepth = from.showMarketDepth,
        showDrawingsOnSmallChart = from.showDrawingsOnSmallChart,
        showRolloversOnChart = from.showRolloversOnChart
    )
}

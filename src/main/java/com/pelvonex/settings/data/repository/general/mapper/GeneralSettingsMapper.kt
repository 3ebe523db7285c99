package com.pelvonex.settings.data.repository.general.mapper

import com.pelvonex.settings.domain.model.general.GeneralSettings

class GeneralSettingsMapper {

    /**
     * The keepScreenOn column carries the domain amountInvestmentSelected value, and mapToDatabase
     * writes it back to the same column.
     */
    fun mapToDomain(
        from: com.pelvonex.store.database.room.generalsettings.GeneralSettings
    ) = GeneralSettings(
        confirmationDisabledAccounts = from.confirmationDisabledAccounts.s1(),
        amountInvestmentSelected = from.keepScreenOn,
        showPositionsAndOrdersOnChart = from.showPositionsAndOrdersOnChart,
        showMarketDepth = from.showMarketDepth,
        showDrawingsOnSmallChart = from.showDrawingsOnSmallChart,
        showRolloversOnChart = from.showRolloversOnChart
    )

    /**
     * The confirmationDisabledAccounts conversions here and in mapToDomain must stay matched for a
     * stored value to read back unchanged.
     */
    fun mapToDatabase(
        personId: String,
        from: GeneralSettings
    ) = com.pelvonex.store.database.room.generalsettings.GeneralSettings(
        personId = personId,
        confirmationDisabledAccounts = from.confirmationDisabledAccounts.o1(),
        keepScreenOn = from.amountInvestmentSelected,
        showPositionsAndOrdersOnChart = from.showPositionsAndOrdersOnChart,
        showMarketDepth = from.showMarketDepth,
        showDrawingsOnSmallChart = from.showDrawingsOnSmallChart,
        showRolloversOnChart = from.showRolloversOnChart
    )
}

package com.pelvonex.recurringPayments.ui.autoInvestSettings

internal interface IAutoInvestSettingsViewMapper {
    /**
     * The screen state for the values of one auto-invest; None gives Loading.
     */
    fun toState(autoInvestSettingsValues: AutoInvestSettingsValues): AutoInvestSettingsState
}

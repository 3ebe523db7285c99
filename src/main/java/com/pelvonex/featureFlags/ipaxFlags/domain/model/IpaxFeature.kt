/*
 * Lists known features, each tied to the exact string name its flag carries.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.model

enum class IpaxFeature (val flagName: String) {
    INVESTMENT_PLANS(flagName = "investment-plans-availability-flag"),
    HOME(flagName = "self-trade-home-view-portfolio-flag"),
    EWALLET(flagName = "ewallet-availability-flag"),
    INSTRUMENT_INFO_CFD(flagName = "self-trade-new-instrument-info-cfd-enabled")
    ;
    companion object {
        /**
         * Scans entries in order and needs an exact, case-sensitive match; any unknown name gives
         * null.
         */
        fun findByFlagName(flagName: String): IpaxFeature? {
            return IpaxFeature.entries.find { it.flagName == flagName }
        }
    }
}

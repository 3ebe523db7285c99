package com.pelvonex.remoteconfiguration

interface IAbigailConfigurationRepository {
    /**
     * Returns the value directly, unlike the Single-based fetch methods on sibling repositories.
     */
    fun getAbigailConfigValue(): String
}

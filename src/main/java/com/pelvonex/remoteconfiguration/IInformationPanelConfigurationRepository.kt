/*
 * One synchronous string read, the panel message, which IRemoteConfigurationUseCase inherits.
 */
package com.pelvonex.remoteconfiguration

interface IInformationPanelConfigurationRepository {
    fun getPanelMessage(): String
}

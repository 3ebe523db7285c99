package com.welrora.orca.internal

import com.welrora.kyc.Address

/**
 * The residency step's pick, kept in [address] as its country code, out of [countries].
 */
internal class AddressFlowRepository(
    private val address: Address,
    private val countries: List<CommandPayload>,
) : ObservableStateHolder {

    override fun getCommand(): CommandPayload? =
        address.countryCode?.let { code -> countries.firstOrNull { it.code.equals(code, ignoreCase = true) } }

    override fun setCommand(command: CommandPayload?) {
        address.countryCode = command?.code
    }

    override fun getCountries(): List<CommandPayload> = countries
}

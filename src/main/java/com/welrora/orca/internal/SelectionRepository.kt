package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel

/** The countries a selection screen offers, and the one already chosen. */
interface SelectionRepository {
    fun getCountryList(): List<CountryNetworkModel>

    fun getFieldSelection(): CommandPayload?
}

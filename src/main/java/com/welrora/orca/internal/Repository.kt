package com.welrora.orca.internal

import com.welrora.kyc.Address

/**
 * The address details form's data. Each `...Required` flag is true when that field meets its
 * requirement (the required fields hold a value; the house number suffix is optional).
 */
interface Repository {
    var postalCode: String?
    var houseNumber: Int?
    var houseSuffix: String?
    var streetName: String?
    var cityName: String?

    val postalCodeRequired: Boolean
    val houseNumberRequired: Boolean
    val houseSuffixRequired: Boolean
    val streetRequired: Boolean
    val cityNameRequired: Boolean

    /** True when every field meets its requirement. */
    fun validateForm(): Boolean =
        postalCodeRequired && houseNumberRequired && houseSuffixRequired && streetRequired && cityNameRequired
}

/**
 * Keeps the form's values on the KYC [address] itself.
 */
internal class DefaultAddressDetailsRepository(private val address: Address) : Repository {
    override var postalCode: String?
        get() = address.postalCode
        set(value) { address.postalCode = value }

    override var houseNumber: Int?
        get() = address.houseNumber?.toIntOrNull()
        set(value) { address.houseNumber = value?.toString() }

    override var houseSuffix: String?
        get() = address.houseNumberSuffix
        set(value) { address.houseNumberSuffix = value }

    override var streetName: String?
        get() = address.street
        set(value) { address.street = value }

    override var cityName: String?
        get() = address.city
        set(value) { address.city = value }

    override val postalCodeRequired: Boolean get() = !postalCode.isNullOrBlank()
    override val houseNumberRequired: Boolean get() = houseNumber != null
    override val houseSuffixRequired: Boolean get() = true
    override val streetRequired: Boolean get() = !streetName.isNullOrBlank()
    override val cityNameRequired: Boolean get() = !cityName.isNullOrBlank()
}

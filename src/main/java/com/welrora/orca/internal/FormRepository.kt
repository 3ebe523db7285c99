package com.welrora.orca.internal

/**
 * What the contacts details form reads: the stored field values and the selected country.
 */
internal interface FormRepository {
    val isPrimaryEnabled: Boolean

    fun getFirstFieldValue(): String?

    fun getDocumentValue(): String?

    fun getSelectedCountry(): Country?

    /** The countries the picker offers. */
    val countries: List<CommandPayload>

    val isFirstFieldValid: Boolean

    val isFirstFieldFilled: Boolean

    val isSecondFieldValid: Boolean

    val isSecondFieldFilled: Boolean

    fun setFirstFieldValue(value: String)

    fun setDocumentValue(value: String)

    fun setSelectedCountry(country: CommandPayload)

    data class Country(val code: String, val name: String)
}

package com.welrora.nfc

/**
 * Additional personal details (data group 11); every field is optional on the chip.
 */
data class PersonalDetails(
    val fullName: String? = null,
    val personalNumber: String? = null,
    val placeOfBirth: String? = null,
    val address: String? = null,
)

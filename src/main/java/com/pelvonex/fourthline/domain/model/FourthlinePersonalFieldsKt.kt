/*
 * Extension properties that report, separately, whether any personal or any address field is
 * flagged as an error.
 */
package com.pelvonex.fourthline.domain.model

/**
 * Only phoneNumberWithPrefix is checked here; errors set on prefix or phoneNumber alone leave this
 * false.
 */
internal val FourthlinePersonalFields.hasPersonalErrors
    get() = name.isError
            || surname.isError
            || dateOfBirth.isError
            || cityOfBirth.isError
            || phoneNumberWithPrefix.isError

/**
 * Recomputed on each read; stops at the first field whose isError is true.
 */
internal val FourthlinePersonalFields.hasAddressErrors
    get() = street.isError
            || houseNumber.isError
            || flatNumber.isError
            || zip.isError
            || city.isError
            || country.isError
            || countryCode.isError

/*
 * Converts between the server's user-data messages and the form model of personal fields. The read
 * mapper merges personal and address details into one enabled model and turns the
 * epoch-millisecond birth date into "dd/MM/yyyy" text. The two update builders reverse this by
 * parsing the same pattern, so both formats must change together. joinName builds a one-line
 * address, and toCountryItem feeds the country selector.
 */
package com.pelvonex.fourthline.data.mapper

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.fourthline.domain.model.FourthlinePersonalField
import com.pelvonex.fourthline.domain.model.FourthlinePersonalFields
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import com.pelvonex.onboardingCommon.data.extension.formatDate
import com.pelvonex.onboardingCommon.data.extension.parseDate
import java.util.Date
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.AddressDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.PersonalDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateAddressDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdatePersonalDataDetails

internal fun PersonalDataDetails.toFourthlinePersonalData(
    address: AddressDataDetails
): FourthlinePersonalData {
    // phoneNumberWithPrefix is the prefix and number joined together, for example "+1" and "555"
    // give "+1555". toUpdatePersonalDataDetails splits that value again.
    return FourthlinePersonalData(
        isEnabled = true,
        fields = FourthlinePersonalFields(
            name = FourthlinePersonalField(
                value = firstName.text
            ),
            surname = FourthlinePersonalField(
                value = lastName.text
            ),
            dateOfBirth = FourthlinePersonalField(
                value = Date(dateOfBirth.date).formatDate("dd/MM/yyyy")
            ),
            cityOfBirth = FourthlinePersonalField(
                value = placeOfBirth.text
            ),
            prefix = FourthlinePersonalField(
                value = phonePrefix.text
            ),
            phoneNumber = FourthlinePersonalField(
                value = phone.text
            ),
            phoneNumberWithPrefix = FourthlinePersonalField(
                value = "${phonePrefix.text}${phone.text}"
            ),
            street = FourthlinePersonalField(
                value = address.street.text
            ),
            houseNumber = FourthlinePersonalField(
                value = address.houseNo.text
            ),
            flatNumber = FourthlinePersonalField(
                value = address.flatNo.text
            ),
            zip = FourthlinePersonalField(
                value = address.zipCode.text
            ),
            city = FourthlinePersonalField(
                value = address.city.text
            ),
            country = FourthlinePersonalField(
                value = address.country.text
            ),
            countryCode = FourthlinePersonalField(
                value = address.countryCode,
            )
        )
    )
}

/**
 * Joins street, house and flat and skips empty parts. A separator is added only after earlier
 * text, for example "Main", "5", "2" give "Main 5/2"; "Main", "", "2" give "Main/2"; and "", "",
 * "2" give "2".
 */
internal fun FourthlinePersonalFields.joinName(): String {
    return buildString {
        if (street.value.isNotEmpty()) {
            append(street.value)
        }
        if (houseNumber.value.isNotEmpty()) {
            if (isNotEmpty()) {
                append(" ")
            }
            append(houseNumber.value)
        }
        if (flatNumber.value.isNotEmpty()) {
            if (isNotEmpty()) {
                append("/")
            }
            append(flatNumber.value)
        }
    }
}

/**
 * The ISO code is lowercased for the selector, so "PL" becomes "pl".
 */
internal fun FourthlinePersonalData.toCountryItem(): CountryItem {
    return CountryItem(
        name = fields.country.value,
        codeIso2 = fields.countryCode.value.lowercase()
    )
}

/**
 * The country code is sent exactly as stored, without the lowercasing that toCountryItem applies.
 */
internal fun FourthlinePersonalData.toUpdateAddressDataDetails(): UpdateAddressDataDetails {
    return UpdateAddressDataDetails.newBuilder()
        .setStreet(fields.street.value)
        .setFlatNo(fields.flatNumber.value)
        .setHouseNo(fields.houseNumber.value)
        .setCity(fields.city.value)
        .setZipCode(fields.zip.value)
        .setCountry(fields.country.value)
        .setCountryCode(fields.countryCode.value)
        .build()
}

/**
 * The phone is taken from the combined field, with the prefix removed only when the field starts
 * with it. "+1555" with prefix "+1" gives "555", but an edited "0555" is sent whole. The birth
 * date must still match "dd/MM/yyyy" for parseDate.
 */
internal fun FourthlinePersonalData.toUpdatePersonalDataDetails(): UpdatePersonalDataDetails {
    return UpdatePersonalDataDetails.newBuilder()
        .setFirstName(fields.name.value)
        .setLastName(fields.surname.value)
        .setDateOfBirth(fields.dateOfBirth.value.parseDate("dd/MM/yyyy").time)
        .setPlaceOfBirth(fields.cityOfBirth.value)
        .setPhonePrefix(fields.prefix.value)
        .setPhone(fields.phoneNumberWithPrefix.value.removePrefix(fields.prefix.value))
        .build()
}

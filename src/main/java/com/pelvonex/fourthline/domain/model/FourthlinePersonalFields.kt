/*
 * Parcelable holder of fourteen personal, phone and address fields, each a value carrying its own
 * error flag.
 */
package com.pelvonex.fourthline.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal
/**
 * Properties are var, so one field can be replaced in place; copy() is shallow, so a reassignment
 * on a shared instance is seen by every holder of it.
 */
data class FourthlinePersonalFields(
    var name: FourthlinePersonalField,
    var surname: FourthlinePersonalField,
    var dateOfBirth: FourthlinePersonalField,
    var cityOfBirth: FourthlinePersonalField,

    var prefix: FourthlinePersonalField,
    var phoneNumber: FourthlinePersonalField,
    var phoneNumberWithPrefix: FourthlinePersonalField,

    var street: FourthlinePersonalField,
    var houseNumber: FourthlinePersonalField,
    var flatNumber: FourthlinePersonalField,
    var zip: FourthlinePersonalField,
    var city: FourthlinePersonalField,
    var country: FourthlinePersonalField,
    var countryCode: FourthlinePersonalField,
) : Parcelable

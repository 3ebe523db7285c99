/*
 * Holds a user's profile fields as a plain value, built from the Xstation user-data proto message
 * by copying each field across one to one.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class UserData(
    val name: String,
    val surname: String,
    val address: String,
    val email: String,
    val city: String,
    val country: String,
    val postalCode: String,
    val phone: String,
    val userId: String,
    val gid: String,
) {
    companion object {
        /**
         * Does no validation or null handling; the proto field userID is stored under userId, and
         * every other field keeps its name.
         */
        fun fromProto(protoMessage: Xstation.XUserData) = UserData(
            name = protoMessage.name,
            surname = protoMessage.surname,
            address = protoMessage.address,
            email = protoMessage.email,
            city = protoMessage.city,
            country = protoMessage.country,
            postalCode = protoMessage.postalCode,
            phone = protoMessage.phone,
            userId = protoMessage.userID,
            gid = protoMessage.gid,
        )
    }
}

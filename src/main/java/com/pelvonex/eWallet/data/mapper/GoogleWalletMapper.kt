package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.domain.model.UserData

/**
 * Flattens the proto address into UserData. Address fields are copied one-to-one, and zipCode
 * becomes postalCode.
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.GoogleWalletOpc.toGoogleWalletOpc(): GoogleWalletOpc =
    GoogleWalletOpc(
        opc = opc,
        panLastDigits = panLastDigits,
        userData =
            UserData(
                customerName = customerName,
                phoneNumber = phoneNumber,
                addressLine1 = address.firstLine,
                addressLine2 = address.secondLine,
                city = address.city,
                state = address.state,
                postalCode = address.zipCode,
                countryCode = address.countryCode,
            ),
    )

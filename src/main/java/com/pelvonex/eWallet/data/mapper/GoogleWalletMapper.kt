/*
 * Builds the domain GoogleWalletOpc from its gRPC counterpart. It copies the opc and the last PAN
 * digits, and flattens the customer's name, phone number and nested address fields into a single
 * UserData.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.domain.model.UserData

fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.GoogleWalletOpc.toGoogleWalletOpc(): GoogleWalletOpc =
    GoogleWalletOpc(
        opc = opc,
        panLastDigits = panLastDigits,
        userData =
            UserData(
                name = customerName,
                phoneNumber = phoneNumber,
                addressFirstLine = address.firstLine,
                addressSecondLine = address.secondLine,
                city = address.city,
                state = address.state,
                zipCode = address.zipCode,
                countryCode = address.countryCode,
            ),
    )

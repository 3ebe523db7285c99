/*
 * Copies the id and currency of a protobuf CreatedAccount unchanged into the domain
 * CreatedAccount.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.CreatedAccount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CreatedAccount as PbCreatedAccount

fun PbCreatedAccount.toCreatedAccount(): CreatedAccount =
    CreatedAccount(
        id = this.id,
        currency = this.currency
    )

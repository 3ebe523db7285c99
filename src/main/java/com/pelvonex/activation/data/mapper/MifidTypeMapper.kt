/*
 * Maps each domain type to the same-named gRPC value; with no else branch, a new domain value
 * stops compilation until it is mapped here.
 */
package com.pelvonex.activation.data.mapper

import com.pelvonex.activation.domain.model.MifidType
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid

fun MifidType.toProtoType() = when (this) {
    MifidType.MIFID_NOT_SET -> Mifid.MIFID_NOT_SET
    MifidType.MIFID_CFD -> Mifid.MIFID_CFD
    MifidType.MIFID_STC -> Mifid.MIFID_STC
    MifidType.MIFID_AML -> Mifid.MIFID_AML
}

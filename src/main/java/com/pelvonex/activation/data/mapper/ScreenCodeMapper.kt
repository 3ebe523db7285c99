/*
 * Maps the gRPC screen code onto the domain screen code with the same name.
 */
package com.pelvonex.activation.data.mapper

import com.pelvonex.activation.domain.model.MifidScreenCode
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ScreenCode

/**
 * Codes not listed land in the else branch as UNRECOGNIZED instead of throwing;
 * StartMifidRepository then shows them the CFD intro.
 */
fun ScreenCode.toDomainScreenCode() = when (this) {
    ScreenCode.SCREEN_CODE_NOT_SET -> MifidScreenCode.SCREEN_CODE_NOT_SET
    ScreenCode.SCREEN_CODE_MIFID -> MifidScreenCode.SCREEN_CODE_MIFID
    ScreenCode.SCREEN_CODE_STC -> MifidScreenCode.SCREEN_CODE_STC
    ScreenCode.SCREEN_CODE_CFD -> MifidScreenCode.SCREEN_CODE_CFD
    ScreenCode.SCREEN_CODE_AML -> MifidScreenCode.SCREEN_CODE_AML
    ScreenCode.SCREEN_CODE_AGREEMENTS -> MifidScreenCode.SCREEN_CODE_AGREEMENTS
    else -> MifidScreenCode.UNRECOGNIZED
}

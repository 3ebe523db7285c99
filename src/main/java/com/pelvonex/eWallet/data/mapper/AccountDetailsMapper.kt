/*
 * Converts the account details message and its error-code enum from protobuf to domain types:
 * details are copied field by field, and each error code is matched to one domain value.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetailsErrorCode
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountDetails as PbAccountDetails
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.AccountDetailsErrorCode as PbAccountDetailsErrorCode

fun PbAccountDetails.toAccountDetails(): AccountDetails =
    AccountDetails(
        beneficiaryName = this.beneficiaryName,
        iban = this.iban,
        bic = this.bic,
        bankName = this.bankName
    )

fun PbAccountDetailsErrorCode.toAccountDetailsErrorCode(): AccountDetailsErrorCode =
    when (this) {
        PbAccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_NOT_SET -> AccountDetailsErrorCode.NOT_SET

        // Reported as UNRECOGNIZED, the same value an unknown wire code gets below, so callers
        // cannot tell these two cases apart.
        PbAccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> AccountDetailsErrorCode.UNRECOGNIZED

        PbAccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_NOT_AVAILABLE -> AccountDetailsErrorCode.NOT_AVAILABLE

        PbAccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_ACCOUNT_NOT_EXISTS -> AccountDetailsErrorCode.NOT_EXISTS

        PbAccountDetailsErrorCode.ACCOUNT_DETAILS_ERROR_CODE_ACCOUNT_UNDER_CREATION -> AccountDetailsErrorCode.UNDER_CREATION

        // UNRECOGNIZED is what protobuf-java gives for enum numbers it does not know; because this
        // when has no else, a new wire value stops compilation until a branch is added.
        PbAccountDetailsErrorCode.UNRECOGNIZED -> AccountDetailsErrorCode.UNRECOGNIZED
    }

/*
 * Turns a gRPC retirement-accounts response into domain RetireAccount objects. toRetireAccountList
 * passes each proto account's type and status through the two private enum mappers. If either
 * mapper returns null, mapNotNull drops that account, so the result can be shorter than
 * accountsList. Details are copied only when the proto marks them as present.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.RetireAccount
import com.pelvonex.retirementAccount.domain.model.RetireAccountDetails
import com.pelvonex.retirementAccount.domain.model.RetirementAccountStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.dict.DictProto

/**
 * Copies the two identifier fields one to one and is only called after hasRetireAccountDetails has
 * returned true.
 */
private fun pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountDetails.toRetireAccountDetails() =
    RetireAccountDetails(
        retireAccountId = retireAccountId,
        serverCode = serverCode,
    )

/**
 * This is a when expression with no else branch, so it must list every proto status; a new
 * DictProto value will not compile here until it is mapped or sent to null.
 */
private fun DictProto.RetireAccountStatus.toRetirementAccountStatus() = when (this) {
    DictProto.RetireAccountStatus.STATUS_ON_REAL_CAN_CREATE -> RetirementAccountStatus.ON_REAL_CAN_CREATE
    DictProto.RetireAccountStatus.STATUS_ON_DEMO_CREATE_REAL -> RetirementAccountStatus.ON_DEMO_CREATE_REAL
    DictProto.RetireAccountStatus.STATUS_ON_REAL_CAN_ACCESS -> RetirementAccountStatus.ON_REAL_CAN_ACCESS
    DictProto.RetireAccountStatus.STATUS_ON_REAL_ONBOARDING_IN_PROGRESS -> RetirementAccountStatus.ON_REAL_ONBOARDING_IN_PROGRESS
    // Unlike most entries, this one and the Polish instruments entry map to domain values with
    // different names, so the pairs cannot be worked out from the names.
    DictProto.RetireAccountStatus.STATUS_ON_TRIAL_ACCOUNT -> RetirementAccountStatus.ON_TRIAL_ACTIVATE_REAL
    DictProto.RetireAccountStatus.STATUS_REAL_PENDING_VERIFICATION -> RetirementAccountStatus.REAL_PENDING_VERIFICATION
    DictProto.RetireAccountStatus.STATUS_ON_DEMO_CHANGE_TO_REAL -> RetirementAccountStatus.ON_DEMO_CHANGE_TO_REAL
    DictProto.RetireAccountStatus.STATUS_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY -> RetirementAccountStatus.NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY
    DictProto.RetireAccountStatus.STATUS_REAL_INACTIVE -> RetirementAccountStatus.REAL_INACTIVE
    DictProto.RetireAccountStatus.STATUS_ON_OTHER_REAL_CHANGE_ACCOUNT -> RetirementAccountStatus.ON_OTHER_REAL_CHANGE_ACCOUNT
    DictProto.RetireAccountStatus.STATUS_POLISH_INSTRUMENTS_GROUP_DISABLED -> RetirementAccountStatus.ON_REAL_POLISH_INSTRUMENTS_GROUP_DISABLED
    DictProto.RetireAccountStatus.STATUS_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS -> RetirementAccountStatus.ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS
    DictProto.RetireAccountStatus.STATUS_ON_REAL_RETURN_FULL_IN_PROGRESS -> RetirementAccountStatus.ON_REAL_RETURN_FULL_IN_PROGRESS
    DictProto.RetireAccountStatus.STATUS_ON_REAL_RETURN_PARTIAL_IN_PROGRESS -> RetirementAccountStatus.ON_REAL_RETURN_PARTIAL_IN_PROGRESS
    DictProto.RetireAccountStatus.STATUS_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION -> RetirementAccountStatus.ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION
    DictProto.RetireAccountStatus.STATUS_ON_REAL_TRANSFER_ACCOUNT_CREATED -> RetirementAccountStatus.ON_REAL_TRANSFER_ACCOUNT_CREATED
    // Both the explicit unknown value and UNRECOGNIZED, which protobuf uses for numbers this build
    // does not know, give null, and the caller then skips the account.
    DictProto.RetireAccountStatus.STATUS_UNKNOWN,
    DictProto.RetireAccountStatus.UNRECOGNIZED,
    -> null
}

/**
 * Unlike the status mapper, this one has an else branch, so any other type maps to null without a
 * compile error and its account is dropped.
 */
private fun DictProto.RetireAccountType.toRetirementAccountType() = when (this) {
    DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_IKE -> RetirementAccountType.IKE
    DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_ISA -> RetirementAccountType.ISA
    else -> null
}

// Accounts with an unsupported type or status are skipped.
internal fun GetRetirementAccountsResponse.toRetireAccountList() = this.accountsList
    .mapNotNull { account ->
        account.type.toRetirementAccountType()?.let { retirementAccountType ->
            account.status.toRetirementAccountStatus()?.let { retirementAccountStatus ->
                RetireAccount(
                    retirementAccountType = retirementAccountType,
                    status = retirementAccountStatus,
                    retireAccountDetails = if (account.hasRetireAccountDetails()) {
                        // Protobuf getters return a default instance rather than null for an unset
                        // message, so the has check keeps a missing block from turning into
                        // details with default fields.
                        account.retireAccountDetails.toRetireAccountDetails()
                    } else {
                        null
                    },
                )
            }
        }
    }

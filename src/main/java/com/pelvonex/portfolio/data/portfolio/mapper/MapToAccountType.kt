/*
 * Translates the sub-account type enum from the gRPC portfolio messages into the domain
 * AccountType, with one branch per known constant.
 */
package com.pelvonex.portfolio.data.portfolio.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.domain.account.model.AccountType
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.SubAccountType

class MapToAccountType @Inject constructor() {

    fun toAccountType(subAccountType: SubAccountType): AccountType = when (subAccountType) {
        SubAccountType.SUB_ACCOUNT_TYPE_SAVINGS_PORTFOLIO -> AccountType.SAVINGS_PORTFOLIO
        SubAccountType.SUB_ACCOUNT_TYPE_BOND -> AccountType.BONDS
        SubAccountType.SUB_ACCOUNT_TYPE_IKE -> AccountType.IKE
        SubAccountType.SUB_ACCOUNT_TYPE_IKZE -> AccountType.IKZE
        SubAccountType.SUB_ACCOUNT_TYPE_ISA -> AccountType.ISA
        SubAccountType.SUB_ACCOUNT_TYPE_PEA -> AccountType.PEA
        // The explicit unknown value and UNRECOGNIZED both map to UNKNOWN instead of failing;
        // protobuf uses UNRECOGNIZED for numbers this client's enum lacks.
        SubAccountType.SUB_ACCOUNT_TYPE_UNKNOWN,
        SubAccountType.UNRECOGNIZED -> AccountType.UNKNOWN
    }
}

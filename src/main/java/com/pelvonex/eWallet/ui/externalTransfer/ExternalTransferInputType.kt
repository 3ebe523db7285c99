/*
 * Names each form field; each enum mirrors the fields of the matching ExternalTransferInputState
 * variant.
 */
package com.pelvonex.eWallet.ui.externalTransfer

sealed interface ExternalTransferInputType {

    enum class IndividualInput : ExternalTransferInputType {
        ACCOUNT_NUMBER,
        FIRST_NAME,
        LAST_NAME
    }

    enum class CompanyInput : ExternalTransferInputType {
        ACCOUNT_NUMBER,
        COMPANY_NAME
    }

}

/*
 * Lists the product kinds a home tile can represent.
 */
package com.pelvonex.home.domain.model

enum class ProductType {
    MY_TRADES,
    INVESTMENT_PLANS,
    INTERESTS,
    IKE,
    IKZE,
    ISA,
    PEA,
    HISTORY,
}

package com.pelvonex.eWallet.domain.model.transactions

/**
 * How many recent transactions a request asks for: the limited list shown on a dashboard, or all.
 */
enum class Scope {
    NOT_SET,
    ALL,
    LIMITED,
    UNRECOGNIZED
}

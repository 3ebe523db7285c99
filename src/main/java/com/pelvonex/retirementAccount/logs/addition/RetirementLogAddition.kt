/*
 * Defines a closed set of labelled string values for attaching to retirement-account log entries.
 * Each subtype fixes its label to a constant that matches its own class name, and the caller
 * supplies the value as text. Code that logs picks a subtype, and code that reads it gets a
 * uniform key/value pair through the interface.
 */
package com.pelvonex.retirementAccount.logs.addition

/**
 * Being sealed, every subtype is in this file, so a `when` over it can be exhaustive without an
 * else branch, and adding a subtype breaks such `when` expressions until they handle it.
 */
sealed interface RetirementLogAddition {
    /**
     * Each subtype sets this as a body property rather than a constructor parameter, so callers
     * cannot choose or change it.
     */
    val key: String
    /**
     * Nothing is parsed or validated here, so amounts and states must already be formatted, and an
     * empty string is accepted as is.
     */
    val value: String

    /**
     * Data class equality and toString use only the constructor's value plus the class, so
     * Max("10") equals Max("10") but not Used("10"), and it prints as Max(value=10) without the
     * key.
     */
    data class Max(override val value: String) : RetirementLogAddition {
        override val key: String = "Max"
    }

    data class Used(override val value: String) : RetirementLogAddition {
        override val key: String = "Used"
    }

    data class Remaining(override val value: String) : RetirementLogAddition {
        override val key: String = "Remaining"
    }

    data class RetireAccounts(override val value: String) : RetirementLogAddition {
        override val key: String = "RetireAccounts"
    }

    data class Currency(override val value: String) : RetirementLogAddition {
        override val key: String = "Currency"
    }

    data class RetireAccountType(override val value: String) : RetirementLogAddition {
        override val key: String = "RetireAccountType"
    }

    data class MaxPartialReturn(override val value: String) : RetirementLogAddition {
        override val key: String = "MaxPartialReturn"
    }

    data class MinPartialReturn(override val value: String) : RetirementLogAddition {
        override val key: String = "MinPartialReturn"
    }

    data class TaxAmount(override val value: String) : RetirementLogAddition {
        override val key: String = "TaxAmount"
    }

    data class NetAmount(override val value: String) : RetirementLogAddition {
        override val key: String = "NetAmount"
    }

    data class AccountId(override val value: String) : RetirementLogAddition {
        override val key: String = "AccountId"
    }

    data class AccountValue(override val value: String) : RetirementLogAddition {
        override val key: String = "AccountValue"
    }

    data class Status(override val value: String) : RetirementLogAddition {
        override val key: String = "Status"
    }

    data class FreeFunds(override val value: String) : RetirementLogAddition {
        override val key: String = "FreeFunds"
    }

    data class MarketValue(override val value: String) : RetirementLogAddition {
        override val key: String = "MarketValue"
    }

    data class AccountTransferFromState(override val value: String) : RetirementLogAddition {
        override val key: String = "AccountTransferFromState"
    }

    data class AccountTransferToState(override val value: String) : RetirementLogAddition {
        override val key: String = "AccountTransferToState"
    }

    data class AccountClosureState(override val value: String) : RetirementLogAddition {
        override val key: String = "AccountClosureState"
    }

    data class DepositState(override val value: String) : RetirementLogAddition {
        override val key: String = "DepositState"
    }

    data class DepositsSum(override val value: String) : RetirementLogAddition {
        override val key: String = "DepositsSum"
    }

    data class BeneficiariesState(override val value: String) : RetirementLogAddition {
        override val key: String = "BeneficiariesState"
    }

    data class PayoutState(override val value: String) : RetirementLogAddition {
        override val key: String = "PayoutState"
    }
}

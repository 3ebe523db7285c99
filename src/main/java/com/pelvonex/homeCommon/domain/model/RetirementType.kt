/*
 * Lists the four retirement kinds that the retirement navigation contexts carry.
 */
package com.pelvonex.homeCommon.domain.model

public enum class RetirementType {
    IKE,
    IKZE,
    ISA,
    PEA,
}

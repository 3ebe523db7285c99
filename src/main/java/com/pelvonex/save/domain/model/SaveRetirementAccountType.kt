/*
 * NOT_SUPPORTED is a real enum value, so the type itself is never null.
 */
package com.pelvonex.save.domain.model

enum class SaveRetirementAccountType{
    IKE,
    ISA,
    NOT_SUPPORTED
}

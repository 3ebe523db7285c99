/*
 * Selects between the two link kinds, FAQ and instruction.
 */
package com.pelvonex.referFriend.domain.model.instructionAndFAQLinks

enum class LinkType {
    Faq,
    Instruction
}

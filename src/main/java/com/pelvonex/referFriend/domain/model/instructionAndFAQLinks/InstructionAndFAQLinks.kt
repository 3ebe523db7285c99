package com.pelvonex.referFriend.domain.model.instructionAndFAQLinks

/**
 * Business entity that stores links to FAQ-s and Instructions
 *
 * @param faq link to FAQ-s
 * @param instruction link to Instruction
 */

data class InstructionAndFAQLinks(val faq: String, val instruction: String)

package com.pelvonex.utils.extensions

/**
 * The text with the prefix before it and the postfix after it, each one space apart; empty parts
 * are left out, e.g. withPrefix("12.5", "@") gives "@ 12.5".
 */
fun withPrefix(text: String, prefix: String = "", postfix: String = ""): String =
    listOf(prefix, text, postfix).filter { it.isNotEmpty() }.joinToString(" ")

/*
 * Wraps a byte array as a value whose equality and hash follow the array's contents, not its
 * identity, and whose text form decodes the bytes as UTF-8.
 */
package com.welrora.orca.internal

import kotlin.text.Charsets

internal class ContentBody(val content: ByteArray) {
    companion object {
        /**
         * empty() hands back this one shared instance on every call.
         */
        private val EMPTY = ContentBody(ByteArray(0))

        fun empty() = EMPTY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ContentBody

        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        return content.contentHashCode()
    }

    override fun toString(): String {
        return content.toString(Charsets.UTF_8)
    }
}

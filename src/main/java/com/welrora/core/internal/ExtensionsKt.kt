/*
 * Hashes bytes with SHA-256 and renders bytes as lowercase two-digit hex, so byte -1 becomes "ff"
 * and a digest gives 64 characters.
 */
@file:JvmName("ExtensionsKt")

package com.welrora.core.internal

import java.security.MessageDigest

fun ByteArray.sha256Hex(): String {
    return MessageDigest.getInstance("SHA-256").digest(this).toHexString()
}

fun ByteArray.toHexString(): String =
    joinToString(separator = "") { "%02x".format(it) }

package com.pelvonex.backend.xapi.extensions

import java.security.MessageDigest

/**
 * SHA-256 of the bytes as 64 lowercase hex digits.
 */
fun ByteArray.sha256Hex(): String =
    MessageDigest.getInstance("SHA-256").digest(this).joinToString(separator = "") { "%02x".format(it) }

/**
 * SHA-256 of the string's UTF-8 bytes as 64 lowercase hex digits.
 */
fun String.sha256HexOfString(): String = toByteArray(Charsets.UTF_8).sha256Hex()

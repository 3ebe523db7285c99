/*
 * Hashes a string with SHA-512 and renders the digest as lowercase hexadecimal.
 */
package com.pelvonex.intercom.domain.usecase

import javax.inject.Inject
import java.math.BigInteger
import java.security.MessageDigest

class GetSHA512 @Inject constructor() {
    fun hashSha512(string: String): String {
        val md = MessageDigest.getInstance("SHA-512")
        // Kotlin's toByteArray encodes the string as UTF-8.
        val digest: ByteArray = md.digest(string.toByteArray())
        // Signum 1 reads the digest as unsigned, so no minus sign appears. Leading zero nibbles
        // are lost: a first byte of 0x0A yields text starting with "a".
        val resultingHash = BigInteger(1, digest)
            .toString(16)

        val INTEL_SHA512_LENGTH = 32

        // Left-pad with zeros dropped by BigInteger.toString
        var hash: String = resultingHash
        while (hash.length < INTEL_SHA512_LENGTH) {
            hash = "0$hash"
        }

        return hash
    }
}

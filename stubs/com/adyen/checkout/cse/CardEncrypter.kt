// Stand-in for Adyen's client-side encryption (com.adyen.checkout:cse 5.x is not served): only the
// members the app calls. Each card field is encrypted on its own as a compact JWE (RSA-OAEP key
// wrap, A256CBC-HS512 content encryption) with the public key in Adyen's "exponent|modulus" hex
// form, so the card data never leaves the device in the clear.
package com.adyen.checkout.cse

import java.math.BigInteger
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Card fields gathered by UnencryptedCard.Builder go to CardEncrypter.encryptFields, which parses
 * the hex key once, stamps one UTC generation time shared by every field, and encrypts each set
 * field as its own small JSON object, so one card gives up to four separate tokens in
 * EncryptedCard. Each token draws a fresh random 64-byte content key and 16-byte IV, so encrypting
 * the same card twice gives different strings.
 */
class UnencryptedCard private constructor(
    val number: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cvc: String?,
    val holderName: String?,
) {
    class Builder {
        private var number: String? = null
        private var expiryMonth: String? = null
        private var expiryYear: String? = null
        private var cvc: String? = null
        private var holderName: String? = null

        fun setNumber(number: String) = apply { this.number = number }
        fun setExpiryDate(expiryMonth: String, expiryYear: String) = apply {
            this.expiryMonth = expiryMonth
            this.expiryYear = expiryYear
        }
        fun setCvc(cvc: String) = apply { this.cvc = cvc }
        fun setHolderName(holderName: String) = apply { this.holderName = holderName }
        fun build() = UnencryptedCard(number, expiryMonth, expiryYear, cvc, holderName)
    }
}

data class EncryptedCard(
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?,
)

class EncryptionException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

object CardEncrypter {
    private val random = SecureRandom()
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    /**
     * A field left unset stays null. A key that is not "exponent|modulus" throws EncryptionException.
     */
    fun encryptFields(unencryptedCard: UnencryptedCard, publicKey: String): EncryptedCard {
        val key = parseKey(publicKey)
        val generationTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        fun field(name: String, value: String?) = value?.let {
            encrypt(JSONObject().put(name, it).put("generationtime", generationTime).toString(), key)
        }
        return EncryptedCard(
            encryptedCardNumber = field("number", unencryptedCard.number),
            encryptedExpiryMonth = field("expiryMonth", unencryptedCard.expiryMonth),
            encryptedExpiryYear = field("expiryYear", unencryptedCard.expiryYear),
            encryptedSecurityCode = field("cvc", unencryptedCard.cvc),
        )
    }

    private fun parseKey(publicKey: String): RSAPublicKey {
        val parts = publicKey.split("|")
        if (parts.size != 2) throw EncryptionException("Invalid public key")
        return try {
            val spec = RSAPublicKeySpec(BigInteger(parts[1], 16), BigInteger(parts[0], 16))
            KeyFactory.getInstance("RSA").generatePublic(spec) as RSAPublicKey
        } catch (exception: Exception) {
            throw EncryptionException("Invalid public key", exception)
        }
    }

    private fun encrypt(payload: String, key: RSAPublicKey): String {
        val header = base64.encodeToString("""{"alg":"RSA-OAEP","enc":"A256CBC-HS512","version":"1"}""".toByteArray())
        // A256CBC-HS512: the first half of the content key signs, the second half encrypts.
        val contentKey = ByteArray(64).also(random::nextBytes)
        val iv = ByteArray(16).also(random::nextBytes)
        val wrappedKey = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
            .apply { init(Cipher.ENCRYPT_MODE, key) }
            .doFinal(contentKey)
        val cipherText = Cipher.getInstance("AES/CBC/PKCS5Padding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(contentKey.copyOfRange(32, 64), "AES"), IvParameterSpec(iv)) }
            .doFinal(payload.toByteArray())
        val aad = header.toByteArray(Charsets.US_ASCII)
        val aadBits = java.nio.ByteBuffer.allocate(8).putLong(aad.size * 8L).array()
        val tag = Mac.getInstance("HmacSHA512")
            .apply { init(SecretKeySpec(contentKey.copyOfRange(0, 32), "HmacSHA512")) }
            .doFinal(aad + iv + cipherText + aadBits)
            .copyOfRange(0, 32)
        return listOf(header, base64.encodeToString(wrappedKey), base64.encodeToString(iv),
            base64.encodeToString(cipherText), base64.encodeToString(tag)).joinToString(".")
    }
}

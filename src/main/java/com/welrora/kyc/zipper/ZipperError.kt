package com.welrora.kyc.zipper

/**
 * Sealed, so a when over it can be exhaustive. Each case is a singleton object with no message or
 * cause.
 */
sealed class ZipperError: Throwable() {

    /**
     * Thrown when Zip file creation was not successful
     */
    object CannotCreateZip: ZipperError()

    /**
     * Thrown when Zipper tries to zip [Kyc] that is not valid
     */
    object KycNotValid: ZipperError()

    /**
     * Thrown when Zip file exceeds the maximum size
     */
    object ZipExceedMaximumSize: ZipperError()

    /**
     * Thrown when there is not enough space on device
     */
    object NotEnoughSpace: ZipperError()
}

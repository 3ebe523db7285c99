/*
 * Declares an empty internal class with no members or behavior.
 */
package com.welrora.kyc.zipper

internal class Zipper

/*
 * Unchecked error whose fixed message reports an invalid token or credentials.
 */
package com.pelvonex.login.data.cas.exceptions

class CASAuthException : RuntimeException("Invalid token/credentials")

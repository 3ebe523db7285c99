package com.welrora.analytics.internal

/**
 * A tenant id is accepted when it holds a non-blank value.
 */
internal class TenantValidator {
  fun isValid(tenantId: String): Boolean = tenantId.isNotBlank()
}

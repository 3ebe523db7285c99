package com.welrora.orca.internal

/**
 * A product's config as the flow the product runs, with the tenant's settings it was given.
 */
interface InternalProductConfig<T> : FirstFlow {
    val tenantConfig: T?
}

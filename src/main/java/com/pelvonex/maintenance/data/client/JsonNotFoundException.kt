/*
 * Signals that the maintenance endpoint answered with HTTP 404 instead of a description.
 */
package com.pelvonex.maintenance.data.client

internal class JsonNotFoundException : RuntimeException("Could not found maintenance info")

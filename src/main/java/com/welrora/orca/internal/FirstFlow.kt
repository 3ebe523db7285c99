package com.welrora.orca.internal

/**
 * The configuration of a flow a product runs; the product starts with one and each finished flow
 * may name the next.
 */
interface FirstFlow

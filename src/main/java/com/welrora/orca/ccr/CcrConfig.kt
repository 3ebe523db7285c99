package com.welrora.orca.ccr

import com.welrora.orca.core.ProductConfig

/**
 * Configures the CCR product; it needs no settings of its own.
 */
class CcrConfig : ProductConfig

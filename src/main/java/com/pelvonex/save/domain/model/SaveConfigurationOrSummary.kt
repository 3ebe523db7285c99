/*
 * Sealed parent of SaveConfiguration, so a when over it can be exhaustive without else.
 */
package com.pelvonex.save.domain.model

sealed interface SaveConfigurationOrSummary

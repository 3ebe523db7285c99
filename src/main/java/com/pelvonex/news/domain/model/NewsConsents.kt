/*
 * Domain list of consent texts, defaulting to empty when none are given.
 */
package com.pelvonex.news.domain.model

data class NewsConsents(val consents: List<String> = emptyList())

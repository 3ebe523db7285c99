/*
 * Runtime exception for when no URL configuration exists for a country.
 */
package com.pelvonex.webview.domain

class NotFoundUrlConfigurationByCountryException(errorResult: String) : RuntimeException(errorResult)

/*
 * Appends a sign-on path to each emitted URL string. Version 5 becomes "/signon/v2", and version 1
 * becomes "/signon/v1".
 */
package com.pelvonex.remoteconfiguration.domain.mapper.cas

import io.reactivex.rxjava3.core.Single

fun Single<String>.appendSignOnVersion(version : Int) = map { it + "/signon/v" + if (version > 2) 2 else version }

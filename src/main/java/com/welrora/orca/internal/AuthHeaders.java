/*
 * Builds an HTTP Authorization header as a pair of the header name and the token prefixed with
 * "Bearer ".
 */
package com.welrora.orca.internal;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class AuthHeaders {
  public static final Pair<String, String> authorizationHeader(String bearerToken) {
    return buildAuthorizationHeader(bearerToken);
  }

  private static final Pair<String, String> buildAuthorizationHeader(String token) {
    // The token is concatenated as given, so a null token yields the value "Bearer null".
    return TuplesKt.to("Authorization", "Bearer " + token);
  }
}

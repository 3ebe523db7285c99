/*
 * Declares an empty public class BR in the top banner package.
 */
package com.pelvonex.topBanner;

public class BR {
}

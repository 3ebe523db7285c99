/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package com.pelvonex.xmobile2.common.app;

public abstract class AppMarkerThirteen {

}

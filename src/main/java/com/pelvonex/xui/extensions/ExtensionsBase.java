/*
 * Abstract base type for the extensions package, with no members yet.
 */
package com.pelvonex.xui.extensions;

public abstract class ExtensionsBase {
}

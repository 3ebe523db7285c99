/*
 * Empty abstract base class with no members of its own.
 */
package com.pelvonex.social.utils;

public abstract class SocialUtilsBase {
}

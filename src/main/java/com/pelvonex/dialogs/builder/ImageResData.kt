/*
 * Declares an empty class with no properties or behaviour.
 */
package com.pelvonex.dialogs.builder

class ImageResData

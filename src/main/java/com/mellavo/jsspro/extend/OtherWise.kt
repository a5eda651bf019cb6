/*
 * Singleton for the untaken branch; Nothing lets it fit any BooleanExt.
 */
package com.mellavo.jsspro.extend

object OtherWise : BooleanExt<Nothing>()

/*
 * Sealed result of a Boolean branch: Success holds a value, OtherWise none.
 */
package com.mellavo.jsspro.extend

sealed class BooleanExt<out T>

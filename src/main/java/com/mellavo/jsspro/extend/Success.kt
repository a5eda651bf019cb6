/*
 * Holds the block's result when yes or no takes its branch.
 */
package com.mellavo.jsspro.extend

class Success<out T>(val data: T) : BooleanExt<T>()

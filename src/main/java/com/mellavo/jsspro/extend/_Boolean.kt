/*
 * Lets a Boolean select a value as an expression, e.g. flag.yes { 1 }.otherwise { 0 }.
 */
package com.mellavo.jsspro.extend

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return when {
        this -> Success(block())
        else -> OtherWise
    }
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return when {
        this -> OtherWise
        else -> Success(block())
    }
}

/**
 * Success returns its data; OtherWise runs the fallback.
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Success -> data
        is OtherWise -> block()
    }
}

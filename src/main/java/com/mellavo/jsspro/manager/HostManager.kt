package com.mellavo.jsspro.manager

object HostManager {

    /**
     * Returns the host unchanged, so callers get back exactly what they pass.
     */
    fun changeHost(originHost: String): String {
        return originHost
    }
}

package com.mellavo.jsspro.utils;

import java.util.UUID;

/**
 * Random unique names (32 hex digits, no dashes) for saved files.
 */
public class UUIDGenerator {

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

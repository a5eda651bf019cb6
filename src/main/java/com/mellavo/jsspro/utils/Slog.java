package com.mellavo.jsspro.utils;

/**
 * The name some screens log under; the logging is LogUtils'.
 */
public class Slog extends LogUtils {
}

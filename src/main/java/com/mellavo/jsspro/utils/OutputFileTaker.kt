/*
 * Holds a single optional File, empty by default, that can be reassigned.
 */
package com.mellavo.jsspro.utils

import java.io.File

internal class OutputFileTaker(var file: File? = null)

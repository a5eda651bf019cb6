/*
 * Declares an empty class that has no members or behavior.
 */
package com.mellavo.jsspro.view

class MoneyViewExample

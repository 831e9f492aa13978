/*
 * Shared string constants named for a language code and a language name.
 */
package com.priberio.mytools.tools

object Param {
    const val LANGUAGE_CODE = "language_code"
    const val LANGUAGE_NAME = "language_name"
}

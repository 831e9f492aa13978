/*
 * Holds one language entry; equality also compares the mutable isSelect flag.
 */
package com.priberio.snapkit.data

data class Language(var name: String, var code: String, val icon: Int, var isSelect: Boolean = false)

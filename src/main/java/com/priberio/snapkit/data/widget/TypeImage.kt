/*
 * Maps three image sizes to the lowercase string kept in type.
 */
package com.priberio.snapkit.data.widget

enum class TypeImage(val type: String) {
    BIG("big"),
    MEDIUM("medium"),
    SMALL("small")
}

/*
 * Four position constants declared in START, TOP, END, BOTTOM order, which fixes their ordinals 0
 * to 3.
 */
package com.priberio.snapkit.enums

enum class PosTextDrawable {
    START, TOP, END, BOTTOM
}

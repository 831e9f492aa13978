/*
 * Three size constants, w2x2, w4x2 and w4x4, with ordinals 0, 1 and 2.
 */
package com.priberio.snapkit.enums

enum class SizeWidget{
    w2x2, w4x2, w4x4
}

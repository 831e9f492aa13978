/*
 * Width and height of one item, measured in grid cells.
 */
package com.priberio.mytools.spanlayout

data class SpanSize(val width: Int, val height: Int)

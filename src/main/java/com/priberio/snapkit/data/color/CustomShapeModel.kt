/*
 * Integer resource id with selection and free flags, both false unless passed.
 */
package com.priberio.snapkit.data.color

data class CustomShapeModel(
    var resourceId: Int,
    var isSelect : Boolean = false,
    var isFree : Boolean = false
)

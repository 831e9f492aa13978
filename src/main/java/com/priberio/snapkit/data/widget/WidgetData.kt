/*
 * Open, mutable widget settings holding an image URL format template.
 */
package com.priberio.snapkit.data.widget

open class WidgetData(
    open var widget: BaseWidgetModel? = null,
    open var textColor: String? = null,
    open var battery: Int? = null,
    open var urlImage: String? = null
) {

    /**
     * Formats urlImage with typeImg.type as argument; a null urlImage throws NullPointerException.
     */
    open fun getUrlImage(typeImg: TypeImage): String {

        return String.format(urlImage!!, typeImg.type)
    }
}

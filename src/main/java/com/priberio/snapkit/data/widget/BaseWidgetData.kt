/*
 * Declares nullable, mutable widget properties that every subclass must override; the base class
 * stores nothing itself.
 */
package com.priberio.snapkit.data.widget

abstract class BaseWidgetData {
    abstract var style : Int?
    abstract var type: Int?
    abstract var id: String?
    abstract var image: String?
    abstract var folder: String?
    abstract var battery : Int?
    abstract var textColor : String?
    abstract var url : String?
}

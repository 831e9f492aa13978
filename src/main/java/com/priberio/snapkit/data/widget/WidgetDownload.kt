/*
 * Groups a folder, category name, URL and widget name, where only folder is immutable.
 */
package com.priberio.snapkit.data.widget

class WidgetDownload(val folder: String, var nameCat: String, var  url : String, var nameWidget: String) {
}

/*
 * Stores an app's name, package name and editable label as a response model.
 */
package com.priberio.snapkit.data.theme

import com.norribex.admodule.data.BaseResponseModel

data class InstalledApp(
    val name: String,
    val pkgName: String,
    var label: String,
) : BaseResponseModel()

/*
 * Abstract `RemoteViews` base. Subclasses fill in their views in `setupView` and return the
 * result. The three constructors only forward to `RemoteViews`.
 */
package com.priberio.snapkit.base.widget

import android.os.Parcel
import android.widget.RemoteViews

abstract class BaseRemoteViews :RemoteViews {
    constructor(context: String?, layoutId: Int) : super(context, layoutId)
    constructor(orientationView: RemoteViews?, sizeView: RemoteViews?) : super(orientationView, sizeView)
    constructor(parcel: Parcel) : super(parcel)
    abstract fun setupView(): RemoteViews
    companion object {
        const val PAUSE_COUNT =2
        const val RESET_COUNT =3
        const val START_COUNT =1
    }
}

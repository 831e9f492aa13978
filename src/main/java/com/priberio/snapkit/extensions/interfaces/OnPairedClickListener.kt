/*
 * Declares two click callbacks, onClickSelectAll and onClickUnAll, for implementers.
 */
package com.priberio.snapkit.extensions.interfaces

interface OnPairedClickListener {
    fun onClickSelectAll()
    fun onClickUnAll()

}

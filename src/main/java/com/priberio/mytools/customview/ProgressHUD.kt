/*
 * Modal, transparent loading dialog with an animated spinner and an optional message. show builds,
 * configures and displays it in one call, and the spinner's frame animation starts once the window
 * gains focus.
 */
package com.priberio.mytools.customview

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.priberio.mytools.R

class ProgressHUD(context: Context) : Dialog(context, R.style.TransparentBackground) {

    /**
     * The spinner animation is started here, once the dialog window exists and has focus, rather
     * than while the dialog is being built.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        (findViewById<ImageView>(R.id.spinnerImageView)?.background as? AnimationDrawable)?.start()
    }

    companion object {
        fun show(context: Context, message: CharSequence? = null, cancelable: Boolean = false): ProgressHUD {
            val dialog = ProgressHUD(context)
            // Must come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.progress_hud)
            dialog.findViewById<TextView>(R.id.message)?.apply {
                text = message
                // A null or empty message hides the text view so no blank line is reserved.
                visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            dialog.setCancelable(cancelable)
            dialog.show()
            return dialog
        }
    }
}

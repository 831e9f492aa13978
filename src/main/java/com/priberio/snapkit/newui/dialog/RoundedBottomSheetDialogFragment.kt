package com.priberio.snapkit.newui.dialog

import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet built from the given layout; subclasses set its theme and views.
 */
open class RoundedBottomSheetDialogFragment(@LayoutRes contentLayoutId: Int) :
    BottomSheetDialogFragment(contentLayoutId)

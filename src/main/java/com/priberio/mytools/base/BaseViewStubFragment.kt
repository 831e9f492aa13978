/*
 * Base fragment that delays inflating its real layout. onCreateView returns a placeholder holding
 * a ViewStub, and the first onResume after each view creation inflates the subclass's layout into
 * it. That resume then binds the inflated layout and passes the binding and saved state to
 * onCreateViewAfterViewStubInflated. The binding class is found by reflection on the subclass's
 * generic argument, and onDestroyView resets the flags so a recreated view inflates again.
 */
package com.priberio.mytools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding
import com.priberio.mytools.R
import me.yokeyword.fragmentation.SupportFragment
import java.lang.reflect.ParameterizedType

abstract class BaseViewStubFragment<VB : ViewBinding> : SupportFragment() {
    private var viewStub: ViewStub? = null
    private var hasInflated = false
    private var savedState: Bundle? = null

    abstract fun getViewStubLayoutResource(): Int

    abstract fun onCreateViewAfterViewStubInflated(binding: VB, inflatedView: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_viewstub, container, false)
        viewStub = view.findViewById<ViewStub>(R.id.fragmentViewStub).apply {
            layoutResource = getViewStubLayoutResource()
        }
        savedState = savedInstanceState
        hasInflated = false
        return view
    }

    override fun onResume() {
        super.onResume()
        // No stub means the view has not been created or has already been destroyed.
        val stub = viewStub ?: return
        if (!hasInflated) {
            // Set before inflating so later resumes skip this block; a ViewStub can be inflated
            // only once.
            hasInflated = true
            val inflatedView = stub.inflate()
            onCreateViewAfterViewStubInflated(bindView(inflatedView), inflatedView, savedState)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindView(view: View): VB {
        // Requires the subclass to extend this class directly with a concrete binding type; with
        // an intermediate generic class in between, this cast fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Calls the binding class's static bind(View), so invoke receives null as its target.
        return type.getMethod("bind", View::class.java).invoke(null, view) as VB
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewStub = null
        hasInflated = false
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }
}

/*
 * Base for dialog fragments backed by a view binding. onCreateView builds the binding through the
 * subclass, onViewCreated then calls initView before getData, and onDestroyView drops the binding.
 * The activity and context references exist only from attach to detach. The helpers open another
 * dialog at most once and show a message after half a second.
 */
package com.priberio.mytools.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.R

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB get() = _binding!!
    protected var _mActivity: FragmentActivity? = null
    protected var _mContext: Context? = null
    protected val mActivity: FragmentActivity? get() = _mActivity

    abstract fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): VB
    abstract fun initView()
    abstract fun getData()

    override fun getTheme(): Int = R.style.DialogTransparentBackground

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host context is not a FragmentActivity.
        _mActivity = context as? FragmentActivity
        _mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot stays false because the fragment manager adds the returned view itself.
        _binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding the old view tree after its view is
        // destroyed.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        _mActivity = null
        _mContext = null
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showSnackBar(view: View?, message: String) {
        // Runs 500 ms later on the main thread; with no view it shows a short toast instead, and
        // nothing appears if the fragment has no activity by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } else {
                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
        }, 500)
    }
}

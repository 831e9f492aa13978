/*
 * Base fragment that inflates a subclass-supplied ViewBinding and gets a ViewModel whose class is
 * read from the subclass's second type argument. The lifecycle sets the order: onCreate gets the
 * ViewModel and calls getData, onCreateView builds the binding, and onViewCreated runs initToolbar
 * and then initView. This means binding is not yet set inside getData. onDestroyView detaches and
 * drops the ViewModel reference, and the next onViewCreated fetches it again.
 */
package com.priberio.mytools.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.tools.getLogInstance
import java.lang.reflect.ParameterizedType

abstract class FragmentBaseViewModel<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    var viewModel: VM? = null
    protected lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLogInstance()
            .e(
                "___________Fragment ${this::class.java.simpleName}"
            )
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(viewModelClass)
        }
        getData()
    }

    // The second type argument of the concrete subclass is the ViewModel class
    private val viewModelClass: Class<VM>
        get() {
            // This works only when the concrete class extends this one directly with both type
            // arguments written out; an intermediate generic subclass makes a cast here fail.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            return type as Class<VM>
        }

    abstract fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean = false): VB
    abstract fun getData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot stays false because the fragment manager itself adds the returned root to
        // the container.
        binding = binding(container)
        return binding.root
    }

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is needed after onDestroyView has set the field to null; the provider returns the
        // instance held in this fragment's ViewModel store.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(viewModelClass)
        }
        initToolbar()
        initView()
    }

    open fun initToolbar() {}

    fun showBottomSheetDialogFragment(dialog: BottomSheetDialogFragment?) {
        if (dialog == null) return
        // A dialog that is already added is skipped, so repeated calls don't show it twice.
        if (dialog.isAdded) {
            return
        } else {
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    fun showDialogFragment(dialog: DialogFragment?) {
        if (dialog == null) return
        if (dialog.isAdded) {
            return
        } else {
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    fun showSnackBar(view: View, message: String) {
        // The snackbar is shown 500 ms later on the main thread, and not at all if the view has
        // left the window by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view.isAttachedToWindow) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }, 500)
    }

    override fun onDestroyView() {
        viewModel?.detachView()
        viewModel = null
        super.onDestroyView()
    }
}

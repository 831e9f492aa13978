/*
 * Binds the views of the fragment_network layout. inflate builds the layout and passes its root to
 * bind, which finds the two buttons, the image and the text view by id and keeps them in public
 * final fields. bind throws a NullPointerException naming the first id it cannot find, so callers
 * get either a complete binding or none.
 */
package com.priberio.mytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.R;

public final class FragmentNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTurnOn;

  @NonNull
  public final AppCompatImageView imvNetwork;

  @NonNull
  public final AppCompatTextView txtContent;

  private FragmentNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTurnOn,
      @NonNull AppCompatImageView imvNetwork, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTurnOn = btnTurnOn;
    this.imvNetwork = imvNetwork;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but the parent is still passed so its layout params apply to
    // the root. Attaching happens only through addView below, and attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first missing view. The checks run in field order, starting with btnCancel.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTurnOn;
      AppCompatButton btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.imvNetwork;
      AppCompatImageView imvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imvNetwork == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentNetworkBinding((ConstraintLayout) rootView, btnCancel, btnTurnOn,
          imvNetwork, txtContent);
    }
    // Turns the numeric id into its resource name for the message; for example, if only the text
    // view is absent, this is the name of R.id.txtContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

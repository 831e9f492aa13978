// Replacement for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served): an
// androidx Fragment that keeps its host activity in _mActivity.
package me.yokeyword.fragmentation;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    public FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }
}

/*
 * Maps layout resource ids and layout tags to binding classes for four fragment layouts. A static
 * table turns each resource id into a local code from 1 to 4. getDataBinder switches on that code
 * and checks the view's tag string before constructing the matching binding. getLayoutId performs
 * the reverse lookup from tag to resource id, convertBrIdToString serves the single BR entry, and
 * collectDependencies supplies two further mappers.
 */
package com.norribex.mytheme_v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norribex.mytheme_v2.databinding.FragmentCategoryBindingImpl;
import com.norribex.mytheme_v2.databinding.FragmentCreationBindingImpl;
import com.norribex.mytheme_v2.databinding.FragmentDiscoverBindingImpl;
import com.norribex.mytheme_v2.databinding.FragmentMyCreationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCATEGORY = 1;

  private static final int LAYOUT_FRAGMENTCREATION = 2;

  private static final int LAYOUT_FRAGMENTDISCOVER = 3;

  private static final int LAYOUT_FRAGMENTMYCREATION = 4;

  /**
   * SparseIntArray.get returns 0 for an absent key, and the local codes start at 1, so 0 means the
   * layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.admodule.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.admodule.R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.admodule.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.admodule.R.layout.fragment_my_creation, LAYOUT_FRAGMENTMYCREATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the switch and reach the null return instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATEGORY: {
          // The tag must match exactly, including the _0 suffix. A different tag on a known layout
          // raises IllegalArgumentException, while a null tag has already raised RuntimeException
          // above.
          if("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATION: {
          if("layout/fragment_creation_0".equals(tag)) {
            return new FragmentCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCREATION: {
          if("layout/fragment_my_creation_0".equals(tag)) {
            return new FragmentMyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_creation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For the four known layouts, a tagless first view raises RuntimeException. Every other path,
    // whether the layout is known or not, returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_discover_0" yields R.layout.fragment_discover, while an
    // unknown tag gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priberio.mytools.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is built only when it is first accessed, and the same
   * applies to the layout table below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_category_0", com.norribex.admodule.R.layout.fragment_category);
      sKeys.put("layout/fragment_creation_0", com.norribex.admodule.R.layout.fragment_creation);
      sKeys.put("layout/fragment_discover_0", com.norribex.admodule.R.layout.fragment_discover);
      sKeys.put("layout/fragment_my_creation_0", com.norribex.admodule.R.layout.fragment_my_creation);
    }
  }
}

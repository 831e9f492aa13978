/*
 * Maps layout resource ids and root view tags to the matching data-binding classes for eight
 * layouts. getDataBinder turns the resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected string and constructs the
 * binding. getLayoutId runs the reverse path, from a tag string to a resource id. The static
 * tables and the switch must list the same layouts; collectDependencies returns further mappers
 * for other layouts.
 */
package com.priberio.snapkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priberio.snapkit.databinding.FragmentCategoryLiveWallBindingImpl;
import com.priberio.snapkit.databinding.FragmentCategoryThemeBindingImpl;
import com.priberio.snapkit.databinding.FragmentCategoryWallpaperBindingImpl;
import com.priberio.snapkit.databinding.FragmentCategoryWidgetBindingImpl;
import com.priberio.snapkit.databinding.FragmentTimeLineBindingImpl;
import com.priberio.snapkit.databinding.FragmentToolsBindingImpl;
import com.priberio.snapkit.databinding.LayoutThemeDetailBindingImpl;
import com.priberio.snapkit.databinding.SwipeLayoutRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 8 and none may be 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYLIVEWALL = 1;

  private static final int LAYOUT_FRAGMENTCATEGORYTHEME = 2;

  private static final int LAYOUT_FRAGMENTCATEGORYWALLPAPER = 3;

  private static final int LAYOUT_FRAGMENTCATEGORYWIDGET = 4;

  private static final int LAYOUT_FRAGMENTTIMELINE = 5;

  private static final int LAYOUT_FRAGMENTTOOLS = 6;

  private static final int LAYOUT_SWIPELAYOUTRECYCLERVIEW = 7;

  private static final int LAYOUT_LAYOUTTHEMEDETAIL = 8;

  /**
   * Keyed by resource ids from com.priberio.mytools.R, with the local codes above as values; it is
   * filled once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.fragment_category_live_wall, LAYOUT_FRAGMENTCATEGORYLIVEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.fragment_category_theme, LAYOUT_FRAGMENTCATEGORYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.fragment_category_wallpaper, LAYOUT_FRAGMENTCATEGORYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.fragment_category_widget, LAYOUT_FRAGMENTCATEGORYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.fragment_time_line, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.swipe_layout_recyclerview, LAYOUT_SWIPELAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priberio.mytools.R.layout.layout_theme_detail, LAYOUT_LAYOUTTHEMEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_tools maps to 6, so the LAYOUT_FRAGMENTTOOLS case runs. An id
    // not in the table gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout file produced the view; a null tag is rejected before any
      // case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCATEGORYLIVEWALL: {
          // The match uses exact equals, so any other tag string throws IllegalArgumentException
          // rather than building a binding on the wrong view tree.
          if ("layout/fragment_category_live_wall_0".equals(tag)) {
            return new FragmentCategoryLiveWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_live_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYTHEME: {
          if ("layout/fragment_category_theme_0".equals(tag)) {
            return new FragmentCategoryThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYWALLPAPER: {
          if ("layout/fragment_category_wallpaper_0".equals(tag)) {
            return new FragmentCategoryWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYWIDGET: {
          if ("layout/fragment_category_widget_0".equals(tag)) {
            return new FragmentCategoryWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if ("layout/fragment_time_line_0".equals(tag)) {
            return new FragmentTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPELAYOUTRECYCLERVIEW: {
          if ("layout/swipe_layout_recyclerview_0".equals(tag)) {
            return new SwipeLayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipe_layout_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHEMEDETAIL: {
          if ("layout/layout_theme_detail_0".equals(tag)) {
            return new LayoutThemeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_theme_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once. Otherwise only the tag of views[0] is checked, and
    // for every layout id the method ends by returning null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag and a tag absent from InnerLayoutIdLookup both yield 0, and tmpVal is unboxed
    // only after its null check. For example, "layout/fragment_time_line_0" returns
    // R.layout.fragment_time_line.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added: the library's base adapters mapper and two further package mappers,
    // so their layouts can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norribex.mytheme_v2.DataBinderMapperImpl());
    result.add(new com.priberio.mytools.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors BR: index 0 holds "_all", the only name convertBrIdToString can return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP, from each tag string to its resource id. As
     * a nested class, it is initialised only when getLayoutId first reads sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_category_live_wall_0", com.priberio.mytools.R.layout.fragment_category_live_wall);
      sKeys.put("layout/fragment_category_theme_0", com.priberio.mytools.R.layout.fragment_category_theme);
      sKeys.put("layout/fragment_category_wallpaper_0", com.priberio.mytools.R.layout.fragment_category_wallpaper);
      sKeys.put("layout/fragment_category_widget_0", com.priberio.mytools.R.layout.fragment_category_widget);
      sKeys.put("layout/fragment_time_line_0", com.priberio.mytools.R.layout.fragment_time_line);
      sKeys.put("layout/fragment_tools_0", com.priberio.mytools.R.layout.fragment_tools);
      sKeys.put("layout/swipe_layout_recyclerview_0", com.priberio.mytools.R.layout.swipe_layout_recyclerview);
      sKeys.put("layout/layout_theme_detail_0", com.priberio.mytools.R.layout.layout_theme_detail);
    }
  }
}

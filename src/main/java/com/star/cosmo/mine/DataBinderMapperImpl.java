/*
 * Maps the module's six dialog layouts to their generated data-binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a local index from 1 to 6
 * through layoutIds, and the root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId runs the reverse
 * direction, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. Layouts outside this table get null or 0 from these methods, and
 * collectDependencies adds the base-adapters mapper.
 */
package com.star.cosmo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.MineDialogBoxComposesBinding;
import binding.MineDialogBoxComposesSuccessBinding;
import binding.MineDialogBoxDecomposesBinding;
import binding.MineDialogBoxDecomposesSuccessBinding;
import binding.MineDialogBoxDescBinding;
import binding.MineDialogBoxObtainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each resource id to a local case index. The indexes must stay positive because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);
  static {
    layoutIds.put(R.layout.mine_dialog_box_composes, 1);
    layoutIds.put(R.layout.mine_dialog_box_composes_success, 2);
    layoutIds.put(R.layout.mine_dialog_box_decomposes, 3);
    layoutIds.put(R.layout.mine_dialog_box_decomposes_success, 4);
    layoutIds.put(R.layout.mine_dialog_box_desc, 5);
    layoutIds.put(R.layout.mine_dialog_box_obtain, 6);
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    // Example: layoutId R.layout.mine_dialog_box_desc gives 5, so case 5 runs. An unknown id gives
    // 0, skips the switch and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Bindings are matched by the root view's tag, so an untagged root of a known layout is an
      // error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string, including the _0 suffix. Any other tag for a
          // known layout throws instead of returning null.
          if ("layout/mine_dialog_box_composes_0".equals(tag)) {
            return new MineDialogBoxComposesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_composes is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/mine_dialog_box_composes_success_0".equals(tag)) {
            return new MineDialogBoxComposesSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_composes_success is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/mine_dialog_box_decomposes_0".equals(tag)) {
            return new MineDialogBoxDecomposesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_decomposes is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/mine_dialog_box_decomposes_success_0".equals(tag)) {
            return new MineDialogBoxDecomposesSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_decomposes_success is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/mine_dialog_box_desc_0".equals(tag)) {
            return new MineDialogBoxDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_desc is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/mine_dialog_box_obtain_0".equals(tag)) {
            return new MineDialogBoxObtainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_obtain is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
    // In this multi-root overload, only the first view's tag is checked, and every path that does
    // not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses getDataBinder's lookup. A tag such as "layout/mine_dialog_box_obtain_0" yields
    // R.layout.mine_dialog_box_obtain, and an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Bindings for layouts that are not in this table are left to the base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Maps binding property ids to their names; read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids. The keys must stay identical to the tag strings
     * tested in getDataBinder, or the two lookups disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/mine_dialog_box_composes_0", R.layout.mine_dialog_box_composes);
      sKeys.put("layout/mine_dialog_box_composes_success_0", R.layout.mine_dialog_box_composes_success);
      sKeys.put("layout/mine_dialog_box_decomposes_0", R.layout.mine_dialog_box_decomposes);
      sKeys.put("layout/mine_dialog_box_decomposes_success_0", R.layout.mine_dialog_box_decomposes_success);
      sKeys.put("layout/mine_dialog_box_desc_0", R.layout.mine_dialog_box_desc);
      sKeys.put("layout/mine_dialog_box_obtain_0", R.layout.mine_dialog_box_obtain);
    }
  }
}

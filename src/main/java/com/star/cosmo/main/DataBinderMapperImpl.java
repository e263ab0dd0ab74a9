/*
 * Handles data binding for one layout only. The layout's root view must carry the tag
 * "layout/main_dialog_choose_relation_0", and only then is a ListBuyBinding built over it.
 * Bindings over several root views, and every other layout id, get null, so those layouts are not
 * resolved by this mapper.
 */
package com.star.cosmo.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ListBuyBinding;

import cn.symx.yuelv.R;

/**
 * Maps the main module's data-binding layout, main_dialog_choose_relation (ChooseRelationDialog), to
 * its binding class, as the room, mine and square mappers do for theirs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.main_dialog_choose_relation) {
      return null;
    }
    final Object tag = view.getTag();
    // A view for this layout that has no tag cannot be matched to a binding, so it throws instead
    // of returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/main_dialog_choose_relation_0".equals(tag)) {
      return new ListBuyBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for main_dialog_choose_relation is invalid. Received: " + tag);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse lookup from tag to layout: any other tag gives 0, meaning no layout.
    return "layout/main_dialog_choose_relation_0".equals(tag) ? R.layout.main_dialog_choose_relation : 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Id 0 is data binding's catch-all id, named "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}

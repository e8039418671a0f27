/*
 * Maps layout ids, tags and binding ids for this module's data binding, and lists two dependency
 * mappers: the base adapters mapper and the com.drake.brv one. Both getDataBinder overloads run an
 * optional tag check, driven by tagRequirements, and then return null. getLayoutId and
 * convertBrIdToString only read lookup tables held in other classes.
 */
package com.zalrabex.base_lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindingmaps.BrIdLookup;
import bindingmaps.FragClickListener;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * It starts empty, and SparseIntArray.get returns 0 for a missing key, so with no entries the
   * tag checks below never throw.
   */
  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Check if a tag is required for this layoutId
    final int requiredTag = tagRequirements.get(layoutId);
    // Only a positive value demands a tag; a missing key reads as 0 and skips the check.
    if (requiredTag > 0) {
      // Check if view has a tag or not
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, every layout id yields null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(view == null || view.length == 0) {
      return null;
    }
    // Check if a tag is required for this layoutId
    final int requiredTag = tagRequirements.get(layoutId);
    if (requiredTag > 0) {
      // Check if view has a tag or not
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0 without consulting the table.
    if (tag == null) {
      return 0;
    }
    // An absent tag gives 0; a non-Integer value stored for the tag throws ClassCastException at
    // this cast.
    final Integer tmpVal = (Integer) FragClickListener.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdLookup.brNames.get(localId);
    return tmpVal;
  }
}

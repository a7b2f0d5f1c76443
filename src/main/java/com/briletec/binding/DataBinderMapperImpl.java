/*
 * Maps layout tags and binding ids for the data binding library, and lists one dependency mapper.
 * Its lookup tables are empty apart from id 0 in the name table. So getDataBinder returns null and
 * getLayoutId returns 0 for every input, and convertBrIdToString resolves only id 0.
 */
package com.briletec.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty and never filled, so get(layoutId) yields the SparseIntArray default 0 and both tag
   * checks are skipped.
   */
  private static final SparseIntArray tagFlags = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  /**
   * Returns a one-element list holding the base adapters mapper as the only dependency.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int id) {
    // Ids other than 0 are absent, so SparseArray.get returns null for them.
    return BrIdHolder.brNames.get(id);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    final int localizedLayoutId = tagFlags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
    	return null;
    }
    final int localizedLayoutId = tagFlags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // An unknown tag gives a null Integer, which is mapped to 0 because unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM builds this holder's map only when getLayoutId first touches it.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  private static class BrIdHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }
}

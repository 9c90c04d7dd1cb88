package com.gongx.dongshu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityFlowMonitorBindingImpl;
import flc.ast.databinding.ActivityMonitorDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their bindings and hands other layouts to the dependency
 * mappers. Each layout gets a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in
 * getDataBinder and an InnerLayoutIdLookup entry for its "layout/<name>_0" root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFLOWMONITOR = 1;

  private static final int LAYOUT_ACTIVITYMONITORDETAILS = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_monitor, LAYOUT_ACTIVITYFLOWMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_details, LAYOUT_ACTIVITYMONITORDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts give 0 from the lookup, which means not handled here and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFLOWMONITOR: {
          if ("layout/activity_flow_monitor_0".equals(tag)) {
            return new ActivityFlowMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORDETAILS: {
          if ("layout/activity_monitor_details_0".equals(tag)) {
            return new ActivityMonitorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_details is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is merged, so the multi-view variant only checks the tag and
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the binding-wide "_all" id.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_flow_monitor_0", R.layout.activity_flow_monitor);
      sKeys.put("layout/activity_monitor_details_0", R.layout.activity_monitor_details);
    }
  }
}

package com.gongx.dongshu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityNetSafeBindingImpl;
import flc.ast.databinding.ActivityNetSignalBindingImpl;
import flc.ast.databinding.ActivityPreventNetBindingImpl;
import flc.ast.databinding.ActivityScanResultBindingImpl;
import flc.ast.databinding.FragmentScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their bindings and hands other layouts to the dependency
 * mappers. Each layout gets a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in
 * getDataBinder and an InnerLayoutIdLookup entry for its "layout/<name>_0" root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNETSAFE = 1;

  private static final int LAYOUT_ACTIVITYNETSIGNAL = 2;

  private static final int LAYOUT_ACTIVITYPREVENTNET = 3;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 4;

  private static final int LAYOUT_FRAGMENTSCAN = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_safe, LAYOUT_ACTIVITYNETSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_signal, LAYOUT_ACTIVITYNETSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prevent_net, LAYOUT_ACTIVITYPREVENTNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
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
        case  LAYOUT_ACTIVITYNETSAFE: {
          if ("layout/activity_net_safe_0".equals(tag)) {
            return new ActivityNetSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETSIGNAL: {
          if ("layout/activity_net_signal_0".equals(tag)) {
            return new ActivityNetSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVENTNET: {
          if ("layout/activity_prevent_net_0".equals(tag)) {
            return new ActivityPreventNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prevent_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_net_safe_0", R.layout.activity_net_safe);
      sKeys.put("layout/activity_net_signal_0", R.layout.activity_net_signal);
      sKeys.put("layout/activity_prevent_net_0", R.layout.activity_prevent_net);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
    }
  }
}

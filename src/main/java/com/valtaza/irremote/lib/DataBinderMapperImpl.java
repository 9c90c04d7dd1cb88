/*
 * Builds data-binding objects for 14 layouts of the IR remote library, using resource ids from the
 * app's R class. A static table turns each R.layout id into a local number from 1 to 14.
 * getDataBinder checks that the root view's tag is exactly the one string for that number and
 * builds the binding. getLayoutId maps those same tag strings back to resource ids. Unknown ids
 * and tags give null or 0, and collectDependencies names three further mappers. Both lookup tables
 * are filled in static initializers when the class loads.
 */
package com.valtaza.irremote.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.databinding.DialogIrModifyNameBindingImpl;
import com.valtaza.irremote.lib.databinding.DialogIrRespBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrBrandBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrCategoryBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrPcoBindingImpl;
import com.valtaza.irremote.lib.databinding.FragmentIrRemoteMainBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrBrandBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrCategoryBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrKeyValueBindingImpl;
import com.valtaza.irremote.lib.databinding.ItemIrPcoBindingImpl;
import com.valtaza.irremote.lib.databinding.LayoutCommonNoDataBindingImpl;
import com.valtaza.irremote.lib.databinding.LayoutIrNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the IR remote library to their bindings and hands other layouts to the
 * dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP reads back
   * as 0, and only values above 0 enter the switch.
   */
  private static final int LAYOUT_DIALOGIRMODIFYNAME = 1;

  private static final int LAYOUT_DIALOGIRRESP = 2;

  private static final int LAYOUT_FRAGMENTIRACREMOTE = 3;

  private static final int LAYOUT_FRAGMENTIRBRAND = 4;

  private static final int LAYOUT_FRAGMENTIRCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTIRCOMMONREMOTE = 6;

  private static final int LAYOUT_FRAGMENTIRPCO = 7;

  private static final int LAYOUT_FRAGMENTIRREMOTEMAIN = 8;

  private static final int LAYOUT_ITEMIRBRAND = 9;

  private static final int LAYOUT_ITEMIRCATEGORY = 10;

  private static final int LAYOUT_ITEMIRKEYVALUE = 11;

  private static final int LAYOUT_ITEMIRPCO = 12;

  private static final int LAYOUT_LAYOUTCOMMONNODATA = 13;

  private static final int LAYOUT_LAYOUTIRNODATA = 14;

  /**
   * Keys are resource ids from the imported com.gongx.dongshu.R, and values are the numbers 1 to
   * 14. The capacity of 14 matches the entry count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Example: R.layout.dialog_ir_modify_name is stored with 1, so a view tagged
    // layout/dialog_ir_modify_name_0 then yields DialogIrModifyNameBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_modify_name, LAYOUT_DIALOGIRMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_resp, LAYOUT_DIALOGIRRESP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_ac_remote, LAYOUT_FRAGMENTIRACREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_brand, LAYOUT_FRAGMENTIRBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_category, LAYOUT_FRAGMENTIRCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_common_remote, LAYOUT_FRAGMENTIRCOMMONREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_pco, LAYOUT_FRAGMENTIRPCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ir_remote_main, LAYOUT_FRAGMENTIRREMOTEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ir_brand, LAYOUT_ITEMIRBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ir_category, LAYOUT_ITEMIRCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ir_key_value, LAYOUT_ITEMIRKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ir_pco, LAYOUT_ITEMIRPCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_no_data, LAYOUT_LAYOUTCOMMONNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ir_no_data, LAYOUT_LAYOUTIRNODATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids this table does not hold skip the tag check and reach the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout owned here, a missing tag throws before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGIRMODIFYNAME: {
          // The tag is compared with equals called on the literal, so only the exact String
          // layout/dialog_ir_modify_name_0 matches. Anything else, including a non-String tag,
          // reaches the throw.
          if ("layout/dialog_ir_modify_name_0".equals(tag)) {
            return new DialogIrModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ir_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIRRESP: {
          if ("layout/dialog_ir_resp_0".equals(tag)) {
            return new DialogIrRespBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ir_resp is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_ir_ac_remote gives 3. The tag layout/fragment_ir_ac_remote_0
        // builds FragmentIrAcRemoteBindingImpl; any other tag throws an IllegalArgumentException
        // quoting the tag received.
        case  LAYOUT_FRAGMENTIRACREMOTE: {
          if ("layout/fragment_ir_ac_remote_0".equals(tag)) {
            return new FragmentIrAcRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_ac_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRBRAND: {
          if ("layout/fragment_ir_brand_0".equals(tag)) {
            return new FragmentIrBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRCATEGORY: {
          if ("layout/fragment_ir_category_0".equals(tag)) {
            return new FragmentIrCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRCOMMONREMOTE: {
          if ("layout/fragment_ir_common_remote_0".equals(tag)) {
            return new FragmentIrCommonRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_common_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRPCO: {
          if ("layout/fragment_ir_pco_0".equals(tag)) {
            return new FragmentIrPcoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_pco is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIRREMOTEMAIN: {
          if ("layout/fragment_ir_remote_main_0".equals(tag)) {
            return new FragmentIrRemoteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ir_remote_main is invalid. Received: " + tag);
        }
        // Numbers 9 to 12 cover the four item_ir_ layouts. A new binding is built on each matching
        // call; none is cached.
        case  LAYOUT_ITEMIRBRAND: {
          if ("layout/item_ir_brand_0".equals(tag)) {
            return new ItemIrBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ir_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRCATEGORY: {
          if ("layout/item_ir_category_0".equals(tag)) {
            return new ItemIrCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ir_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRKEYVALUE: {
          if ("layout/item_ir_key_value_0".equals(tag)) {
            return new ItemIrKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ir_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIRPCO: {
          if ("layout/item_ir_pco_0".equals(tag)) {
            return new ItemIrPcoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ir_pco is invalid. Received: " + tag);
        }
        // Number 13 covers layout_common_no_data, next to layout_ir_no_data at 14. Each has its
        // own tag string and binding class.
        case  LAYOUT_LAYOUTCOMMONNODATA: {
          if ("layout/layout_common_no_data_0".equals(tag)) {
            return new LayoutCommonNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIRNODATA: {
          if ("layout/layout_ir_no_data_0".equals(tag)) {
            return new LayoutIrNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ir_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from the table arrive here, since each of the 14 cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every owned layout returns null here once its first view has a tag.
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
    // Returns the R.layout id for a known tag; for example, layout/item_ir_pco_0 gives
    // R.layout.item_ir_pco. Unknown tags and null give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Only BR id 0 has a name, _all; every other id returns null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of three mappers is built on each call, in the order they are added. One of them
    // is the shared resources mapper, whose methods all return null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the literals tested in getDataBinder's cases, so that tag-to-id and
     * id-to-binding agree for all 14 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/dialog_ir_modify_name_0", R.layout.dialog_ir_modify_name);
      sKeys.put("layout/dialog_ir_resp_0", R.layout.dialog_ir_resp);
      sKeys.put("layout/fragment_ir_ac_remote_0", R.layout.fragment_ir_ac_remote);
      sKeys.put("layout/fragment_ir_brand_0", R.layout.fragment_ir_brand);
      sKeys.put("layout/fragment_ir_category_0", R.layout.fragment_ir_category);
      sKeys.put("layout/fragment_ir_common_remote_0", R.layout.fragment_ir_common_remote);
      sKeys.put("layout/fragment_ir_pco_0", R.layout.fragment_ir_pco);
      sKeys.put("layout/fragment_ir_remote_main_0", R.layout.fragment_ir_remote_main);
      sKeys.put("layout/item_ir_brand_0", R.layout.item_ir_brand);
      sKeys.put("layout/item_ir_category_0", R.layout.item_ir_category);
      sKeys.put("layout/item_ir_key_value_0", R.layout.item_ir_key_value);
      sKeys.put("layout/item_ir_pco_0", R.layout.item_ir_pco);
      sKeys.put("layout/layout_common_no_data_0", R.layout.layout_common_no_data);
      sKeys.put("layout/layout_ir_no_data_0", R.layout.layout_ir_no_data);
    }
  }
}

/*
 * Builds data-binding objects for this module's own layouts. A static table turns an Android
 * layout resource id into a local number from 1 to 41. getDataBinder switches on that number,
 * checks that the root view's tag is exactly the one string expected for that layout, and
 * constructs the matching binding class. getLayoutId works the other way: a second static table,
 * keyed by the same tag strings, turns a root tag back into the resource id. Ids and tags not in
 * these tables give null or 0, and collectDependencies names the base adapters mapper as the
 * single further mapper. All tables are filled in static initializers when the class loads.
 */
package com.gongx.dongshu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogRemoteTipsBindingImpl;
import flc.ast.databinding.FragmentKeyBindingImpl;
import flc.ast.databinding.ActivitySelectOperatorBindingImpl;
import flc.ast.databinding.ActivitySelectCityBindingImpl;
import flc.ast.databinding.ActivitySelectProvinceBindingImpl;
import flc.ast.databinding.ActivitySelectBrandBindingImpl;
import flc.ast.databinding.ActivityMineRemoteBindingImpl;
import flc.ast.databinding.ActivityAddBindingImpl;
import flc.ast.databinding.ActivityAirBindingImpl;
import flc.ast.databinding.ActivityAirCleanerBindingImpl;
import flc.ast.databinding.ActivityDvdBindingImpl;
import flc.ast.databinding.ActivityFanBindingImpl;
import flc.ast.databinding.ActivityFlowMonitorBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIptvBindingImpl;
import flc.ast.databinding.ActivityLampBindingImpl;
import flc.ast.databinding.ActivityMonitorDetailsBindingImpl;
import flc.ast.databinding.ActivityNetworkBoxBindingImpl;
import flc.ast.databinding.ActivityProjectorBindingImpl;
import flc.ast.databinding.ActivitySelectPicBindingImpl;
import flc.ast.databinding.ActivitySetIconBindingImpl;
import flc.ast.databinding.ActivitySetTopBoxBindingImpl;
import flc.ast.databinding.ActivitySoundBindingImpl;
import flc.ast.databinding.ActivitySweepRobotBindingImpl;
import flc.ast.databinding.ActivityTelevisionBindingImpl;
import flc.ast.databinding.ActivityWifiListBindingImpl;
import flc.ast.databinding.ActivityWifiPasswordBindingImpl;
import flc.ast.databinding.DialogDetailsBindingImpl;
import flc.ast.databinding.DialogLinkBindingImpl;
import flc.ast.databinding.DialogPreserveBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogTipsBindingImpl;
import flc.ast.databinding.ItemWifiBindingImpl;
import flc.ast.databinding.ItemWifiPasswordBindingImpl;
import flc.ast.databinding.ActivityNetSafeBindingImpl;
import flc.ast.databinding.ActivityNetSignalBindingImpl;
import flc.ast.databinding.ActivityPreventNetBindingImpl;
import flc.ast.databinding.ActivityScanResultBindingImpl;
import flc.ast.databinding.FragmentScanBindingImpl;
import flc.ast.databinding.ActivityNetSpeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layouts to their bindings and hands other layouts to the dependency
 * mappers. Each layout gets a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in
 * getDataBinder and an InnerLayoutIdLookup entry for its "layout/<name>_0" root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a resource id it
   * does not hold, and getDataBinder treats only values above 0 as its own layouts. Each constant
   * must be distinct. The numbering does not follow the order of the put calls below:
   * LAYOUT_ITEMWIFIPASSWORD is 39, yet it is stored right after LAYOUT_ITEMWIFI, which is 8.
   */
  private static final int LAYOUT_ACTIVITYADD = 1;
  private static final int LAYOUT_ACTIVITYSELECTPIC = 2;
  private static final int LAYOUT_ACTIVITYSETICON = 3;
  private static final int LAYOUT_ACTIVITYWIFILIST = 4;
  private static final int LAYOUT_ACTIVITYWIFIPASSWORD = 5;
  private static final int LAYOUT_DIALOGDETAILS = 6;
  private static final int LAYOUT_DIALOGLINK = 7;
  private static final int LAYOUT_ITEMWIFI = 8;
  private static final int LAYOUT_ACTIVITYAIR = 9;
  private static final int LAYOUT_ACTIVITYAIRCLEANER = 10;
  private static final int LAYOUT_ACTIVITYDVD = 11;
  private static final int LAYOUT_ACTIVITYFAN = 12;
  private static final int LAYOUT_ACTIVITYIPTV = 13;
  private static final int LAYOUT_ACTIVITYLAMP = 14;
  private static final int LAYOUT_ACTIVITYNETWORKBOX = 15;
  private static final int LAYOUT_ACTIVITYPROJECTOR = 16;
  private static final int LAYOUT_ACTIVITYSETTOPBOX = 17;
  private static final int LAYOUT_ACTIVITYSOUND = 18;
  private static final int LAYOUT_ACTIVITYSWEEPROBOT = 19;
  private static final int LAYOUT_ACTIVITYTELEVISION = 20;
  private static final int LAYOUT_DIALOGPRESERVE = 21;
  private static final int LAYOUT_DIALOGTIPS = 22;
  private static final int LAYOUT_DIALOGRENAME = 23;
  private static final int LAYOUT_ACTIVITYNETSAFE = 24;
  private static final int LAYOUT_ACTIVITYNETSIGNAL = 25;
  private static final int LAYOUT_ACTIVITYPREVENTNET = 26;
  private static final int LAYOUT_ACTIVITYSCANRESULT = 27;
  private static final int LAYOUT_FRAGMENTSCAN = 28;
  private static final int LAYOUT_ACTIVITYFLOWMONITOR = 29;
  private static final int LAYOUT_ACTIVITYMONITORDETAILS = 30;
  private static final int LAYOUT_ACTIVITYMINEREMOTE = 31;
  private static final int LAYOUT_ACTIVITYSELECTBRAND = 32;
  private static final int LAYOUT_ACTIVITYSELECTPROVINCE = 33;
  private static final int LAYOUT_ACTIVITYSELECTCITY = 34;
  private static final int LAYOUT_ACTIVITYSELECTOPERATOR = 35;
  private static final int LAYOUT_FRAGMENTKEY = 36;
  private static final int LAYOUT_DIALOGREMOTETIPS = 37;
  private static final int LAYOUT_DIALOGDELETE = 38;
  private static final int LAYOUT_ITEMWIFIPASSWORD = 39;
  private static final int LAYOUT_ACTIVITYNETSPEED = 40;
  /**
   * 41 is the highest number, and it equals the count of constants, table entries, switch cases
   * and tag keys. A new layout would take 42. The capacities of 41 given to the two tables are
   * only starting sizes, so both would grow instead of failing.
   */
  private static final int LAYOUT_ACTIVITYHOME = 41;

  /**
   * Keys are R.layout resource ids from this package's R class, and values are the LAYOUT_ numbers
   * above. A SparseIntArray stores int keys without boxing and returns 0 for a missing key. That 0
   * is the signal getDataBinder uses to pass a layout over.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Example: R.layout.activity_add is stored with value 1, so getDataBinder called with that
    // resource id reaches the LAYOUT_ACTIVITYADD case. A resource id left out of this block reads
    // back as 0 and gets a null result, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add, LAYOUT_ACTIVITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pic, LAYOUT_ACTIVITYSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_icon, LAYOUT_ACTIVITYSETICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_list, LAYOUT_ACTIVITYWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_password, LAYOUT_ACTIVITYWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details, LAYOUT_DIALOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link, LAYOUT_DIALOGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
    // item_wifi_password is put here next to item_wifi although its number is 39. Only the key and
    // value of each put matter, not the order of the calls.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_password, LAYOUT_ITEMWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air, LAYOUT_ACTIVITYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_cleaner, LAYOUT_ACTIVITYAIRCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dvd, LAYOUT_ACTIVITYDVD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fan, LAYOUT_ACTIVITYFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iptv, LAYOUT_ACTIVITYIPTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lamp, LAYOUT_ACTIVITYLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_box, LAYOUT_ACTIVITYNETWORKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projector, LAYOUT_ACTIVITYPROJECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_top_box, LAYOUT_ACTIVITYSETTOPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound, LAYOUT_ACTIVITYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_robot, LAYOUT_ACTIVITYSWEEPROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_television, LAYOUT_ACTIVITYTELEVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preserve, LAYOUT_DIALOGPRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_safe, LAYOUT_ACTIVITYNETSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_signal, LAYOUT_ACTIVITYNETSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prevent_net, LAYOUT_ACTIVITYPREVENTNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_monitor, LAYOUT_ACTIVITYFLOWMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_details, LAYOUT_ACTIVITYMONITORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_remote, LAYOUT_ACTIVITYMINEREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_brand, LAYOUT_ACTIVITYSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_province, LAYOUT_ACTIVITYSELECTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_operator, LAYOUT_ACTIVITYSELECTOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key, LAYOUT_FRAGMENTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_tips, LAYOUT_DIALOGREMOTETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_speed, LAYOUT_ACTIVITYNETSPEED);
    // Last of the 41 entries: R.layout.activity_home gets 41, the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. Any id not put in the static block comes
    // back as 0, including the ids that the IR remote library's mapper handles.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout belongs to this mapper. For any other id the tag is
    // never read and the method falls straight to the final null, so an untagged view is not an
    // error for layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares against this same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // For an owned layout, a null tag is rejected for every case at once, before the switch.
        // The call ends with an exception instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact literal by calling equals on the literal. A tag
      // that is not a String, or a String differing in any character, never matches and reaches
      // that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADD: {
          // Example: layoutId R.layout.activity_add gives 1. A root tagged layout/activity_add_0
          // returns a new ActivityAddBindingImpl built from component and that view; a tag of
          // layout/activity_add_1 throws.
          if ("layout/activity_add_0".equals(tag)) {
            return new ActivityAddBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, so a non-String tag
          // appears as its toString text.
          throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPIC: {
          if ("layout/activity_select_pic_0".equals(tag)) {
            return new ActivitySelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETICON: {
          if ("layout/activity_set_icon_0".equals(tag)) {
            return new ActivitySetIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_icon is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_wifi_list gives 4. Only the tag layout/activity_wifi_list_0
        // builds ActivityWifiListBindingImpl.
        case  LAYOUT_ACTIVITYWIFILIST: {
          if ("layout/activity_wifi_list_0".equals(tag)) {
            return new ActivityWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIPASSWORD: {
          if ("layout/activity_wifi_password_0".equals(tag)) {
            return new ActivityWifiPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILS: {
          if ("layout/dialog_details_0".equals(tag)) {
            return new DialogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINK: {
          if ("layout/dialog_link_0".equals(tag)) {
            return new DialogLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link is invalid. Received: " + tag);
        }
        // A new binding object is built on every matching call and nothing is cached here, so two
        // calls for the same item_wifi view give two separate ItemWifiBindingImpl objects.
        case  LAYOUT_ITEMWIFI: {
          if ("layout/item_wifi_0".equals(tag)) {
            return new ItemWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
        }
        // Number 39 is handled right after number 8 in the switch. A switch matches by value, so
        // the position of a case does not change which binding is built.
        case  LAYOUT_ITEMWIFIPASSWORD: {
          if ("layout/item_wifi_password_0".equals(tag)) {
            return new ItemWifiPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIR: {
          if ("layout/activity_air_0".equals(tag)) {
            return new ActivityAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRCLEANER: {
          if ("layout/activity_air_cleaner_0".equals(tag)) {
            return new ActivityAirCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDVD: {
          if ("layout/activity_dvd_0".equals(tag)) {
            return new ActivityDvdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dvd is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_fan maps to 12, and the tag layout/activity_fan_0 then builds
        // ActivityFanBindingImpl. The same number with the tag layout/activity_dvd_0 throws,
        // because each case accepts only its own layout's tag.
        case  LAYOUT_ACTIVITYFAN: {
          if ("layout/activity_fan_0".equals(tag)) {
            return new ActivityFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPTV: {
          if ("layout/activity_iptv_0".equals(tag)) {
            return new ActivityIptvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iptv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAMP: {
          if ("layout/activity_lamp_0".equals(tag)) {
            return new ActivityLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKBOX: {
          if ("layout/activity_network_box_0".equals(tag)) {
            return new ActivityNetworkBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTOR: {
          if ("layout/activity_projector_0".equals(tag)) {
            return new ActivityProjectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTOPBOX: {
          if ("layout/activity_set_top_box_0".equals(tag)) {
            return new ActivitySetTopBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_top_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUND: {
          if ("layout/activity_sound_0".equals(tag)) {
            return new ActivitySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPROBOT: {
          if ("layout/activity_sweep_robot_0".equals(tag)) {
            return new ActivitySweepRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_robot is invalid. Received: " + tag);
        }
        // Number 20 covers activity_television. As in every case, the binding's constructor
        // receives the DataBindingComponent passed in, unchanged.
        case  LAYOUT_ACTIVITYTELEVISION: {
          if ("layout/activity_television_0".equals(tag)) {
            return new ActivityTelevisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_television is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESERVE: {
          if ("layout/dialog_preserve_0".equals(tag)) {
            return new DialogPreserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preserve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_net_safe gives 24, and the tag layout/activity_net_safe_0
        // builds ActivityNetSafeBindingImpl.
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
        // Number 29 covers activity_flow_monitor. The error message names that layout, which tells
        // whether a failing tag came from this layout or from another one.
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
        case  LAYOUT_ACTIVITYMINEREMOTE: {
          if ("layout/activity_mine_remote_0".equals(tag)) {
            return new ActivityMineRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_remote is invalid. Received: " + tag);
        }
        // Numbers 32 to 35 cover the four activity_select_ layouts for brand, province, city and
        // operator. Each has its own distinct tag literal, so none can build another's binding.
        case  LAYOUT_ACTIVITYSELECTBRAND: {
          if ("layout/activity_select_brand_0".equals(tag)) {
            return new ActivitySelectBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPROVINCE: {
          if ("layout/activity_select_province_0".equals(tag)) {
            return new ActivitySelectProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOPERATOR: {
          if ("layout/activity_select_operator_0".equals(tag)) {
            return new ActivitySelectOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_operator is invalid. Received: " + tag);
        }
        // Number 36 covers fragment_key. The check is the same for fragment layouts as for
        // activity layouts: the root view passed in must carry layout/fragment_key_0.
        case  LAYOUT_FRAGMENTKEY: {
          if ("layout/fragment_key_0".equals(tag)) {
            return new FragmentKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOTETIPS: {
          if ("layout/dialog_remote_tips_0".equals(tag)) {
            return new DialogRemoteTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remote_tips is invalid. Received: " + tag);
        }
        // Number 38 covers dialog_delete. A tag of layout/dialog_details_0 would match only case
        // 6, not this one.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETSPEED: {
          if ("layout/activity_net_speed_0".equals(tag)) {
            return new ActivityNetSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_speed is invalid. Received: " + tag);
        }
        // The last and highest number, 41: only the tag layout/activity_home_0 builds
        // ActivityHomeBindingImpl.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 41 numbers
    // in the table has a case, and every case either returns or throws. Null tells the caller this
    // mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown id gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag still throws for a layout owned here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every owned layout returns null here once its first view carries a
      // tag. For these 41 layouts, bindings come only from the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up among the 41 keys. The result is the R.layout resource id, not the local
    // LAYOUT_ number. Example: layout/dialog_tips_0 gives R.layout.dialog_tips, while
    // layout/dialog_tips_1 is absent and so gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found. 0 means not found, the same value
    // INTERNAL_LAYOUT_ID_LOOKUP returns for an id it lacks.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, _all. For any other id, SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, with capacity for its one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call also creates a new base adapters mapper instance rather than reusing one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the one BR name known to this module, which convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key must be the same literal that the matching case in getDataBinder accepts. Otherwise
     * getLayoutId would return an id whose case then rejects the same tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Example: the tag layout/activity_add_0 maps back to R.layout.activity_add, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1. The round trip ends in the LAYOUT_ACTIVITYADD
      // case.
      sKeys.put("layout/activity_add_0", R.layout.activity_add);
      sKeys.put("layout/activity_select_pic_0", R.layout.activity_select_pic);
      sKeys.put("layout/activity_set_icon_0", R.layout.activity_set_icon);
      sKeys.put("layout/activity_wifi_list_0", R.layout.activity_wifi_list);
      sKeys.put("layout/activity_wifi_password_0", R.layout.activity_wifi_password);
      sKeys.put("layout/dialog_details_0", R.layout.dialog_details);
      sKeys.put("layout/dialog_link_0", R.layout.dialog_link);
      sKeys.put("layout/item_wifi_0", R.layout.item_wifi);
      sKeys.put("layout/item_wifi_password_0", R.layout.item_wifi_password);
      sKeys.put("layout/activity_air_0", R.layout.activity_air);
      sKeys.put("layout/activity_air_cleaner_0", R.layout.activity_air_cleaner);
      sKeys.put("layout/activity_dvd_0", R.layout.activity_dvd);
      sKeys.put("layout/activity_fan_0", R.layout.activity_fan);
      sKeys.put("layout/activity_iptv_0", R.layout.activity_iptv);
      sKeys.put("layout/activity_lamp_0", R.layout.activity_lamp);
      sKeys.put("layout/activity_network_box_0", R.layout.activity_network_box);
      sKeys.put("layout/activity_projector_0", R.layout.activity_projector);
      sKeys.put("layout/activity_set_top_box_0", R.layout.activity_set_top_box);
      sKeys.put("layout/activity_sound_0", R.layout.activity_sound);
      sKeys.put("layout/activity_sweep_robot_0", R.layout.activity_sweep_robot);
      sKeys.put("layout/activity_television_0", R.layout.activity_television);
      sKeys.put("layout/dialog_preserve_0", R.layout.dialog_preserve);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/activity_net_safe_0", R.layout.activity_net_safe);
      sKeys.put("layout/activity_net_signal_0", R.layout.activity_net_signal);
      sKeys.put("layout/activity_prevent_net_0", R.layout.activity_prevent_net);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/activity_flow_monitor_0", R.layout.activity_flow_monitor);
      sKeys.put("layout/activity_monitor_details_0", R.layout.activity_monitor_details);
      sKeys.put("layout/activity_mine_remote_0", R.layout.activity_mine_remote);
      sKeys.put("layout/activity_select_brand_0", R.layout.activity_select_brand);
      sKeys.put("layout/activity_select_province_0", R.layout.activity_select_province);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_operator_0", R.layout.activity_select_operator);
      sKeys.put("layout/fragment_key_0", R.layout.fragment_key);
      sKeys.put("layout/dialog_remote_tips_0", R.layout.dialog_remote_tips);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/activity_net_speed_0", R.layout.activity_net_speed);
      // Last of the 41 keys. It matches the literal tested in the LAYOUT_ACTIVITYHOME case.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
    }
  }
}

/*
 * Maps the app's layout resources to their binding classes for Android data binding. The static
 * layoutIds table turns an R.layout id into a local constant from 1 to 24. getDataBinder switches
 * on that constant, checks the root view's tag string and builds the matching binding.
 * LadderLayoutIdLookup goes the other way, from tag string to R.layout id, for getLayoutId, and
 * LadderBrLookup turns binding-variable ids into names. A layout added here needs a constant, a
 * layoutIds entry, a switch case and a LadderLayoutIdLookup entry before it can be found in both
 * directions.
 */
package com.dalretec.ladder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalretec.ladder.databinding.ActivityAboutBindingImpl;
import com.dalretec.ladder.databinding.ActivityAgreementBindingImpl;
import com.dalretec.ladder.databinding.ActivityDataRulesBindingImpl;
import com.dalretec.ladder.databinding.ActivityHelpSupportBindingImpl;
import com.dalretec.ladder.databinding.ActivityMainBindingImpl;
import com.dalretec.ladder.databinding.ActivityOptionsBindingImpl;
import com.dalretec.ladder.databinding.ActivityPolicyBindingImpl;
import com.dalretec.ladder.databinding.ActivityServerListBindingImpl;
import com.dalretec.ladder.databinding.ActivitySplashBindingImpl;
import com.dalretec.ladder.databinding.ActivityTunnelDiversionBindingImpl;
import com.dalretec.ladder.databinding.ActivityWebviewBindingImpl;
import com.dalretec.ladder.databinding.AdapterAppsBindingImpl;
import com.dalretec.ladder.databinding.AdapterServerBindingImpl;
import com.dalretec.ladder.databinding.DialogCommonBindingImpl;
import com.dalretec.ladder.databinding.DialogConnectFailedBindingImpl;
import com.dalretec.ladder.databinding.DialogConnectRetryBindingImpl;
import com.dalretec.ladder.databinding.DialogFeedbackBindingImpl;
import com.dalretec.ladder.databinding.DialogFeedbackSuccessBindingImpl;
import com.dalretec.ladder.databinding.DialogLoadingBindingImpl;
import com.dalretec.ladder.databinding.DialogNoticeBindingImpl;
import com.dalretec.ladder.databinding.DialogSelectTimeBindingImpl;
import com.dalretec.ladder.databinding.DialogVersionUpdateBindingImpl;
import com.dalretec.ladder.databinding.FragmentMainBindingImpl;
import com.dalretec.ladder.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run densely from 1 upward and leave 0 free, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYDATARULES = 3;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYOPTIONS = 6;

  private static final int LAYOUT_ACTIVITYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYSERVERLIST = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTUNNELDIVERSION = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  private static final int LAYOUT_ADAPTERAPPS = 12;

  private static final int LAYOUT_ADAPTERSERVER = 13;

  private static final int LAYOUT_DIALOGCOMMON = 14;

  private static final int LAYOUT_DIALOGCONNECTFAILED = 15;

  private static final int LAYOUT_DIALOGCONNECTRETRY = 16;

  private static final int LAYOUT_DIALOGFEEDBACK = 17;

  private static final int LAYOUT_DIALOGFEEDBACKSUCCESS = 18;

  private static final int LAYOUT_DIALOGLOADING = 19;

  private static final int LAYOUT_DIALOGNOTICE = 20;

  private static final int LAYOUT_DIALOGSELECTTIME = 21;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 22;

  private static final int LAYOUT_FRAGMENTMAIN = 23;

  private static final int LAYOUT_TITLEBAR = 24;

  /**
   * Keyed by R.layout id, with the local constants as values; the capacity of 24 matches the 24
   * puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Every layout put here also needs an entry in LadderLayoutIdLookup under its
    // "layout/<name>_0" tag, or getLayoutId returns 0 for it.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    layoutIds.put(R.layout.activity_data_rules, LAYOUT_ACTIVITYDATARULES);
    layoutIds.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_options, LAYOUT_ACTIVITYOPTIONS);
    layoutIds.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    layoutIds.put(R.layout.activity_server_list, LAYOUT_ACTIVITYSERVERLIST);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_tunnel_diversion, LAYOUT_ACTIVITYTUNNELDIVERSION);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.adapter_apps, LAYOUT_ADAPTERAPPS);
    layoutIds.put(R.layout.adapter_server, LAYOUT_ADAPTERSERVER);
    layoutIds.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIds.put(R.layout.dialog_connect_failed, LAYOUT_DIALOGCONNECTFAILED);
    layoutIds.put(R.layout.dialog_connect_retry, LAYOUT_DIALOGCONNECTRETRY);
    layoutIds.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    layoutIds.put(R.layout.dialog_feedback_success, LAYOUT_DIALOGFEEDBACKSUCCESS);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    layoutIds.put(R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    layoutIds.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Builds the binding for a single inflated root view. Example: R.layout.dialog_loading gives 19
   * from layoutIds, so case LAYOUT_DIALOGLOADING requires the tag "layout/dialog_loading_0" and
   * returns a DialogLoadingBindingImpl. A view tagged "layout/dialog_notice_0" under that same
   * layoutId throws IllegalArgumentException instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table yields 0, which skips to the null return at the end; null here
    // means this mapper does not handle the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched against any layout, so for a known layout it is
      // rejected with an exception rather than answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so a tag that is not a String fails the
      // match and reaches the throw. Every case ends in a return or a throw, so no case falls
      // through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, bindingComponent);
          }
          // The message carries the received tag, so the layout or layout variant the view
          // actually came from can be read from it.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATARULES: {
          if ("layout/activity_data_rules_0".equals(tag)) {
            return new ActivityDataRulesBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_data_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSUPPORT: {
          if ("layout/activity_help_support_0".equals(tag)) {
            return new ActivityHelpSupportBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONS: {
          if ("layout/activity_options_0".equals(tag)) {
            return new ActivityOptionsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERLIST: {
          if ("layout/activity_server_list_0".equals(tag)) {
            return new ActivityServerListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUNNELDIVERSION: {
          if ("layout/activity_tunnel_diversion_0".equals(tag)) {
            return new ActivityTunnelDiversionBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_tunnel_diversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPS: {
          if ("layout/adapter_apps_0".equals(tag)) {
            return new AdapterAppsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for adapter_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVER: {
          if ("layout/adapter_server_0".equals(tag)) {
            return new AdapterServerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for adapter_server is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTFAILED: {
          if ("layout/dialog_connect_failed_0".equals(tag)) {
            return new DialogConnectFailedBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTRETRY: {
          if ("layout/dialog_connect_retry_0".equals(tag)) {
            return new DialogConnectRetryBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKSUCCESS: {
          if ("layout/dialog_feedback_success_0".equals(tag)) {
            return new DialogFeedbackSuccessBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIME: {
          if ("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONUPDATE: {
          if ("layout/dialog_version_update_0".equals(tag)) {
            return new DialogVersionUpdateBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among the 24 layouts in layoutIds.
    return null;
  }

  /**
   * Variant for a layout given as several views. It returns null for every input: for null or
   * empty views, for an unknown layoutId, and for a known one once the first view's tag is
   * checked. Its only other outcome is the RuntimeException when that tag is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view variant: a known layout whose first view has no tag is an
        // error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the table: tag string to R.layout id, e.g. "layout/title_bar_0" gives
   * R.layout.title_bar. A null or unknown tag gives 0, the same "not found" value that
   * getDataBinder relies on.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LadderLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap, and it is turned into 0 here before unboxing
    // could throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name from LadderBrLookup, e.g. 1 gives "item". An id
   * outside 0 to 2 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = LadderBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables lie outside this one's tables. Each call
   * makes a fresh list and fresh mapper instances, and the capacity of 3 matches the three adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // com.welralia.DataBinderMapperImpl also lists the first two of these mappers, so a caller
    // walking dependencies reaches those two by two paths.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welralia.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids and their names. Id 0, "_all", is the data binding library's id for all
   * variables at once.
   */
  public static final class LadderBrLookup {
    /**
     * The capacity of 3 matches the three puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id. The keys must be the same strings the switch cases in getDataBinder
   * compare against.
   */
  public static final class LadderLayoutIdLookup {
    /**
     * With HashMap's 0.75 load factor, capacity 24 rounds up to 32 buckets with a resize threshold
     * of 24, so all 24 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_data_rules_0", R.layout.activity_data_rules);
      sKeys.put("layout/activity_help_support_0", R.layout.activity_help_support);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_options_0", R.layout.activity_options);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_server_list_0", R.layout.activity_server_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tunnel_diversion_0", R.layout.activity_tunnel_diversion);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_apps_0", R.layout.adapter_apps);
      sKeys.put("layout/adapter_server_0", R.layout.adapter_server);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_connect_failed_0", R.layout.dialog_connect_failed);
      sKeys.put("layout/dialog_connect_retry_0", R.layout.dialog_connect_retry);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/dialog_feedback_success_0", R.layout.dialog_feedback_success);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_select_time_0", R.layout.dialog_select_time);
      sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}

/*
 * Maps an inflated layout to its generated data binding class in two steps. getLayoutId turns a
 * root view's tag string, such as "layout/dialog_info_0", into an app.prefs.R.layout id through
 * InnerLayoutIdLookup. getDataBinder turns that id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the tag again and builds the binding for that constant. Both
 * tables are static, are filled once in static initializers and are only read afterwards.
 * convertBrIdToString reads the two variable names in InnerBrLookup, and collectDependencies
 * returns the base adapters mapper as the single dependency.
 */
package client.boonbon.boonbonsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.CardContainerBindingImpl;
import databinding.DialogEvaluationLoveBindingImpl;
import databinding.DialogMessageBinding;
import databinding.DialogWebViewBinding;
import databinding.EvaluationModuleBindingImpl;
import databinding.FragmentPremiumSubscriptionViewBinding;
import databinding.ListItemBindingImpl;
import databinding.OfferCostViewBinding;
import databinding.PremiumSubscriptionDialogBindingImpl;
import databinding.RawSubscribeSelectId1Binding;
import databinding.RawSubscribeSelectId4Binding;
import databinding.ScoreTextBindingImpl;
import databinding.StatsTextBindingImpl;
import databinding.ThreeTextRowBindingImpl;
import databinding.WidgetCustomBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The constants run from 1 to 15 with no gaps and no 0. SparseIntArray.get returns 0 for a key
   * it doesn't hold, and getDataBinder reads 0 as "not in this table". Adding a layout needs a new
   * constant, an entry in both static tables and a new switch case.
   */
  private static final int LAYOUT_ACTIVITYDIALOGOFFER = 1;

  private static final int LAYOUT_DIALOGAPPUPDATE = 2;

  private static final int LAYOUT_DIALOGCONTACTS = 3;

  private static final int LAYOUT_DIALOGCUSTOMEVALUATIONMODULESHEET = 4;

  private static final int LAYOUT_DIALOGEVALUATIONMODULELOVE = 5;

  private static final int LAYOUT_DIALOGINFO = 6;

  private static final int LAYOUT_DIALOGMESSAGE = 7;

  private static final int LAYOUT_DIALOGWEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTPREMIUMSUBSCRIPTIONVIEW = 9;

  private static final int LAYOUT_OFFERCOSTVIEW = 10;

  private static final int LAYOUT_RAWSUBSCRIBESELECTID1 = 11;

  private static final int LAYOUT_RAWSUBSCRIBESELECTID4 = 12;

  private static final int LAYOUT_WIDGETCUSTOM = 13;

  private static final int LAYOUT_WIDGETPAYWALL = 14;

  private static final int LAYOUT_WIDGETRULESVIEW = 15;

  /**
   * Keys are the app.prefs.R.layout ids and values are the local constants 1 to 15. The capacity of 15
   * matches the entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a layout resource id with its local constant. If two ids were equal, the
    // later put would silently replace the earlier one and the first layout would no longer
    // resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.activity_dialog_offer, LAYOUT_ACTIVITYDIALOGOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_contacts, LAYOUT_DIALOGCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_custom_evaluation_module_sheet, LAYOUT_DIALOGCUSTOMEVALUATIONMODULESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_evaluation_module_love, LAYOUT_DIALOGEVALUATIONMODULELOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.fragment_premium_subscription_view, LAYOUT_FRAGMENTPREMIUMSUBSCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.offer_cost_view, LAYOUT_OFFERCOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.raw_subscribe_select_id1, LAYOUT_RAWSUBSCRIBESELECTID1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.raw_subscribe_select_id4, LAYOUT_RAWSUBSCRIBESELECTID4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.widget_custom, LAYOUT_WIDGETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.widget_pay_wall, LAYOUT_WIDGETPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.prefs.R.layout.widget_rules_view, LAYOUT_WIDGETRULESVIEW);
  }

  /**
   * Looks up the constant for layoutId, checks that the view has a tag and then builds one binding
   * class per constant. For example, R.layout.dialog_info maps to 6, which reaches the
   * LAYOUT_DIALOGINFO case, and if the tag is "layout/dialog_info_0" a ScoreTextBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table comes back as 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag throws a RuntimeException here, before any case runs, instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout, including the _0 suffix. Any other
      // tag throws IllegalArgumentException naming the tag received, for example
      // "layout/dialog_info_0" arriving in the dialog_message case. The class built is fixed per
      // case and does not follow the layout name (dialog_app_update gives StatsTextBindingImpl),
      // so editing a case changes what callers get for that layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIALOGOFFER: {
          if ("layout/activity_dialog_offer_0".equals(tag)) {
            return new PremiumSubscriptionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new StatsTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTS: {
          if ("layout/dialog_contacts_0".equals(tag)) {
            return new EvaluationModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMEVALUATIONMODULESHEET: {
          if ("layout/dialog_custom_evaluation_module_sheet_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_evaluation_module_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATIONMODULELOVE: {
          if ("layout/dialog_evaluation_module_love_0".equals(tag)) {
            return new DialogEvaluationLoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluation_module_love is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new ScoreTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMSUBSCRIPTIONVIEW: {
          if ("layout/fragment_premium_subscription_view_0".equals(tag)) {
            return new FragmentPremiumSubscriptionViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_subscription_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERCOSTVIEW: {
          if ("layout/offer_cost_view_0".equals(tag)) {
            return new OfferCostViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for offer_cost_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWSUBSCRIBESELECTID1: {
          if ("layout/raw_subscribe_select_id1_0".equals(tag)) {
            return new RawSubscribeSelectId1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for raw_subscribe_select_id1 is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWSUBSCRIBESELECTID4: {
          if ("layout/raw_subscribe_select_id4_0".equals(tag)) {
            return new RawSubscribeSelectId4Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for raw_subscribe_select_id4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCUSTOM: {
          if ("layout/widget_custom_0".equals(tag)) {
            return new WidgetCustomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYWALL: {
          if ("layout/widget_pay_wall_0".equals(tag)) {
            return new CardContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_pay_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRULESVIEW: {
          if ("layout/widget_rules_view_0".equals(tag)) {
            return new ThreeTextRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_rules_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of the 15
    // constants has a case that either returns or throws.
    return null;
  }

  /**
   * Returns null at once for a null or empty array. For a known layout it only checks that the
   * first view has a tag and throws if it doesn't, and every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
    // A null tag gives 0, the same result as an unknown tag, so callers see one "not found" value
    // for both.
    if (tag == null) {
      return 0;
    }
    // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag accepted here
    // maps to a case in getDataBinder. Unboxing is safe because a null result is turned into 0
    // first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all" and id 1 gives "dialog". Any other id gives null, as SparseArray.get does
   * for a key it doesn't hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base adapters mapper are built on every call. The capacity of 1 matches
    // the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by their numeric ids. The capacity of 2 matches the two entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
    }
  }

  /**
   * Maps tag strings back to layout ids, the opposite direction to the tags checked in
   * getDataBinder. HashMap matches whole strings only, so the layout/ prefix and the _0 suffix
   * must be exact.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each string here must equal the literal checked in the matching getDataBinder case.
      // Otherwise getLayoutId returns an id whose tag check then throws.
      sKeys.put("layout/activity_dialog_offer_0", app.prefs.R.layout.activity_dialog_offer);
      sKeys.put("layout/dialog_app_update_0", app.prefs.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_contacts_0", app.prefs.R.layout.dialog_contacts);
      sKeys.put("layout/dialog_custom_evaluation_module_sheet_0", app.prefs.R.layout.dialog_custom_evaluation_module_sheet);
      sKeys.put("layout/dialog_evaluation_module_love_0", app.prefs.R.layout.dialog_evaluation_module_love);
      sKeys.put("layout/dialog_info_0", app.prefs.R.layout.dialog_info);
      sKeys.put("layout/dialog_message_0", app.prefs.R.layout.dialog_message);
      sKeys.put("layout/dialog_web_view_0", app.prefs.R.layout.dialog_web_view);
      sKeys.put("layout/fragment_premium_subscription_view_0", app.prefs.R.layout.fragment_premium_subscription_view);
      sKeys.put("layout/offer_cost_view_0", app.prefs.R.layout.offer_cost_view);
      sKeys.put("layout/raw_subscribe_select_id1_0", app.prefs.R.layout.raw_subscribe_select_id1);
      sKeys.put("layout/raw_subscribe_select_id4_0", app.prefs.R.layout.raw_subscribe_select_id4);
      sKeys.put("layout/widget_custom_0", app.prefs.R.layout.widget_custom);
      sKeys.put("layout/widget_pay_wall_0", app.prefs.R.layout.widget_pay_wall);
      sKeys.put("layout/widget_rules_view_0", app.prefs.R.layout.widget_rules_view);
    }
  }
}

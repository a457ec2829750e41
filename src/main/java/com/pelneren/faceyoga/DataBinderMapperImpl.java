/*
 * Maps each layout resource of the app to the binding class built for it, for the androidx data
 * binding library, which asks a DataBinderMapper for a binding object when a tagged layout is
 * bound. Binding a view takes three steps. getLayoutId turns the view's tag string into a layout
 * resource ID. INTERNAL_LAYOUT_ID_LOOKUP turns that ID into a local number from 1 to 102.
 * getDataBinder splits the local number into blocks of 50 and hands it to one of three bindLayouts
 * methods, which check the tag and construct the binding. Two static tables, filled once in static
 * initializers, hold all the shared state. collectDependencies names two further mappers.
 */
package com.pelneren.faceyoga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdCardBindingImpl;
import app.databinding.AllPlansBinding2;
import app.databinding.AllStoriesBindingImpl;
import app.databinding.ArticleBindingImpl;
import app.databinding.ArticleItemBindingImpl;
import app.databinding.ArticlesBindingImpl;
import app.databinding.BodyBinding;
import app.databinding.BottomDialogExerciseBindingImpl;
import app.databinding.BottomDialogExerciseBindingImpl2;
import app.databinding.CategoryAllPlansBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.CardItemBinding3;
import app.databinding.ChatOptionBelowBindingImpl;
import app.databinding.CheckItemBindingImpl;
import app.databinding.CirclePhotoBinding;
import app.databinding.DayItemBindingImpl;
import app.databinding.DialogDeleteBinding2;
import app.databinding.DialogMoreBindingImpl;
import app.databinding.DialogSubscribeBinding;
import app.databinding.EverydayBinding;
import app.databinding.EverydayFragmentBindingImpl;
import app.databinding.ExerciseItemBindingImpl;
import app.databinding.Finish1BindingImpl;
import app.databinding.Finish2Binding;
import app.databinding.FinishProgramBindingImpl;
import app.databinding.FinishProgramBindingImpl2;
import app.databinding.HistoryPhotoBindingImpl;
import app.databinding.IndexTitleTextBindingImpl;
import app.databinding.IntroGirlsBinding;
import app.databinding.ItemImageTextBindingImpl;
import app.databinding.ItemStartBodyBinding;
import app.databinding.ItemsListBinding;
import app.databinding.LabelBindingImpl;
import app.databinding.LastStepBindingImpl;
import app.databinding.LoaderDialogBindingImpl;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBinding3;
import app.databinding.NewBoard10BindingImpl;
import app.databinding.NewBoard1BindingImpl;
import app.databinding.NewBoard2BindingImpl;
import app.databinding.NewBoard3BindingImpl;
import app.databinding.NewBoard4BindingImpl;
import app.databinding.NewBoard5BindingImpl;
import app.databinding.NewBoard6BindingImpl;
import app.databinding.NewBoard7Binding2;
import app.databinding.NewBoard8Binding2;
import app.databinding.NewBoard9BindingImpl;
import app.databinding.NewBoardLoaderBinding;
import app.databinding.NewHomeFragmentBindingImpl;
import app.databinding.NewOnboard0Binding;
import app.databinding.NormalTextBindingImpl;
import app.databinding.Onboard0Binding;
import app.databinding.Onboard1Binding;
import app.databinding.Onboard1BindingImpl;
import app.databinding.Onboard2BindingImpl;
import app.databinding.OneTextBindingImpl;
import app.databinding.OnboardFirstScreenBinding;
import app.databinding.PercentBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.PlusItemBindingImpl;
import app.databinding.PostItemBinding;
import app.databinding.PreparingPlanBindingImpl;
import app.databinding.PreparingPlanBindingImpl2;
import app.databinding.PreviewFrameBinding;
import app.databinding.PremiumSubscriptionBindingImpl;
import app.databinding.ProgramCardBinding;
import app.databinding.ProgramCardBindingImpl;
import app.databinding.ProgramItemBinding2;
import app.databinding.ProgramSelectionBindingImpl;
import app.databinding.ProgressBlockBindingImpl;
import app.databinding.ProfileSetupBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.ResultImageBinding3;
import app.databinding.RootBindingImpl;
import app.databinding.ScheduleBinding2;
import app.databinding.SelectItemBindingImpl;
import app.databinding.SelectableItemBindingImpl;
import app.databinding.SelectorItemBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsItemBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SingleTextBinding2;
import app.databinding.StoriesBindingImpl;
import app.databinding.StoriesCategoryBinding;
import app.databinding.StoriesItemBinding;
import app.databinding.SwitcherRowBindingImpl;
import app.databinding.TakePhotoBindingImpl;
import app.databinding.TextBindingImpl;
import app.databinding.ThreeItemTextBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TrainingProcessBinding2;
import app.databinding.TrainingProcessBindingImpl;
import app.databinding.V2HomeBinding;
import app.databinding.HomeDetailsBinding;
import app.databinding.VideoItemBinding;
import app.databinding.WeekSelectorBindingImpl;
import app.databinding.YourProgressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers from the same static tables. The three ranges
 * of local IDs must stay in step with the three bindLayouts methods and with the block arithmetic
 * in getDataBinder. Otherwise a layout would reach a method that has no case for it and get null
 * back.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local IDs run from 1 to 102 without gaps, in the sorted order of the layout names. 0 is never
   * assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  private static final int LAYOUT_ADUNIFIED = 3;

  private static final int LAYOUT_ADDNATIVEPROGRESS = 4;

  private static final int LAYOUT_ALLPLANITEM = 5;

  /**
   * The sorted order puts bother_item at 6, just after all_plan_item; the numbers carry no meaning
   * beyond their position and their block.
   */
  private static final int LAYOUT_BOTHERITEM = 6;

  private static final int LAYOUT_CATEGORYPLANSITEM = 7;

  private static final int LAYOUT_CATEGORYSTORIESITEM = 8;

  private static final int LAYOUT_CIRCLEPHOTOFULL = 9;

  private static final int LAYOUT_CIRCULARPROGRESSVIEW = 10;

  private static final int LAYOUT_CURRENTDAYDATAITEM = 11;

  private static final int LAYOUT_CURRENTDAYPLUSITEM = 12;

  private static final int LAYOUT_DAYSITEM = 13;

  private static final int LAYOUT_DIALOGBOTTOM = 14;

  private static final int LAYOUT_DIALOGBOTTOMSKIN = 15;

  private static final int LAYOUT_DIALOGCHATOPTIONBELOW = 16;

  private static final int LAYOUT_DIALOGDELETE = 17;

  private static final int LAYOUT_DIALOGMORE = 18;

  private static final int LAYOUT_DIALOGSUBSCRIBE = 19;

  private static final int LAYOUT_EVERYDAYNOTVIDEOFRAGMENT = 20;

  private static final int LAYOUT_EVERYDAYVIDEOFRAGMENT = 21;

  private static final int LAYOUT_FACIALEXERCISESITEM = 22;

  private static final int LAYOUT_FETCHERSITEM = 23;

  private static final int LAYOUT_FRAGMENTALLPLANS = 24;

  private static final int LAYOUT_FRAGMENTALLSTORIES = 25;

  private static final int LAYOUT_FRAGMENTARTICLE = 26;

  private static final int LAYOUT_FRAGMENTARTICLES = 27;

  private static final int LAYOUT_FRAGMENTFINISH1 = 28;

  private static final int LAYOUT_FRAGMENTFINISH2 = 29;

  private static final int LAYOUT_FRAGMENTFIRST = 30;

  private static final int LAYOUT_FRAGMENTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTMEDIAPIPE = 32;

  private static final int LAYOUT_FRAGMENTNEWHOME = 33;

  private static final int LAYOUT_FRAGMENTNEWONBOARD0 = 34;

  private static final int LAYOUT_FRAGMENTNEWONBOARD1 = 35;

  private static final int LAYOUT_FRAGMENTNEWONBOARD10 = 36;

  private static final int LAYOUT_FRAGMENTNEWONBOARD2 = 37;

  private static final int LAYOUT_FRAGMENTNEWONBOARD3 = 38;

  private static final int LAYOUT_FRAGMENTNEWONBOARD4 = 39;

  private static final int LAYOUT_FRAGMENTNEWONBOARD5 = 40;

  private static final int LAYOUT_FRAGMENTNEWONBOARD6 = 41;

  private static final int LAYOUT_FRAGMENTNEWONBOARD7 = 42;

  private static final int LAYOUT_FRAGMENTNEWONBOARD8 = 43;

  private static final int LAYOUT_FRAGMENTNEWONBOARD9 = 44;

  private static final int LAYOUT_FRAGMENTNEWONBOARDLOADER = 45;

  private static final int LAYOUT_FRAGMENTONBOARD0 = 46;

  private static final int LAYOUT_FRAGMENTONBOARD1 = 47;

  private static final int LAYOUT_FRAGMENTONBOARD1NEW = 48;

  private static final int LAYOUT_FRAGMENTONBOARD2 = 49;

  private static final int LAYOUT_FRAGMENTONBOARD3 = 50;

  /**
   * 51 opens the second block of 50, so this constant and every one up to 100 goes to
   * bindLayouts51To100, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTONBOARD5 = 51;

  private static final int LAYOUT_FRAGMENTPREMIUMSUBSCRIPTION = 52;

  private static final int LAYOUT_FRAGMENTPREPARINGPLAN = 53;

  private static final int LAYOUT_FRAGMENTPREPARINGPLANSKIP = 54;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 55;

  private static final int LAYOUT_FRAGMENTSETTINGS = 56;

  private static final int LAYOUT_FRAGMENTSTORIES = 57;

  private static final int LAYOUT_FRAGMENTVIDEOFORMAT = 58;

  private static final int LAYOUT_FRAGMENTYOURPROGRESS = 59;

  private static final int LAYOUT_HEADERBODY = 60;

  private static final int LAYOUT_ITEMAFTER28 = 61;

  private static final int LAYOUT_ITEMBELOW = 62;

  private static final int LAYOUT_ITEMFINISHONBOARD = 63;

  private static final int LAYOUT_ITEMHISTORY = 64;

  private static final int LAYOUT_ITEMPAGELOADER = 65;

  private static final int LAYOUT_ITEMSETTINGVIEW = 66;

  private static final int LAYOUT_ITEMSHOWWAS = 67;

  private static final int LAYOUT_LOADERTEXTINFO = 68;

  private static final int LAYOUT_MODERNCIRCLEPHOTOITEM = 69;

  private static final int LAYOUT_MYBOOKMARKSITEM = 70;

  private static final int LAYOUT_MYCATEGORYITEM = 71;

  private static final int LAYOUT_MYPROGRAMDETAILITEM = 72;

  private static final int LAYOUT_MYPROGRAMITEM = 73;

  private static final int LAYOUT_NATIVECUSTOMADVIEW = 74;

  private static final int LAYOUT_ONBOARDSCANFRAGMENT = 75;

  private static final int LAYOUT_OTHERPLANITEM = 76;

  private static final int LAYOUT_RAWPERSONALPLANITEM = 77;

  private static final int LAYOUT_RAWPERSONALPLANTEXTVIEW = 78;

  private static final int LAYOUT_SCHEDULEDAYWEEKITEM = 79;

  private static final int LAYOUT_SHATAREVIEW = 80;

  private static final int LAYOUT_SHATBELOWVIEW = 81;

  private static final int LAYOUT_SHATBOSSVIEW = 82;

  private static final int LAYOUT_SHATUSERVIEW = 83;

  private static final int LAYOUT_SKINITEM = 84;

  private static final int LAYOUT_STORIESITEM = 85;

  private static final int LAYOUT_SWITCHERTREETAB = 86;

  private static final int LAYOUT_TAKEPHOTOFRAGMENT = 87;

  private static final int LAYOUT_TITLEPLANTEXTVIEW = 88;

  private static final int LAYOUT_TRAININGFINISHFRAGMENT = 89;

  private static final int LAYOUT_TRAININGFINISHVIDEOFRAGMENT = 90;

  private static final int LAYOUT_TRAININGPROCESSFRAGMENT = 91;

  private static final int LAYOUT_TRAININGPROCESSVIDEOFRAGMENT = 92;

  private static final int LAYOUT_V2AFTERWEEKSITEM = 93;

  private static final int LAYOUT_V2FRAGMENTHOME = 94;

  private static final int LAYOUT_V2FRAGMENTHOMEDETAILS = 95;

  private static final int LAYOUT_V2MYCATEGORYITEM = 96;

  private static final int LAYOUT_V2MYPROGRAMITEM = 97;

  private static final int LAYOUT_VIDEOVIEWCUSTOM = 98;

  private static final int LAYOUT_VIEWALLPLANSLIST = 99;

  private static final int LAYOUT_VIEWSTORISLIST = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so this ID and 102 go to bindLayouts101To102.
   */
  private static final int LAYOUT_WEEKSITEM = 101;

  private static final int LAYOUT_WIDGETSWITCHERTWO = 102;

  /**
   * Keys are R.layout resource IDs and values are the local IDs above. getDataBinder reads this
   * table to decide whether a layout belongs to this mapper and which block handles it. The static
   * initializer below fills it when the class is initialized, and the initial size is 102, one
   * slot per mapped layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put pairs one layout with its constant. A layout left out here would get 0 from the
    // lookup, and getDataBinder would return null for it even if a bindLayouts method had a case
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    // ad_unified sorts before add_native_progress because '_' comes before 'd' in character order,
    // which is why it takes 3 and the other takes 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified, LAYOUT_ADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_native_progress, LAYOUT_ADDNATIVEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_plan_item, LAYOUT_ALLPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bother_item, LAYOUT_BOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_plans_item, LAYOUT_CATEGORYPLANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_stories_item, LAYOUT_CATEGORYSTORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_photo_full, LAYOUT_CIRCLEPHOTOFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circular_progress_view, LAYOUT_CIRCULARPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_day_data_item, LAYOUT_CURRENTDAYDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_day_plus_item, LAYOUT_CURRENTDAYPLUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.days_item, LAYOUT_DAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_skin, LAYOUT_DIALOGBOTTOMSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_option_below, LAYOUT_DIALOGCHATOPTIONBELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe, LAYOUT_DIALOGSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.everyday_not_video_fragment, LAYOUT_EVERYDAYNOTVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.everyday_video_fragment, LAYOUT_EVERYDAYVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facial_exercises_item, LAYOUT_FACIALEXERCISESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetchers_item, LAYOUT_FETCHERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_plans, LAYOUT_FRAGMENTALLPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_stories, LAYOUT_FRAGMENTALLSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles, LAYOUT_FRAGMENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish1, LAYOUT_FRAGMENTFINISH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish2, LAYOUT_FRAGMENTFINISH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_pipe, LAYOUT_FRAGMENTMEDIAPIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard0, LAYOUT_FRAGMENTNEWONBOARD0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard1, LAYOUT_FRAGMENTNEWONBOARD1);
    // fragment_new_onboard10 sits between onboard1 and onboard2 because the list follows string
    // order, so its constant is 36 and not 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard10, LAYOUT_FRAGMENTNEWONBOARD10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard2, LAYOUT_FRAGMENTNEWONBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard3, LAYOUT_FRAGMENTNEWONBOARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard4, LAYOUT_FRAGMENTNEWONBOARD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard5, LAYOUT_FRAGMENTNEWONBOARD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard6, LAYOUT_FRAGMENTNEWONBOARD6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard7, LAYOUT_FRAGMENTNEWONBOARD7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard8, LAYOUT_FRAGMENTNEWONBOARD8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard9, LAYOUT_FRAGMENTNEWONBOARD9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboard_loader, LAYOUT_FRAGMENTNEWONBOARDLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard0, LAYOUT_FRAGMENTONBOARD0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard1, LAYOUT_FRAGMENTONBOARD1);
    // fragment_onboard1 and fragment_onboard1_new are separate layouts with local IDs 47 and 48.
    // Each is bound to a different class further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard1_new, LAYOUT_FRAGMENTONBOARD1NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard2, LAYOUT_FRAGMENTONBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard3, LAYOUT_FRAGMENTONBOARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard5, LAYOUT_FRAGMENTONBOARD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_subscription, LAYOUT_FRAGMENTPREMIUMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparing_plan, LAYOUT_FRAGMENTPREPARINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparing_plan_skip, LAYOUT_FRAGMENTPREPARINGPLANSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_format, LAYOUT_FRAGMENTVIDEOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_progress, LAYOUT_FRAGMENTYOURPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_body, LAYOUT_HEADERBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_28, LAYOUT_ITEMAFTER28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_below, LAYOUT_ITEMBELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finish_on_board, LAYOUT_ITEMFINISHONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_loader, LAYOUT_ITEMPAGELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_view, LAYOUT_ITEMSETTINGVIEW);
    // items_how_was comes after item_setting_view because '_' sorts before 's', giving it 67 right
    // after 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_how_was, LAYOUT_ITEMSHOWWAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_text_info, LAYOUT_LOADERTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modern_circle_photo_item, LAYOUT_MODERNCIRCLEPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bookmarks_item, LAYOUT_MYBOOKMARKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_category_item, LAYOUT_MYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_program_detail_item, LAYOUT_MYPROGRAMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_program_item, LAYOUT_MYPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_custom_ad_view, LAYOUT_NATIVECUSTOMADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_scan_fragment, LAYOUT_ONBOARDSCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_plan_item, LAYOUT_OTHERPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_personal_plan_item, LAYOUT_RAWPERSONALPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_personal_plan_text_view, LAYOUT_RAWPERSONALPLANTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_day_week_item, LAYOUT_SCHEDULEDAYWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shat_are_view, LAYOUT_SHATAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shat_below_view, LAYOUT_SHATBELOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shat_boss_view, LAYOUT_SHATBOSSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shat_user_view, LAYOUT_SHATUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_item, LAYOUT_SKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stories_item, LAYOUT_STORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switcher_tree_tab, LAYOUT_SWITCHERTREETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_photo_fragment, LAYOUT_TAKEPHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_plan_text_view, LAYOUT_TITLEPLANTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_finish_fragment, LAYOUT_TRAININGFINISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_finish_video_fragment, LAYOUT_TRAININGFINISHVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_process_fragment, LAYOUT_TRAININGPROCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_process_video_fragment, LAYOUT_TRAININGPROCESSVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_after_weeks_item, LAYOUT_V2AFTERWEEKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_home, LAYOUT_V2FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_home_details, LAYOUT_V2FRAGMENTHOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_my_category_item, LAYOUT_V2MYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_my_program_item, LAYOUT_V2MYPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_custom, LAYOUT_VIDEOVIEWCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_plans_list, LAYOUT_VIEWALLPLANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_storis_list, LAYOUT_VIEWSTORISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weeks_item, LAYOUT_WEEKSITEM);
    // This last entry, 102, is the highest local ID and, with 101, the only one in the third
    // dispatch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_switcher_two, LAYOUT_WIDGETSWITCHERTWO);
  }

  /**
   * Builds the binding for local IDs 1 to 50; getDataBinder calls it when (id - 1) / 50 is 0. For
   * an ID with a case, it returns a new binding over the given component and view only when the
   * view's tag equals the one expected string for that layout. Any other tag throws
   * IllegalArgumentException, and an ID with no case here gives null.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case below is its own braced block with the same shape: compare the tag, then
    // construct or throw. The case label alone ties a layout to its binding class.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal is the receiver of equals, so a tag of any type can be passed. A
        // non-String tag, or a String with a suffix other than _0, fails the test and falls
        // through to the throw.
        if ("layout/activity_main_0".equals(tag)) {
          return new RootBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation. For example, a view tagged "layout/activity_start_0" arriving under
        // activity_main's ID shows both names in one message.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          // A binding class need not share its layout's name; activity_start builds
          // LoaderDialogBindingImpl here. Find a layout's binding from its case, not from the
          // names.
          return new LoaderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ADUNIFIED: {
        if ("layout/ad_unified_0".equals(tag)) {
          return new NativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNATIVEPROGRESS: {
        if ("layout/add_native_progress_0".equals(tag)) {
          // add_native_progress builds NativeAdBinding3, a different class from the
          // NativeAdBinding built for ad_unified just above.
          return new NativeAdBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for add_native_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLPLANITEM: {
        if ("layout/all_plan_item_0".equals(tag)) {
          // all_plan_item builds PostItemBinding, while category_plans_item at 7 builds
          // AllPlansBinding2. The name overlap between layout and class does not follow the
          // pairing.
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTHERITEM: {
        if ("layout/bother_item_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bother_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYPLANSITEM: {
        if ("layout/category_plans_item_0".equals(tag)) {
          return new AllPlansBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for category_plans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSTORIESITEM: {
        if ("layout/category_stories_item_0".equals(tag)) {
          return new StoriesCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_stories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEPHOTOFULL: {
        if ("layout/circle_photo_full_0".equals(tag)) {
          return new ResultImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_photo_full is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCULARPROGRESSVIEW: {
        if ("layout/circular_progress_view_0".equals(tag)) {
          return new PercentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circular_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTDAYDATAITEM: {
        if ("layout/current_day_data_item_0".equals(tag)) {
          // current_day_data_item builds DayItemBindingImpl, while days_item at 13 builds
          // CardItemBinding3. Each tag check keeps the two day layouts apart.
          return new DayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_day_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTDAYPLUSITEM: {
        if ("layout/current_day_plus_item_0".equals(tag)) {
          return new PlusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_day_plus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYSITEM: {
        if ("layout/days_item_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for days_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOM: {
        if ("layout/dialog_bottom_0".equals(tag)) {
          // dialog_bottom and dialog_bottom_skin at 15 build two separate classes,
          // BottomDialogExerciseBindingImpl and BottomDialogExerciseBindingImpl2.
          return new BottomDialogExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSKIN: {
        if ("layout/dialog_bottom_skin_0".equals(tag)) {
          return new BottomDialogExerciseBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATOPTIONBELOW: {
        if ("layout/dialog_chat_option_below_0".equals(tag)) {
          return new ChatOptionBelowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_option_below is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORE: {
        if ("layout/dialog_more_0".equals(tag)) {
          return new DialogMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIBE: {
        if ("layout/dialog_subscribe_0".equals(tag)) {
          return new DialogSubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_EVERYDAYNOTVIDEOFRAGMENT: {
        if ("layout/everyday_not_video_fragment_0".equals(tag)) {
          // everyday_not_video_fragment builds EverydayFragmentBindingImpl, and
          // everyday_video_fragment at 21 builds EverydayBinding.
          return new EverydayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for everyday_not_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVERYDAYVIDEOFRAGMENT: {
        if ("layout/everyday_video_fragment_0".equals(tag)) {
          return new EverydayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for everyday_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FACIALEXERCISESITEM: {
        if ("layout/facial_exercises_item_0".equals(tag)) {
          // facial_exercises_item builds SelectableItemBindingImpl, the same class built for
          // item_below at 62 and skin_item at 84. A change to that class's constructor affects all
          // three layouts.
          return new SelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facial_exercises_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FETCHERSITEM: {
        if ("layout/fetchers_item_0".equals(tag)) {
          // fetchers_item builds SingleTextBindingImpl, while switcher_tree_tab at 86 builds
          // SingleTextBinding2. The names differ only in their suffix, but they are separate
          // classes.
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fetchers_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPLANS: {
        if ("layout/fragment_all_plans_0".equals(tag)) {
          return new CategoryAllPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLSTORIES: {
        if ("layout/fragment_all_stories_0".equals(tag)) {
          return new AllStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLE: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new ArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLES: {
        if ("layout/fragment_articles_0".equals(tag)) {
          return new ArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINISH1: {
        if ("layout/fragment_finish1_0".equals(tag)) {
          return new Finish1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINISH2: {
        if ("layout/fragment_finish2_0".equals(tag)) {
          return new Finish2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRST: {
        if ("layout/fragment_first_0".equals(tag)) {
          return new OnboardFirstScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new HistoryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPIPE: {
        if ("layout/fragment_media_pipe_0".equals(tag)) {
          return new PreviewFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_pipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new NewHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD0: {
        if ("layout/fragment_new_onboard0_0".equals(tag)) {
          return new NewOnboard0Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard0 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD1: {
        if ("layout/fragment_new_onboard1_0".equals(tag)) {
          return new NewBoard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard1 is invalid. Received: " + tag);
      }
      // The order of cases only mirrors the constants; which case runs depends on the label's
      // value alone, so onboard10 sitting between 1 and 2 changes nothing.
      case  LAYOUT_FRAGMENTNEWONBOARD10: {
        if ("layout/fragment_new_onboard10_0".equals(tag)) {
          return new NewBoard10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard10 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD2: {
        if ("layout/fragment_new_onboard2_0".equals(tag)) {
          return new NewBoard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD3: {
        if ("layout/fragment_new_onboard3_0".equals(tag)) {
          return new NewBoard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD4: {
        if ("layout/fragment_new_onboard4_0".equals(tag)) {
          return new NewBoard4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD5: {
        if ("layout/fragment_new_onboard5_0".equals(tag)) {
          return new NewBoard5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD6: {
        if ("layout/fragment_new_onboard6_0".equals(tag)) {
          return new NewBoard6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard6 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD7: {
        if ("layout/fragment_new_onboard7_0".equals(tag)) {
          // New onboarding screens 7 and 8 build classes ending in Binding2, while screens 1 to 6,
          // 9 and 10 build classes ending in BindingImpl.
          return new NewBoard7Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard7 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD8: {
        if ("layout/fragment_new_onboard8_0".equals(tag)) {
          return new NewBoard8Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard8 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARD9: {
        if ("layout/fragment_new_onboard9_0".equals(tag)) {
          return new NewBoard9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard9 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWONBOARDLOADER: {
        if ("layout/fragment_new_onboard_loader_0".equals(tag)) {
          return new NewBoardLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboard_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD0: {
        if ("layout/fragment_onboard0_0".equals(tag)) {
          return new Onboard0Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard0 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD1: {
        if ("layout/fragment_onboard1_0".equals(tag)) {
          // fragment_onboard1 builds Onboard1Binding and fragment_onboard1_new just below builds
          // Onboard1BindingImpl. Their tags differ, so neither layout can be bound through the
          // other's case.
          return new Onboard1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD1NEW: {
        if ("layout/fragment_onboard1_new_0".equals(tag)) {
          return new Onboard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard1_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD2: {
        if ("layout/fragment_onboard2_0".equals(tag)) {
          return new Onboard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard2 is invalid. Received: " + tag);
      }
      // 50 is the last ID of the first block. The next layout in sorted order, fragment_onboard5,
      // is 51 and is handled in bindLayouts51To100.
      case  LAYOUT_FRAGMENTONBOARD3: {
        if ("layout/fragment_onboard3_0".equals(tag)) {
          return new ProgramSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard3 is invalid. Received: " + tag);
      }
    }
    // Reached only when the switch has no case for the ID, which here means any value outside 1 to
    // 50. A direct caller of this public method passing such an ID gets null, not an exception.
    return null;
  }

  /**
   * Follows the same scheme as bindLayouts1To50 for local IDs 51 to 100, reached when (id - 1) /
   * 50 is 1. A tag mismatch throws IllegalArgumentException, and an ID without a case returns
   * null.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTONBOARD5: {
        if ("layout/fragment_onboard5_0".equals(tag)) {
          return new LastStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUMSUBSCRIPTION: {
        if ("layout/fragment_premium_subscription_0".equals(tag)) {
          return new PremiumSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARINGPLAN: {
        if ("layout/fragment_preparing_plan_0".equals(tag)) {
          // fragment_preparing_plan builds PreparingPlanBindingImpl and
          // fragment_preparing_plan_skip at 54 builds PreparingPlanBindingImpl2, so the two
          // screens keep separate binding classes.
          return new PreparingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparing_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARINGPLANSKIP: {
        if ("layout/fragment_preparing_plan_skip_0".equals(tag)) {
          return new PreparingPlanBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparing_plan_skip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new ScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIES: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new StoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOFORMAT: {
        if ("layout/fragment_video_format_0".equals(tag)) {
          return new ProfileSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_format is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURPROGRESS: {
        if ("layout/fragment_your_progress_0".equals(tag)) {
          return new YourProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERBODY: {
        if ("layout/header_body_0".equals(tag)) {
          // header_body builds TitleBarBinding, while bother_item at 6 builds TitleTextBinding, a
          // different class.
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTER28: {
        if ("layout/item_after_28_0".equals(tag)) {
          return new CheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBELOW: {
        if ("layout/item_below_0".equals(tag)) {
          // This is the second of three layouts built as SelectableItemBindingImpl, with
          // facial_exercises_item at 22 and skin_item at 84.
          return new SelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_below is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINISHONBOARD: {
        if ("layout/item_finish_on_board_0".equals(tag)) {
          return new IndexTitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_finish_on_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGELOADER: {
        if ("layout/item_page_loader_0".equals(tag)) {
          return new ItemImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGVIEW: {
        if ("layout/item_setting_view_0".equals(tag)) {
          return new SettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWWAS: {
        if ("layout/items_how_was_0".equals(tag)) {
          return new NormalTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_how_was is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADERTEXTINFO: {
        if ("layout/loader_text_info_0".equals(tag)) {
          // loader_text_info builds IntroGirlsBinding; the binding names in this file often do not
          // follow the layout names, so keep each pairing as it stands.
          return new IntroGirlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_text_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERNCIRCLEPHOTOITEM: {
        if ("layout/modern_circle_photo_item_0".equals(tag)) {
          return new CirclePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modern_circle_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKMARKSITEM: {
        if ("layout/my_bookmarks_item_0".equals(tag)) {
          return new ArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bookmarks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCATEGORYITEM: {
        if ("layout/my_category_item_0".equals(tag)) {
          // my_category_item builds SelectorItemBinding. my_program_detail_item just below builds
          // CategoryItemBinding, the same class that v2_my_category_item at 96 builds.
          return new SelectorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROGRAMDETAILITEM: {
        if ("layout/my_program_detail_item_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_program_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROGRAMITEM: {
        if ("layout/my_program_item_0".equals(tag)) {
          return new ProgramItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_program_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVECUSTOMADVIEW: {
        if ("layout/native_custom_ad_view_0".equals(tag)) {
          return new AdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for native_custom_ad_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDSCANFRAGMENT: {
        if ("layout/onboard_scan_fragment_0".equals(tag)) {
          return new ProgressBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboard_scan_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERPLANITEM: {
        if ("layout/other_plan_item_0".equals(tag)) {
          // other_plan_item builds ProgramCardBindingImpl, whereas v2_my_program_item at 97 builds
          // ProgramCardBinding, a separate class.
          return new ProgramCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPERSONALPLANITEM: {
        if ("layout/raw_personal_plan_item_0".equals(tag)) {
          return new ExerciseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_personal_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWPERSONALPLANTEXTVIEW: {
        if ("layout/raw_personal_plan_text_view_0".equals(tag)) {
          return new LabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_personal_plan_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDAYWEEKITEM: {
        if ("layout/schedule_day_week_item_0".equals(tag)) {
          return new SelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_day_week_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHATAREVIEW: {
        if ("layout/shat_are_view_0".equals(tag)) {
          return new ThreeItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shat_are_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHATBELOWVIEW: {
        if ("layout/shat_below_view_0".equals(tag)) {
          // shat_below_view builds ItemsListBinding, shat_boss_view builds BodyBinding and
          // shat_user_view builds ItemStartBodyBinding. These are three classes for the four shat_
          // layouts, the fourth being shat_are_view above.
          return new ItemsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shat_below_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHATBOSSVIEW: {
        if ("layout/shat_boss_view_0".equals(tag)) {
          return new BodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shat_boss_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHATUSERVIEW: {
        if ("layout/shat_user_view_0".equals(tag)) {
          return new ItemStartBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shat_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SKINITEM: {
        if ("layout/skin_item_0".equals(tag)) {
          // This is the third layout built as SelectableItemBindingImpl. Each of the three cases
          // still accepts only its own layout's tag, so sharing the class does not merge the
          // layouts.
          return new SelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORIESITEM: {
        if ("layout/stories_item_0".equals(tag)) {
          return new StoriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHERTREETAB: {
        if ("layout/switcher_tree_tab_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for switcher_tree_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEPHOTOFRAGMENT: {
        if ("layout/take_photo_fragment_0".equals(tag)) {
          return new TakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_photo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEPLANTEXTVIEW: {
        if ("layout/title_plan_text_view_0".equals(tag)) {
          return new OneTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_plan_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGFINISHFRAGMENT: {
        if ("layout/training_finish_fragment_0".equals(tag)) {
          // training_finish_fragment builds FinishProgramBindingImpl and its video variant builds
          // FinishProgramBindingImpl2, while the training_process pair below builds
          // TrainingProcessBinding2 and TrainingProcessBindingImpl in the opposite suffix order.
          return new FinishProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_finish_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGFINISHVIDEOFRAGMENT: {
        if ("layout/training_finish_video_fragment_0".equals(tag)) {
          return new FinishProgramBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for training_finish_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGPROCESSFRAGMENT: {
        if ("layout/training_process_fragment_0".equals(tag)) {
          return new TrainingProcessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for training_process_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGPROCESSVIDEOFRAGMENT: {
        if ("layout/training_process_video_fragment_0".equals(tag)) {
          return new TrainingProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_process_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_V2AFTERWEEKSITEM: {
        if ("layout/v2_after_weeks_item_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_after_weeks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V2FRAGMENTHOME: {
        if ("layout/v2_fragment_home_0".equals(tag)) {
          return new V2HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_V2FRAGMENTHOMEDETAILS: {
        if ("layout/v2_fragment_home_details_0".equals(tag)) {
          return new HomeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_home_details is invalid. Received: " + tag);
      }
      case  LAYOUT_V2MYCATEGORYITEM: {
        if ("layout/v2_my_category_item_0".equals(tag)) {
          // This is the same class as for my_program_detail_item at 72. The tag check here accepts
          // only the v2 layout's tag.
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_my_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V2MYPROGRAMITEM: {
        if ("layout/v2_my_program_item_0".equals(tag)) {
          return new ProgramCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_my_program_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIEWCUSTOM: {
        if ("layout/video_view_custom_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_view_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLPLANSLIST: {
        if ("layout/view_all_plans_list_0".equals(tag)) {
          // view_all_plans_list and view_storis_list both build RecyclerBinding2. The tag literal
          // keeps the spelling "storis", and it must match the view's tag character for character.
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_plans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORISLIST: {
        if ("layout/view_storis_list_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        // view_storis_list at 100 is the last ID of the second block; weeks_item, 101, goes to the
        // third.
        throw new IllegalArgumentException("The tag for view_storis_list is invalid. Received: " + tag);
      }
    }
    // As in the first block, null is returned only for an ID this switch has no case for, which
    // here means any value outside 51 to 100.
    return null;
  }

  /**
   * Handles the final two local IDs, 101 and 102, reached when (id - 1) / 50 is 2. It uses the
   * same tag check and the same IllegalArgumentException on a mismatch as the other two blocks.
   */
  public final ViewDataBinding bindLayouts101To102(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_WEEKSITEM: {
        if ("layout/weeks_item_0".equals(tag)) {
          return new WeekSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weeks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSWITCHERTWO: {
        if ("layout/widget_switcher_two_0".equals(tag)) {
          return new SwitcherRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_switcher_two is invalid. Received: " + tag);
      }
    }
    // Any ID other than 101 or 102 gives null here.
    return null;
  }

  /**
   * Lists other mappers for the data binding library to consult; this class itself returns null
   * from getDataBinder and 0 from getLayoutId for layouts it does not hold. Every call builds a
   * new ArrayList and new mapper instances, so callers never share the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper from the androidx data binding base-adapters package, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is a mapper with the same class name in another package, added after
    // the androidx one.
    result.add(new client.boonbon.boonbonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a layout with a single root view. It converts the resource ID to a
   * local ID, rejects a view with no tag, then picks the bindLayouts method by block. The outcome
   * is a new binding, or null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws
   * RuntimeException for a null tag, and the block method throws IllegalArgumentException when the
   * tag does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout this mapper does not
    // list yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local IDs; 0 skips all the work below and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares it without reading the
      // view again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with RuntimeException, so the block methods never see null.
        // This exception type differs from the IllegalArgumentException they throw for a wrong
        // non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // The switch above works on these numbers. ID 1 gives (1 - 1) / 50 = 0 and ID 50 gives 49
        // / 50 = 0, so both go to bindLayouts1To50. ID 51 gives 50 / 50 = 1, so it goes to
        // bindLayouts51To100. IDs 101 and 102 give 100 / 50 and 101 / 50, both 2. Because of
        // integer division the minus 1 is needed; without it, 50 would land in block 1.
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds only 101 and 102. No higher block exists, so a quotient of 3 or more would
        // match no case and fall through to null.
        case 2: {
          return bindLayouts101To102(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either the layout is not in INTERNAL_LAYOUT_ID_LOOKUP or its block method
    // had no case for it.
    return null;
  }

  /**
   * This variant takes an array of views. A null or empty array returns null at once. Otherwise,
   * for a layout in INTERNAL_LAYOUT_ID_LOOKUP, the first view must carry a tag, or
   * RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view method, with 0 again meaning the layout
    // is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // no multi-root layouts are bound here; only the tag is checked
    return null;
  }

  /**
   * Turns a view tag string such as "layout/activity_main_0" into its R.layout resource ID, the
   * value getDataBinder then takes as layoutId. Matching is by exact string key in
   * InnerLayoutIdLookup, so a tag with another suffix or letter case returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same answer as for any tag not in the table.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag returns 0 and does not
    // throw NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to its name from InnerBrLookup. SparseArray.get returns null for an
   * absent key, so any id other than 0 to 4 yields null, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds five BR ids, 0 to 4, each paired with a variable name. The keys are dense and ascending,
   * and the size of 5 matches the five puts below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // "_all" at 0 sorts ahead of the four plain names, which follow in alphabetical order from 1
      // to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "dialogDataParcelable");
      sKeys.put(3, "sharedViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Works the other way from the tag checks in the bindLayouts methods: each of the 102 tag
   * strings maps to its R.layout ID. Every key here must be spelled exactly like the literal in
   * the matching case, because the result of getLayoutId feeds getDataBinder, which then requires
   * the view's tag to equal that same literal.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Each entry pairs a tag with the layout whose local constant selects the case expecting
      // that tag. The entries follow the same sorted order as INTERNAL_LAYOUT_ID_LOOKUP, so the
      // two tables can be checked line by line against each other.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/ad_unified_0", R.layout.ad_unified);
      sKeys.put("layout/add_native_progress_0", R.layout.add_native_progress);
      sKeys.put("layout/all_plan_item_0", R.layout.all_plan_item);
      sKeys.put("layout/bother_item_0", R.layout.bother_item);
      sKeys.put("layout/category_plans_item_0", R.layout.category_plans_item);
      sKeys.put("layout/category_stories_item_0", R.layout.category_stories_item);
      sKeys.put("layout/circle_photo_full_0", R.layout.circle_photo_full);
      sKeys.put("layout/circular_progress_view_0", R.layout.circular_progress_view);
      sKeys.put("layout/current_day_data_item_0", R.layout.current_day_data_item);
      sKeys.put("layout/current_day_plus_item_0", R.layout.current_day_plus_item);
      sKeys.put("layout/days_item_0", R.layout.days_item);
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_bottom_skin_0", R.layout.dialog_bottom_skin);
      sKeys.put("layout/dialog_chat_option_below_0", R.layout.dialog_chat_option_below);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_subscribe_0", R.layout.dialog_subscribe);
      sKeys.put("layout/everyday_not_video_fragment_0", R.layout.everyday_not_video_fragment);
      sKeys.put("layout/everyday_video_fragment_0", R.layout.everyday_video_fragment);
      sKeys.put("layout/facial_exercises_item_0", R.layout.facial_exercises_item);
      sKeys.put("layout/fetchers_item_0", R.layout.fetchers_item);
      sKeys.put("layout/fragment_all_plans_0", R.layout.fragment_all_plans);
      sKeys.put("layout/fragment_all_stories_0", R.layout.fragment_all_stories);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_articles_0", R.layout.fragment_articles);
      sKeys.put("layout/fragment_finish1_0", R.layout.fragment_finish1);
      sKeys.put("layout/fragment_finish2_0", R.layout.fragment_finish2);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_media_pipe_0", R.layout.fragment_media_pipe);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_onboard0_0", R.layout.fragment_new_onboard0);
      sKeys.put("layout/fragment_new_onboard1_0", R.layout.fragment_new_onboard1);
      sKeys.put("layout/fragment_new_onboard10_0", R.layout.fragment_new_onboard10);
      sKeys.put("layout/fragment_new_onboard2_0", R.layout.fragment_new_onboard2);
      sKeys.put("layout/fragment_new_onboard3_0", R.layout.fragment_new_onboard3);
      sKeys.put("layout/fragment_new_onboard4_0", R.layout.fragment_new_onboard4);
      sKeys.put("layout/fragment_new_onboard5_0", R.layout.fragment_new_onboard5);
      sKeys.put("layout/fragment_new_onboard6_0", R.layout.fragment_new_onboard6);
      sKeys.put("layout/fragment_new_onboard7_0", R.layout.fragment_new_onboard7);
      sKeys.put("layout/fragment_new_onboard8_0", R.layout.fragment_new_onboard8);
      sKeys.put("layout/fragment_new_onboard9_0", R.layout.fragment_new_onboard9);
      sKeys.put("layout/fragment_new_onboard_loader_0", R.layout.fragment_new_onboard_loader);
      sKeys.put("layout/fragment_onboard0_0", R.layout.fragment_onboard0);
      sKeys.put("layout/fragment_onboard1_0", R.layout.fragment_onboard1);
      sKeys.put("layout/fragment_onboard1_new_0", R.layout.fragment_onboard1_new);
      sKeys.put("layout/fragment_onboard2_0", R.layout.fragment_onboard2);
      sKeys.put("layout/fragment_onboard3_0", R.layout.fragment_onboard3);
      sKeys.put("layout/fragment_onboard5_0", R.layout.fragment_onboard5);
      sKeys.put("layout/fragment_premium_subscription_0", R.layout.fragment_premium_subscription);
      sKeys.put("layout/fragment_preparing_plan_0", R.layout.fragment_preparing_plan);
      sKeys.put("layout/fragment_preparing_plan_skip_0", R.layout.fragment_preparing_plan_skip);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_stories_0", R.layout.fragment_stories);
      sKeys.put("layout/fragment_video_format_0", R.layout.fragment_video_format);
      sKeys.put("layout/fragment_your_progress_0", R.layout.fragment_your_progress);
      sKeys.put("layout/header_body_0", R.layout.header_body);
      sKeys.put("layout/item_after_28_0", R.layout.item_after_28);
      sKeys.put("layout/item_below_0", R.layout.item_below);
      sKeys.put("layout/item_finish_on_board_0", R.layout.item_finish_on_board);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_page_loader_0", R.layout.item_page_loader);
      sKeys.put("layout/item_setting_view_0", R.layout.item_setting_view);
      sKeys.put("layout/items_how_was_0", R.layout.items_how_was);
      sKeys.put("layout/loader_text_info_0", R.layout.loader_text_info);
      sKeys.put("layout/modern_circle_photo_item_0", R.layout.modern_circle_photo_item);
      sKeys.put("layout/my_bookmarks_item_0", R.layout.my_bookmarks_item);
      sKeys.put("layout/my_category_item_0", R.layout.my_category_item);
      sKeys.put("layout/my_program_detail_item_0", R.layout.my_program_detail_item);
      sKeys.put("layout/my_program_item_0", R.layout.my_program_item);
      sKeys.put("layout/native_custom_ad_view_0", R.layout.native_custom_ad_view);
      sKeys.put("layout/onboard_scan_fragment_0", R.layout.onboard_scan_fragment);
      sKeys.put("layout/other_plan_item_0", R.layout.other_plan_item);
      sKeys.put("layout/raw_personal_plan_item_0", R.layout.raw_personal_plan_item);
      sKeys.put("layout/raw_personal_plan_text_view_0", R.layout.raw_personal_plan_text_view);
      sKeys.put("layout/schedule_day_week_item_0", R.layout.schedule_day_week_item);
      sKeys.put("layout/shat_are_view_0", R.layout.shat_are_view);
      sKeys.put("layout/shat_below_view_0", R.layout.shat_below_view);
      sKeys.put("layout/shat_boss_view_0", R.layout.shat_boss_view);
      sKeys.put("layout/shat_user_view_0", R.layout.shat_user_view);
      sKeys.put("layout/skin_item_0", R.layout.skin_item);
      sKeys.put("layout/stories_item_0", R.layout.stories_item);
      sKeys.put("layout/switcher_tree_tab_0", R.layout.switcher_tree_tab);
      sKeys.put("layout/take_photo_fragment_0", R.layout.take_photo_fragment);
      sKeys.put("layout/title_plan_text_view_0", R.layout.title_plan_text_view);
      sKeys.put("layout/training_finish_fragment_0", R.layout.training_finish_fragment);
      sKeys.put("layout/training_finish_video_fragment_0", R.layout.training_finish_video_fragment);
      sKeys.put("layout/training_process_fragment_0", R.layout.training_process_fragment);
      sKeys.put("layout/training_process_video_fragment_0", R.layout.training_process_video_fragment);
      sKeys.put("layout/v2_after_weeks_item_0", R.layout.v2_after_weeks_item);
      sKeys.put("layout/v2_fragment_home_0", R.layout.v2_fragment_home);
      sKeys.put("layout/v2_fragment_home_details_0", R.layout.v2_fragment_home_details);
      sKeys.put("layout/v2_my_category_item_0", R.layout.v2_my_category_item);
      sKeys.put("layout/v2_my_program_item_0", R.layout.v2_my_program_item);
      sKeys.put("layout/video_view_custom_0", R.layout.video_view_custom);
      sKeys.put("layout/view_all_plans_list_0", R.layout.view_all_plans_list);
      sKeys.put("layout/view_storis_list_0", R.layout.view_storis_list);
      sKeys.put("layout/weeks_item_0", R.layout.weeks_item);
      // This is the last of the 102 entries, the same count as the initial size given to the
      // HashMap and the number of local IDs.
      sKeys.put("layout/widget_switcher_two_0", R.layout.widget_switcher_two);
    }
  }
}

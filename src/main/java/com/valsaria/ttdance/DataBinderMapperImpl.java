/*
 * Resolves Android data binding requests for this app's layouts: a layout id is turned into a
 * small integer code through layoutIdToCode, and getDataBinder switches on that code to build the
 * matching generated binding class, after checking that the root view carries the expected layout
 * tag string. LayoutTagMap runs the reverse path, turning a tag string back into a layout id for
 * getLayoutId, while BrNameMap turns numeric binding variable ids into names for
 * convertBrIdToString. All three tables are static, filled once in static initializers, and only
 * read by the methods here. collectDependencies hands the runtime eight further mappers alongside
 * this one.
 */
package com.valsaria.ttdance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.ttdance.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.valsaria.ttdance.databinding.ActivityLookVideoBindingImpl;
import com.valsaria.ttdance.databinding.ActivityMainBindingImpl;
import com.valsaria.ttdance.databinding.ActivityVideoDetailBindingImpl;
import com.valsaria.ttdance.databinding.ActivityVideoPageDetailBindingImpl;
import com.valsaria.ttdance.databinding.DialogLimitedTimeHbaoBindingImpl;
import com.valsaria.ttdance.databinding.DialogLoadingLayoutBindingImpl;
import com.valsaria.ttdance.databinding.DialogNewWelfare01BindingImpl;
import com.valsaria.ttdance.databinding.DialogNewWelfare02BindingImpl;
import com.valsaria.ttdance.databinding.DialogOpenVipBindingImpl;
import com.valsaria.ttdance.databinding.DialogOpenVipHintBindingImpl;
import com.valsaria.ttdance.databinding.DialogProgressLayoutBindingImpl;
import com.valsaria.ttdance.databinding.DialogResourceUnlockingBindingImpl;
import com.valsaria.ttdance.databinding.DialogTeenPwdBindingImpl;
import com.valsaria.ttdance.databinding.DialogUserCollectBindingImpl;
import com.valsaria.ttdance.databinding.DialogVipBackBindingImpl;
import com.valsaria.ttdance.databinding.DialogYouthLayoutBindingImpl;
import com.valsaria.ttdance.databinding.FragmentHomeBindingImpl;
import com.valsaria.ttdance.databinding.FragmentMineBindingImpl;
import com.valsaria.ttdance.databinding.FragmentMyCollectBindingImpl;
import com.valsaria.ttdance.databinding.FragmentMyDownloadBindingImpl;
import com.valsaria.ttdance.databinding.FragmentSimpleVipBindingImpl;
import com.valsaria.ttdance.databinding.FragmentVideDetailHomeBindingImpl;
import com.valsaria.ttdance.databinding.FragmentVideoBindingImpl;
import com.valsaria.ttdance.databinding.FragmentVideoTypeListBindingImpl;
import com.valsaria.ttdance.databinding.FragmentVipBindingImpl;
import com.valsaria.ttdance.databinding.ItemGoodBindingImpl;
import com.valsaria.ttdance.databinding.ItemHomeVideoListviewBindingImpl;
import com.valsaria.ttdance.databinding.ItemHomeVideoTypeBindingImpl;
import com.valsaria.ttdance.databinding.ItemNativeAdBindingImpl;
import com.valsaria.ttdance.databinding.ItemPagePlayVideoBindingImpl;
import com.valsaria.ttdance.databinding.ItemPriceBindingImpl;
import com.valsaria.ttdance.databinding.ItemRandomNoMoreBindingImpl;
import com.valsaria.ttdance.databinding.ItemVideoRecommendBindingImpl;
import com.valsaria.ttdance.databinding.ItemVideoVideoGridviewBindingImpl;
import com.valsaria.ttdance.databinding.ItemVideoVideoTypeBindingImpl;
import com.valsaria.ttdance.databinding.ItemVipEquityBindingImpl;
import com.valsaria.ttdance.databinding.LayoutItemSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Entries across the three tables must agree: a layout id in layoutIdToCode, its case in
 * getDataBinder and its tag in LayoutTagMap all describe one layout. Adding or renaming a layout
 * means updating all three places, or lookups will return 0, return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding codes used in getDataBinder.
    public static final SparseIntArray layoutIdToCode;

    static {
        // Sized for its 38 entries. Codes run from 1 to 38 in ascending order of layout id, so a
        // code is just the layout's rank in this list and is not computed from the id. Ids between
        // listed ones, such as the two skipped after 2131558430, have no entry and read back as 0.
        SparseIntArray sparseIntArray = new SparseIntArray(38);
        layoutIdToCode = sparseIntArray;
        sparseIntArray.put(2131558428, 1);
        layoutIdToCode.put(2131558429, 2);
        layoutIdToCode.put(2131558430, 3);
        layoutIdToCode.put(2131558433, 4);
        layoutIdToCode.put(2131558434, 5);
        // The ids jump here from the first group to the dialog group, yet the codes continue at 6
        // with no gap, because they count entries and do not follow the ids.
        layoutIdToCode.put(2131558565, 6);
        layoutIdToCode.put(2131558566, 7);
        layoutIdToCode.put(2131558567, 8);
        layoutIdToCode.put(2131558568, 9);
        layoutIdToCode.put(2131558569, 10);
        layoutIdToCode.put(2131558570, 11);
        layoutIdToCode.put(2131558572, 12);
        layoutIdToCode.put(2131558573, 13);
        layoutIdToCode.put(2131558574, 14);
        layoutIdToCode.put(2131558576, 15);
        layoutIdToCode.put(2131558577, 16);
        layoutIdToCode.put(2131558578, 17);
        layoutIdToCode.put(2131558594, 18);
        layoutIdToCode.put(2131558595, 19);
        layoutIdToCode.put(2131558596, 20);
        layoutIdToCode.put(2131558597, 21);
        layoutIdToCode.put(2131558598, 22);
        layoutIdToCode.put(2131558599, 23);
        layoutIdToCode.put(2131558600, 24);
        layoutIdToCode.put(2131558601, 25);
        layoutIdToCode.put(2131558602, 26);
        layoutIdToCode.put(2131558604, 27);
        layoutIdToCode.put(2131558605, 28);
        layoutIdToCode.put(2131558606, 29);
        layoutIdToCode.put(2131558607, 30);
        layoutIdToCode.put(2131558608, 31);
        layoutIdToCode.put(2131558609, 32);
        layoutIdToCode.put(2131558610, 33);
        layoutIdToCode.put(2131558611, 34);
        layoutIdToCode.put(2131558612, 35);
        layoutIdToCode.put(2131558613, 36);
        layoutIdToCode.put(2131558614, 37);
        // This last id sits far above the rest yet still gets the next code, 38. LayoutTagMap
        // pairs it with layout_item_setting, and the switch in getDataBinder needs a case for
        // every code placed in this table.
        layoutIdToCode.put(2131558770, 38);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list of new mapper instances is built on every call, sized to exactly the eight
        // entries added below. The data binding runtime asks these mappers as well as this one,
        // which is how layouts and variable ids this class does not map can still be resolved, and
        // why an unmapped layout here returns null instead of failing.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.base.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.common.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.gravity.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.statistics.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.topon.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
        arrayList.add(new com.rainy.dialog.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // Looks the id up in BrNameMap. Ids 0 to 30 give a name, for example 29 gives "viewModel",
        // and any other id gives null because SparseArray.get returns null for a missing key.
        return BrNameMap.brIdToName.get(brId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id with no entry, so an unmapped layout yields code
        // 0, which no case handles.
        int code = layoutIdToCode.get(layoutId);
        // The branch is entered for any unmapped layout (code 0) whatever its tag, and for a
        // mapped layout only when the root view has a tag; a mapped layout whose view has a null
        // tag falls to the else branch and throws. For example, code 0 reaches the default case
        // and returns null, while code 3 with a null tag throws "view must have a tag".
        if (code <= 0 || view.getTag() != null) {
            switch(code) {
                case 1:
                    // Each case accepts only the exact string tag "layout/<name>_0". equals is
                    // called on the literal, so a tag of another type or with other text fails the
                    // test, and the case throws IllegalArgumentException quoting the tag it
                    // received. On a match, the binding is built from the same component and root
                    // view that were passed in.
                    if ("layout/activity_base_list_with_header_0".equals(view.getTag())) {
                        return new ActivityBaseListWithHeaderBindingImpl(dataBindingComponent, view);
                    }
                    // The message names the expected layout and appends the actual tag through
                    // string concatenation, so a tag belonging to another layout shows up here by
                    // its text.
                    throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + view.getTag());
                case 2:
                    if ("layout/activity_look_video_0".equals(view.getTag())) {
                        return new ActivityLookVideoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_look_video is invalid. Received: " + view.getTag());
                case 3:
                    if ("layout/activity_main_0".equals(view.getTag())) {
                        return new ActivityMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
                case 4:
                    if ("layout/activity_video_detail_0".equals(view.getTag())) {
                        return new ActivityVideoDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + view.getTag());
                case 5:
                    if ("layout/activity_video_page_detail_0".equals(view.getTag())) {
                        return new ActivityVideoPageDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_page_detail is invalid. Received: " + view.getTag());
                case 6:
                    if ("layout/dialog_limited_time_hbao_0".equals(view.getTag())) {
                        return new DialogLimitedTimeHbaoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_limited_time_hbao is invalid. Received: " + view.getTag());
                case 7:
                    if ("layout/dialog_loading_layout_0".equals(view.getTag())) {
                        return new DialogLoadingLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + view.getTag());
                case 8:
                    if ("layout/dialog_new_welfare_01_0".equals(view.getTag())) {
                        return new DialogNewWelfare01BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_welfare_01 is invalid. Received: " + view.getTag());
                case 9:
                    if ("layout/dialog_new_welfare_02_0".equals(view.getTag())) {
                        return new DialogNewWelfare02BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_welfare_02 is invalid. Received: " + view.getTag());
                case 10:
                    if ("layout/dialog_open_vip_0".equals(view.getTag())) {
                        return new DialogOpenVipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + view.getTag());
                case 11:
                    if ("layout/dialog_open_vip_hint_0".equals(view.getTag())) {
                        return new DialogOpenVipHintBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_open_vip_hint is invalid. Received: " + view.getTag());
                case 12:
                    if ("layout/dialog_progress_layout_0".equals(view.getTag())) {
                        return new DialogProgressLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + view.getTag());
                case 13:
                    if ("layout/dialog_resource_unlocking_0".equals(view.getTag())) {
                        return new DialogResourceUnlockingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_resource_unlocking is invalid. Received: " + view.getTag());
                case 14:
                    if ("layout/dialog_teen_pwd_0".equals(view.getTag())) {
                        return new DialogTeenPwdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_teen_pwd is invalid. Received: " + view.getTag());
                // Code 15 belongs to layout id 2131558576. The id just below it has no entry in
                // layoutIdToCode, so a request for that id gets code 0 and returns null from the
                // default case instead of reaching this case.
                case 15:
                    if ("layout/dialog_user_collect_0".equals(view.getTag())) {
                        return new DialogUserCollectBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_user_collect is invalid. Received: " + view.getTag());
                case 16:
                    if ("layout/dialog_vip_back_0".equals(view.getTag())) {
                        return new DialogVipBackBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + view.getTag());
                case 17:
                    if ("layout/dialog_youth_layout_0".equals(view.getTag())) {
                        return new DialogYouthLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_youth_layout is invalid. Received: " + view.getTag());
                // Codes 18 to 26 cover the fragment layouts, whose ids follow a jump after the
                // dialog group; the codes stay contiguous even where the layout ids do not.
                case 18:
                    if ("layout/fragment_home_0".equals(view.getTag())) {
                        return new FragmentHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + view.getTag());
                case 19:
                    if ("layout/fragment_mine_0".equals(view.getTag())) {
                        return new FragmentMineBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + view.getTag());
                case 20:
                    if ("layout/fragment_my_collect_0".equals(view.getTag())) {
                        return new FragmentMyCollectBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + view.getTag());
                case 21:
                    if ("layout/fragment_my_download_0".equals(view.getTag())) {
                        return new FragmentMyDownloadBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_download is invalid. Received: " + view.getTag());
                case 22:
                    if ("layout/fragment_simple_vip_0".equals(view.getTag())) {
                        return new FragmentSimpleVipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_simple_vip is invalid. Received: " + view.getTag());
                case 23:
                    if ("layout/fragment_vide_detail_home_0".equals(view.getTag())) {
                        return new FragmentVideDetailHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vide_detail_home is invalid. Received: " + view.getTag());
                case 24:
                    if ("layout/fragment_video_0".equals(view.getTag())) {
                        return new FragmentVideoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + view.getTag());
                case 25:
                    if ("layout/fragment_video_type_list_0".equals(view.getTag())) {
                        return new FragmentVideoTypeListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_type_list is invalid. Received: " + view.getTag());
                case 26:
                    if ("layout/fragment_vip_0".equals(view.getTag())) {
                        return new FragmentVipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + view.getTag());
                case 27:
                    if ("layout/item_good_0".equals(view.getTag())) {
                        return new ItemGoodBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + view.getTag());
                case 28:
                    if ("layout/item_home_video_listview_0".equals(view.getTag())) {
                        return new ItemHomeVideoListviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_video_listview is invalid. Received: " + view.getTag());
                case 29:
                    if ("layout/item_home_video_type_0".equals(view.getTag())) {
                        return new ItemHomeVideoTypeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_video_type is invalid. Received: " + view.getTag());
                case 30:
                    if ("layout/item_native_ad_0".equals(view.getTag())) {
                        return new ItemNativeAdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + view.getTag());
                case 31:
                    if ("layout/item_page_play_video_0".equals(view.getTag())) {
                        return new ItemPagePlayVideoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_page_play_video is invalid. Received: " + view.getTag());
                case 32:
                    if ("layout/item_price_0".equals(view.getTag())) {
                        return new ItemPriceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + view.getTag());
                case 33:
                    if ("layout/item_random_no_more_0".equals(view.getTag())) {
                        return new ItemRandomNoMoreBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_random_no_more is invalid. Received: " + view.getTag());
                case 34:
                    if ("layout/item_video_recommend_0".equals(view.getTag())) {
                        return new ItemVideoRecommendBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_recommend is invalid. Received: " + view.getTag());
                case 35:
                    if ("layout/item_video_video_gridview_0".equals(view.getTag())) {
                        return new ItemVideoVideoGridviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_video_gridview is invalid. Received: " + view.getTag());
                case 36:
                    if ("layout/item_video_video_type_0".equals(view.getTag())) {
                        return new ItemVideoVideoTypeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_video_type is invalid. Received: " + view.getTag());
                case 37:
                    if ("layout/item_vip_equity_0".equals(view.getTag())) {
                        return new ItemVipEquityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_equity is invalid. Received: " + view.getTag());
                // Last code handled. A layout added to layoutIdToCode with code 39 would also need
                // a case here; without one it falls to the default case and getDataBinder returns
                // null with no error.
                case 38:
                    if ("layout/layout_item_setting_0".equals(view.getTag())) {
                        return new LayoutItemSettingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_setting is invalid. Received: " + view.getTag());
                // Reached only with code 0, because every code from 1 to 38 has its own case above
                // and the map holds no other codes. Returning null leaves the layout to another
                // mapper.
                default:
                    return null;
            }
        } else {
            // Reached when the layout is mapped but the root view carries no tag, so the tag check
            // that picks the binding class cannot be made.
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only a mapped layout whose first view has a null tag throws; a null or empty array, an
        // unmapped layout or a tagged first view all pass the check. On every path that does not
        // throw, this overload returns null, so no binding is built here from a view array, and
        // only the first element's tag is ever read.
        if (views != null && views.length != 0 && layoutIdToCode.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // Turns a tag string back into its layout id. A null tag returns 0 without touching the
        // map, and a tag missing from LayoutTagMap also returns 0. For example,
        // "layout/item_price_0" gives 2131558609, which layoutIdToCode turns into code 32 and
        // getDataBinder into an ItemPriceBindingImpl.
        if (tag == null || (layoutId = LayoutTagMap.layoutTagToId.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    /**
     * Names of the binding variable ids, keyed 0 through 30 with no gaps. Key 0 holds "_all", and
     * the names from key 1 to key 30 run in alphabetical order, so a new name inserted in order
     * would shift every later key.
     */
    public static final class BrNameMap {
        public static final SparseArray<String> brIdToName;

        static {
            // Sized for exactly the 31 entries put below, ids 0 to 30.
            SparseArray<String> sparseArray = new SparseArray<>(31);
            brIdToName = sparseArray;
            // Key 0 holds "_all" rather than one of the listed variables, so the named variables
            // occupy keys 1 to 30.
            sparseArray.put(0, "_all");
            sparseArray.put(1, "clickClose");
            sparseArray.put(2, "clickFreeReceive");
            sparseArray.put(3, "clickLeftBtnListener");
            sparseArray.put(4, "clickLeftVideo");
            sparseArray.put(5, "clickLookVideo");
            sparseArray.put(6, "clickOpenVip");
            sparseArray.put(7, "clickRightBtnListener");
            sparseArray.put(8, "clickRightVideo");
            sparseArray.put(9, "descColor");
            sparseArray.put(10, "detail");
            sparseArray.put(11, "goneImage");
            sparseArray.put(12, "goneRight");
            sparseArray.put(13, "icon");
            sparseArray.put(14, "isGone");
            sparseArray.put(15, "lineColor");
            sparseArray.put(16, "loadMoreState");
            sparseArray.put(17, "onClickBack");
            sparseArray.put(18, "onClickClose");
            sparseArray.put(19, "onClickCloseListener");
            sparseArray.put(20, "onClickJump");
            sparseArray.put(21, "onClickOpenYouthListener");
            sparseArray.put(22, "onClickPay");
            sparseArray.put(23, "onItemClickListener");
            sparseArray.put(24, "page");
            sparseArray.put(25, "textHint");
            sparseArray.put(26, "title");
            sparseArray.put(27, "titleColor");
            sparseArray.put(28, "url");
            sparseArray.put(29, "viewModel");
            sparseArray.put(30, "vm");
        }
    }

    /**
     * Maps each accepted tag string to its layout id. Its 38 keys are the same strings the cases
     * of getDataBinder compare against, and its 38 values are the same ids layoutIdToCode holds,
     * so tag, id and code stay one-to-one.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTagToId;

        static {
            // HashMap rounds the requested 38 up to a 64-slot table whose resize threshold is 48
            // at the default 0.75 load factor, so the 38 puts below never trigger a resize.
            HashMap<String, Integer> hashMap = new HashMap<>(38);
            layoutTagToId = hashMap;
            // Keys carry the "layout/" prefix and the "_0" suffix, exactly as getDataBinder
            // expects a view tag to read; a tag written any other way misses here, and getLayoutId
            // returns 0.
            hashMap.put("layout/activity_base_list_with_header_0", Integer.valueOf(2131558428));
            hashMap.put("layout/activity_look_video_0", Integer.valueOf(2131558429));
            hashMap.put("layout/activity_main_0", Integer.valueOf(2131558430));
            hashMap.put("layout/activity_video_detail_0", Integer.valueOf(2131558433));
            hashMap.put("layout/activity_video_page_detail_0", Integer.valueOf(2131558434));
            hashMap.put("layout/dialog_limited_time_hbao_0", Integer.valueOf(2131558565));
            hashMap.put("layout/dialog_loading_layout_0", Integer.valueOf(2131558566));
            hashMap.put("layout/dialog_new_welfare_01_0", Integer.valueOf(2131558567));
            hashMap.put("layout/dialog_new_welfare_02_0", Integer.valueOf(2131558568));
            hashMap.put("layout/dialog_open_vip_0", Integer.valueOf(2131558569));
            hashMap.put("layout/dialog_open_vip_hint_0", Integer.valueOf(2131558570));
            hashMap.put("layout/dialog_progress_layout_0", Integer.valueOf(2131558572));
            hashMap.put("layout/dialog_resource_unlocking_0", Integer.valueOf(2131558573));
            hashMap.put("layout/dialog_teen_pwd_0", Integer.valueOf(2131558574));
            hashMap.put("layout/dialog_user_collect_0", Integer.valueOf(2131558576));
            hashMap.put("layout/dialog_vip_back_0", Integer.valueOf(2131558577));
            hashMap.put("layout/dialog_youth_layout_0", Integer.valueOf(2131558578));
            hashMap.put("layout/fragment_home_0", Integer.valueOf(2131558594));
            hashMap.put("layout/fragment_mine_0", Integer.valueOf(2131558595));
            hashMap.put("layout/fragment_my_collect_0", Integer.valueOf(2131558596));
            hashMap.put("layout/fragment_my_download_0", Integer.valueOf(2131558597));
            hashMap.put("layout/fragment_simple_vip_0", Integer.valueOf(2131558598));
            hashMap.put("layout/fragment_vide_detail_home_0", Integer.valueOf(2131558599));
            hashMap.put("layout/fragment_video_0", Integer.valueOf(2131558600));
            hashMap.put("layout/fragment_video_type_list_0", Integer.valueOf(2131558601));
            hashMap.put("layout/fragment_vip_0", Integer.valueOf(2131558602));
            hashMap.put("layout/item_good_0", Integer.valueOf(2131558604));
            hashMap.put("layout/item_home_video_listview_0", Integer.valueOf(2131558605));
            hashMap.put("layout/item_home_video_type_0", Integer.valueOf(2131558606));
            hashMap.put("layout/item_native_ad_0", Integer.valueOf(2131558607));
            hashMap.put("layout/item_page_play_video_0", Integer.valueOf(2131558608));
            hashMap.put("layout/item_price_0", Integer.valueOf(2131558609));
            hashMap.put("layout/item_random_no_more_0", Integer.valueOf(2131558610));
            hashMap.put("layout/item_video_recommend_0", Integer.valueOf(2131558611));
            hashMap.put("layout/item_video_video_gridview_0", Integer.valueOf(2131558612));
            hashMap.put("layout/item_video_video_type_0", Integer.valueOf(2131558613));
            hashMap.put("layout/item_vip_equity_0", Integer.valueOf(2131558614));
            // The last tag pairs with the far-off id 2131558770, matching the final layoutIdToCode
            // entry and case 38.
            hashMap.put("layout/layout_item_setting_0", Integer.valueOf(2131558770));
        }
    }
}

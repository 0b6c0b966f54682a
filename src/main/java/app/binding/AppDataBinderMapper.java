/*
 * Maps this module's layout resources to their ViewDataBinding classes for the androidx data
 * binding runtime. The static layoutIds table turns each R.layout id into a dense local number
 * from 1 to 139. getDataBinder uses that number to pick a switch case, checks the root view's tag
 * against the exact "layout/<name>_0" string for that layout, and constructs the matching binding.
 * Numbers 1–50 and 51–100 are handled inline in two switches, and 101–139 are handed to
 * createBindingByTag. getLayoutId goes the other way, from a tag string to a resource id through
 * LayoutIds; convertBrIdToString reads BrNames, and collectDependencies names two further mappers
 * for the runtime to use alongside this one.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.databinding.ActivityAboutBinding;
import app.binding.databinding.ActivityComicCommentDetailsBinding;
import app.binding.databinding.ActivityComicCommentListBinding;
import app.binding.databinding.ActivityComicDetailsBinding;
import app.binding.databinding.ActivityComicListBinding;
import app.binding.databinding.ActivityComicReadBinding;
import app.binding.databinding.ActivityDnSplashBinding;
import app.binding.databinding.ActivityFeedbackBinding;
import app.binding.databinding.ActivityGdtSplashBinding;
import app.binding.databinding.ActivityInitSexSetBinding;
import app.binding.databinding.ActivityLoginForgetPasswordBinding;
import app.binding.databinding.ActivityLoginPasswordBinding;
import app.binding.databinding.ActivityLoginSmsBinding;
import app.binding.databinding.ActivityLoginSmsVerifyBinding;
import app.binding.databinding.ActivityMainBinding;
import app.binding.databinding.ActivityMessageBinding;
import app.binding.databinding.ActivityMessageDetailsBinding;
import app.binding.databinding.ActivitySafeBinding;
import app.binding.databinding.ActivitySafeBindMobileBinding;
import app.binding.databinding.ActivitySafeCancelBinding;
import app.binding.databinding.ActivitySafeChangeBindMobileBinding;
import app.binding.databinding.ActivitySafeChangePasswordBinding;
import app.binding.databinding.ActivitySafeSetPasswordBinding;
import app.binding.databinding.ActivitySearchBinding;
import app.binding.databinding.ActivityServiceBinding;
import app.binding.databinding.ActivitySetUpBinding;
import app.binding.databinding.ActivitySetUpEditBinding;
import app.binding.databinding.ActivityShortcutGiftBinding;
import app.binding.databinding.ActivityShortcutSplashBinding;
import app.binding.databinding.ActivitySplashBinding;
import app.binding.databinding.ActivitySplashTwoForOneBinding;
import app.binding.databinding.ActivityTeenagerBinding;
import app.binding.databinding.ActivityTeenagerCloseBinding;
import app.binding.databinding.ActivityTeenagerPasswordBinding;
import app.binding.databinding.ActivityTeenagerPasswordReconfirmBinding;
import app.binding.databinding.ActivityTestBinding;
import app.binding.databinding.ActivityVipBinding;
import app.binding.databinding.ActivityVipV2Binding;
import app.binding.databinding.ActivityWalletBinding;
import app.binding.databinding.ActivityWalletV2Binding;
import app.binding.databinding.ActivityWebViewBinding;
import app.binding.databinding.ActivityWelfareBinding;
import app.binding.databinding.BottomNavigationBinding;
import app.binding.databinding.DialogAdGoldBinding;
import app.binding.databinding.DialogAppStoreBinding;
import app.binding.databinding.DialogBuyChapterBinding;
import app.binding.databinding.DialogBuyChapterV2Binding;
import app.binding.databinding.DialogBuyChapterV3Binding;
import app.binding.databinding.DialogBuyChapterV4Binding;
import app.binding.databinding.DialogEditSexBinding;
import app.binding.databinding.DialogGoldCoinDoubledBinding;
import app.binding.databinding.DialogLauncherClauseBinding;
import app.binding.databinding.DialogLauncherClauseAgainBinding;
import app.binding.databinding.DialogLoginBinding;
import app.binding.databinding.DialogMainAdBinding;
import app.binding.databinding.DialogMarkBinding;
import app.binding.databinding.DialogNewUserBinding;
import app.binding.databinding.DialogPayBinding;
import app.binding.databinding.DialogSafeCancelBinding;
import app.binding.databinding.DialogShareBinding;
import app.binding.databinding.DialogShortcutBinding;
import app.binding.databinding.DialogSignInBinding;
import app.binding.databinding.DialogTaskCompletedBinding;
import app.binding.databinding.DialogTaskCompleted0Binding;
import app.binding.databinding.DialogTeenagerBinding;
import app.binding.databinding.DialogTipsBinding;
import app.binding.databinding.DialogTipsNewEditionBinding;
import app.binding.databinding.DialogUnlockChapterBinding;
import app.binding.databinding.DialogVersionBinding;
import app.binding.databinding.DialogVideoAdBinding;
import app.binding.databinding.DialogVideoAd2Binding;
import app.binding.databinding.DialogVideoAd3Binding;
import app.binding.databinding.DialogWalletTipsBinding;
import app.binding.databinding.DialogWatchAdUnlockChapterBinding;
import app.binding.databinding.FragmentBookStoreBinding;
import app.binding.databinding.FragmentHomeBinding;
import app.binding.databinding.FragmentHomeCategoryBinding;
import app.binding.databinding.FragmentHomeFreeBinding;
import app.binding.databinding.FragmentHomeHotBinding;
import app.binding.databinding.FragmentHomeRecommendBinding;
import app.binding.databinding.FragmentMessageInteractBinding;
import app.binding.databinding.FragmentMessageSystemBinding;
import app.binding.databinding.FragmentMyBinding;
import app.binding.databinding.FragmentMyV2Binding;
import app.binding.databinding.FragmentShelfBinding;
import app.binding.databinding.FragmentShelfCollectionBinding;
import app.binding.databinding.FragmentShelfHistoryBinding;
import app.binding.databinding.FragmentWelfareBinding;
import app.binding.databinding.FragmentWelfareDnBinding;
import app.binding.databinding.FragmentWelfareV2Binding;
import app.binding.databinding.FragmentWelfareV3Binding;
import app.binding.databinding.FragmentYouliaoBinding;
import app.binding.databinding.ItemCashierDeskBinding;
import app.binding.databinding.ItemComicCommentDetailsContentBinding;
import app.binding.databinding.ItemComicCommentDetailsReplyBinding;
import app.binding.databinding.ItemComicCommentDetailsReplyNullBinding;
import app.binding.databinding.ItemComicCommentReplyBinding;
import app.binding.databinding.ItemComicDetailsCatalogBinding;
import app.binding.databinding.ItemComicDetailsCatalogTailBinding;
import app.binding.databinding.ItemComicDetailsCommentBinding;
import app.binding.databinding.ItemComicImageBinding;
import app.binding.databinding.ItemComicList1Binding;
import app.binding.databinding.ItemComicList1V2Binding;
import app.binding.databinding.ItemComicList3Binding;
import app.binding.databinding.ItemDialogShareBinding;
import app.binding.databinding.ItemHomeCategoryTagBinding;
import app.binding.databinding.ItemHomeRecommendAdBinding;
import app.binding.databinding.ItemHomeRecommendBannerBinding;
import app.binding.databinding.ItemHomeRecommendBottomBinding;
import app.binding.databinding.ItemHomeRecommendChild1aBinding;
import app.binding.databinding.ItemHomeRecommendChild1bBinding;
import app.binding.databinding.ItemHomeRecommendChild2Binding;
import app.binding.databinding.ItemHomeRecommendChild3Binding;
import app.binding.databinding.ItemHomeRecommendListBinding;
import app.binding.databinding.ItemHomeRecommendListCardStackBinding;
import app.binding.databinding.ItemHomeRecommendListRankingBinding;
import app.binding.databinding.ItemHomeRecommendListRankingChildBinding;
import app.binding.databinding.ItemMessageInteractBinding;
import app.binding.databinding.ItemMessageSystemBinding;
import app.binding.databinding.ItemMessageTagBinding;
import app.binding.databinding.ItemNavigationBinding;
import app.binding.databinding.ItemSearchComicBinding;
import app.binding.databinding.ItemSearchHotBinding;
import app.binding.databinding.ItemShelfCollectionBinding;
import app.binding.databinding.ItemShelfHistoryBinding;
import app.binding.databinding.ItemSigninBinding;
import app.binding.databinding.ItemTaskBinding;
import app.binding.databinding.ItemTestBinding;
import app.binding.databinding.ItemViewCatalogBinding;
import app.binding.databinding.ItemVipBinding;
import app.binding.databinding.ItemVipV2Binding;
import app.binding.databinding.ItemWalletBinding;
import app.binding.databinding.LayoutShanyanBinding;
import app.binding.databinding.LayoutShanyanThirdPartyBinding;
import app.binding.databinding.LayoutToastBinding;
import app.binding.databinding.ToastLoaddingBinding;
import app.binding.databinding.ToastNotificationBinding;
import app.binding.databinding.ViewCatalogBinding;
import app.binding.databinding.ViewVipBtBinding;
import common.binding.CommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout this class does not know yields null from getDataBinder and 0 from getLayoutId, never
 * an exception. Only a known layout whose root has a missing or mismatched tag throws. A caller
 * can therefore tell "not this mapper's layout" (null or 0) apart from "this mapper's layout, but
 * the view is malformed" (an exception). Adding a layout means keeping three places in step: a new
 * local number in layoutIds, a case with that number in the right block of dispatch code, and a
 * tag key in LayoutIds.idsByName.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id and valued by the local number 1–139 that selects a switch
     * case. SparseIntArray.get returns 0 for a missing key, and numbering starts at 1, so 0 always
     * means the layout is not in this table. The capacity 139 equals the number of entries put in
     * the static block, so the backing arrays do not have to grow while it runs. Keys are kept
     * sorted and found by binary search, so the order of the puts does not affect lookups.
     */
    public final static SparseIntArray layoutIds = new SparseIntArray(139);

    static {
        // Local number 1 is the lowest, and each number up to 139 is used once. Each number must
        // equal the case label that builds the same layout's binding. If activity_about were given
        // 2 instead, its root would reach case 2. That case expects
        // "layout/activity_comic_comment_details_0", so the tag "layout/activity_about_0" would
        // fail the check and throw IllegalArgumentException.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_comic_comment_details, 2);
        layoutIds.put(R.layout.activity_comic_comment_list, 3);
        layoutIds.put(R.layout.activity_comic_details, 4);
        layoutIds.put(R.layout.activity_comic_list, 5);
        layoutIds.put(R.layout.activity_comic_read, 6);
        layoutIds.put(R.layout.activity_dn_splash, 7);
        layoutIds.put(R.layout.activity_feedback, 8);
        layoutIds.put(R.layout.activity_gdt_splash, 9);
        layoutIds.put(R.layout.activity_init_sex_set, 10);
        layoutIds.put(R.layout.activity_login_forget_password, 11);
        layoutIds.put(R.layout.activity_login_password, 12);
        layoutIds.put(R.layout.activity_login_sms, 13);
        layoutIds.put(R.layout.activity_login_sms_verify, 14);
        layoutIds.put(R.layout.activity_main, 15);
        layoutIds.put(R.layout.activity_message, 16);
        layoutIds.put(R.layout.activity_message_details, 17);
        layoutIds.put(R.layout.activity_safe, 18);
        layoutIds.put(R.layout.activity_safe_bind_mobile, 19);
        layoutIds.put(R.layout.activity_safe_cancel, 20);
        layoutIds.put(R.layout.activity_safe_change_bind_mobile, 21);
        layoutIds.put(R.layout.activity_safe_change_password, 22);
        layoutIds.put(R.layout.activity_safe_set_password, 23);
        layoutIds.put(R.layout.activity_search, 24);
        layoutIds.put(R.layout.activity_service, 25);
        layoutIds.put(R.layout.activity_set_up, 26);
        layoutIds.put(R.layout.activity_set_up_edit, 27);
        layoutIds.put(R.layout.activity_shortcut_gift, 28);
        layoutIds.put(R.layout.activity_shortcut_splash, 29);
        layoutIds.put(R.layout.activity_splash, 30);
        layoutIds.put(R.layout.activity_splash_two_for_one, 31);
        layoutIds.put(R.layout.activity_teenager, 32);
        layoutIds.put(R.layout.activity_teenager_close, 33);
        layoutIds.put(R.layout.activity_teenager_password, 34);
        layoutIds.put(R.layout.activity_teenager_password_reconfirm, 35);
        layoutIds.put(R.layout.activity_test, 36);
        layoutIds.put(R.layout.activity_vip, 37);
        layoutIds.put(R.layout.activity_vip_v2, 38);
        layoutIds.put(R.layout.activity_wallet, 39);
        layoutIds.put(R.layout.activity_wallet_v2, 40);
        layoutIds.put(R.layout.activity_web_view, 41);
        layoutIds.put(R.layout.activity_welfare, 42);
        layoutIds.put(R.layout.bottom_navigation, 43);
        layoutIds.put(R.layout.dialog_ad_gold, 44);
        layoutIds.put(R.layout.dialog_app_store, 45);
        layoutIds.put(R.layout.dialog_buy_chapter, 46);
        layoutIds.put(R.layout.dialog_buy_chapter_v2, 47);
        layoutIds.put(R.layout.dialog_buy_chapter_v3, 48);
        layoutIds.put(R.layout.dialog_buy_chapter_v4, 49);
        // Number 50 is the last one the first switch in getDataBinder handles. Because (50 - 1) /
        // 50 is 0, it never reaches the grouped dispatch that follows that switch.
        layoutIds.put(R.layout.dialog_edit_sex, 50);
        // Number 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder finds it in the
        // switch guarded by group == 1 rather than in the first switch.
        layoutIds.put(R.layout.dialog_gold_coin_doubled, 51);
        layoutIds.put(R.layout.dialog_launcher_clause, 52);
        layoutIds.put(R.layout.dialog_launcher_clause_again, 53);
        layoutIds.put(R.layout.dialog_login, 54);
        layoutIds.put(R.layout.dialog_main_ad, 55);
        layoutIds.put(R.layout.dialog_mark, 56);
        layoutIds.put(R.layout.dialog_new_user, 57);
        layoutIds.put(R.layout.dialog_pay, 58);
        layoutIds.put(R.layout.dialog_safe_cancel, 59);
        layoutIds.put(R.layout.dialog_share, 60);
        layoutIds.put(R.layout.dialog_shortcut, 61);
        layoutIds.put(R.layout.dialog_sign_in, 62);
        layoutIds.put(R.layout.dialog_task_completed, 63);
        // This layout's name only adds a trailing _0 to dialog_task_completed at 63, yet it needs
        // its own number. The two are also told apart by their tags,
        // "layout/dialog_task_completed_0" for 63 and "layout/dialog_task_completed_0_0" for 64.
        layoutIds.put(R.layout.dialog_task_completed_0, 64);
        layoutIds.put(R.layout.dialog_teenager, 65);
        layoutIds.put(R.layout.dialog_tips, 66);
        layoutIds.put(R.layout.dialog_tips_new_edition, 67);
        layoutIds.put(R.layout.dialog_unlock_chapter, 68);
        layoutIds.put(R.layout.dialog_version, 69);
        layoutIds.put(R.layout.dialog_video_ad, 70);
        layoutIds.put(R.layout.dialog_video_ad_2, 71);
        layoutIds.put(R.layout.dialog_video_ad_3, 72);
        layoutIds.put(R.layout.dialog_wallet_tips, 73);
        layoutIds.put(R.layout.dialog_watch_ad_unlock_chapter, 74);
        layoutIds.put(R.layout.fragment_book_store, 75);
        layoutIds.put(R.layout.fragment_home, 76);
        layoutIds.put(R.layout.fragment_home_category, 77);
        layoutIds.put(R.layout.fragment_home_free, 78);
        layoutIds.put(R.layout.fragment_home_hot, 79);
        layoutIds.put(R.layout.fragment_home_recommend, 80);
        layoutIds.put(R.layout.fragment_message_interact, 81);
        layoutIds.put(R.layout.fragment_message_system, 82);
        layoutIds.put(R.layout.fragment_my, 83);
        layoutIds.put(R.layout.fragment_my_v2, 84);
        layoutIds.put(R.layout.fragment_shelf, 85);
        layoutIds.put(R.layout.fragment_shelf_collection, 86);
        layoutIds.put(R.layout.fragment_shelf_history, 87);
        layoutIds.put(R.layout.fragment_welfare, 88);
        layoutIds.put(R.layout.fragment_welfare_dn, 89);
        layoutIds.put(R.layout.fragment_welfare_v2, 90);
        layoutIds.put(R.layout.fragment_welfare_v3, 91);
        layoutIds.put(R.layout.fragment_youliao, 92);
        layoutIds.put(R.layout.item_cashier_desk, 93);
        layoutIds.put(R.layout.item_comic_comment_details_content, 94);
        layoutIds.put(R.layout.item_comic_comment_details_reply, 95);
        layoutIds.put(R.layout.item_comic_comment_details_reply_null, 96);
        layoutIds.put(R.layout.item_comic_comment_reply, 97);
        layoutIds.put(R.layout.item_comic_details_catalog, 98);
        layoutIds.put(R.layout.item_comic_details_catalog_tail, 99);
        // Number 100 is the last of the second block. (100 - 1) / 50 is 99 / 50, which integer
        // division truncates to 1, dropping the remainder 49.
        layoutIds.put(R.layout.item_comic_details_comment, 100);
        // Number 101 is the first that getDataBinder passes to createBindingByTag: (101 - 1) / 50
        // = 2.
        layoutIds.put(R.layout.item_comic_image, 101);
        layoutIds.put(R.layout.item_comic_list_1, 102);
        layoutIds.put(R.layout.item_comic_list_1_v2, 103);
        layoutIds.put(R.layout.item_comic_list_3, 104);
        layoutIds.put(R.layout.item_dialog_share, 105);
        layoutIds.put(R.layout.item_home_category_tag, 106);
        layoutIds.put(R.layout.item_home_recommend_ad, 107);
        layoutIds.put(R.layout.item_home_recommend_banner, 108);
        layoutIds.put(R.layout.item_home_recommend_bottom, 109);
        layoutIds.put(R.layout.item_home_recommend_child_1a, 110);
        layoutIds.put(R.layout.item_home_recommend_child_1b, 111);
        layoutIds.put(R.layout.item_home_recommend_child_2, 112);
        layoutIds.put(R.layout.item_home_recommend_child_3, 113);
        layoutIds.put(R.layout.item_home_recommend_list, 114);
        layoutIds.put(R.layout.item_home_recommend_list_card_stack, 115);
        layoutIds.put(R.layout.item_home_recommend_list_ranking, 116);
        layoutIds.put(R.layout.item_home_recommend_list_ranking_child, 117);
        layoutIds.put(R.layout.item_message_interact, 118);
        layoutIds.put(R.layout.item_message_system, 119);
        layoutIds.put(R.layout.item_message_tag, 120);
        layoutIds.put(R.layout.item_navigation, 121);
        layoutIds.put(R.layout.item_search_comic, 122);
        layoutIds.put(R.layout.item_search_hot, 123);
        layoutIds.put(R.layout.item_shelf_collection, 124);
        layoutIds.put(R.layout.item_shelf_history, 125);
        layoutIds.put(R.layout.item_signin, 126);
        layoutIds.put(R.layout.item_task, 127);
        layoutIds.put(R.layout.item_test, 128);
        layoutIds.put(R.layout.item_view_catalog, 129);
        layoutIds.put(R.layout.item_vip, 130);
        layoutIds.put(R.layout.item_vip_v2, 131);
        layoutIds.put(R.layout.item_wallet, 132);
        layoutIds.put(R.layout.layout_shanyan, 133);
        layoutIds.put(R.layout.layout_shanyan_third_party, 134);
        layoutIds.put(R.layout.layout_toast, 135);
        layoutIds.put(R.layout.toast_loadding, 136);
        layoutIds.put(R.layout.toast_notification, 137);
        layoutIds.put(R.layout.view_catalog, 138);
        // Number 139 is the highest, and it lands in group (139 - 1) / 50 = 2. A new layout
        // numbered 140 would still compute group 2 and would need a case in createBindingByTag. A
        // layout numbered 151 would compute group 3, which getDataBinder does not test, so that
        // layout would get null. The capacity passed to this SparseIntArray and to idsByName would
        // also need to match the new count.
        layoutIds.put(R.layout.view_vip_bt, 139);
    }

    /**
     * Builds the binding for a layout with a single root view. The resource id is translated to
     * its local number, and the root's tag is required and compared with the one exact string
     * accepted for that layout. The matching constructor then receives the component and the root.
     * The method returns null when layoutId is not in layoutIds. It throws RuntimeException when a
     * known layout's root has no tag, and IllegalArgumentException when the tag is some other
     * value. For example, activity_about (number 1) with tag "layout/activity_main_0" ends in
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the resource id is not in this mapper's table; any positive result
        // lies in 1–139 and has a case below.
        int localizedLayoutId = layoutIds.get(layoutId);
        // For any layout outside the table the whole block is skipped, and the view's tag is never
        // read. The method then falls to its final return null.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case matches. It is kept as an Object
            // because a view tag need not be a String.
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails here, before any case runs. As a result,
            // the tag passed on to createBindingByTag is never null when it comes from this
            // method.
            if (tag == null) {
                // RuntimeException is unchecked, so callers are not forced to catch it. The
                // message does not name the layout that was requested.
                throw new RuntimeException("view must have a tag");
            }
            // This switch covers numbers 1 through 50. Every case in it either returns a binding
            // or throws, so control passes below the switch only for numbers 51 and up.
            switch (localizedLayoutId) {
                case 1:
                    // The literal sits on the left so that equals is always called on a non-null
                    // String. The tag must be exactly "layout/activity_about_0". Any other object
                    // fails, including a String that differs only in letter case, or a non-String
                    // tag, because String.equals is false for other types.
                    if ("layout/activity_about_0".equals(tag)) {
                        // The binding is constructed only after the tag matched, so this path
                        // never builds a binding over a root that carries another layout's tag.
                        return new ActivityAboutBinding(component, view);
                    }
                    // Reached when layoutId named activity_about but the root carried a different
                    // tag. The concatenation turns the received tag into text through
                    // String.valueOf, so a non-String tag shows its toString output in the
                    // message.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);

                case 2:
                    if ("layout/activity_comic_comment_details_0".equals(tag)) {
                        return new ActivityComicCommentDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_comment_details is invalid. Received: " + tag);

                case 3:
                    if ("layout/activity_comic_comment_list_0".equals(tag)) {
                        return new ActivityComicCommentListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_comment_list is invalid. Received: " + tag);

                case 4:
                    if ("layout/activity_comic_details_0".equals(tag)) {
                        return new ActivityComicDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_details is invalid. Received: " + tag);

                case 5:
                    if ("layout/activity_comic_list_0".equals(tag)) {
                        return new ActivityComicListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);

                case 6:
                    if ("layout/activity_comic_read_0".equals(tag)) {
                        return new ActivityComicReadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_read is invalid. Received: " + tag);

                case 7:
                    if ("layout/activity_dn_splash_0".equals(tag)) {
                        return new ActivityDnSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dn_splash is invalid. Received: " + tag);

                case 8:
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);

                case 9:
                    if ("layout/activity_gdt_splash_0".equals(tag)) {
                        return new ActivityGdtSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gdt_splash is invalid. Received: " + tag);

                case 10:
                    if ("layout/activity_init_sex_set_0".equals(tag)) {
                        return new ActivityInitSexSetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_init_sex_set is invalid. Received: " + tag);

                case 11:
                    if ("layout/activity_login_forget_password_0".equals(tag)) {
                        return new ActivityLoginForgetPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_forget_password is invalid. Received: " + tag);

                case 12:
                    if ("layout/activity_login_password_0".equals(tag)) {
                        return new ActivityLoginPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);

                case 13:
                    if ("layout/activity_login_sms_0".equals(tag)) {
                        return new ActivityLoginSmsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);

                case 14:
                    if ("layout/activity_login_sms_verify_0".equals(tag)) {
                        return new ActivityLoginSmsVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_sms_verify is invalid. Received: " + tag);

                case 15:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);

                case 16:
                    if ("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);

                case 17:
                    if ("layout/activity_message_details_0".equals(tag)) {
                        return new ActivityMessageDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);

                case 18:
                    if ("layout/activity_safe_0".equals(tag)) {
                        return new ActivitySafeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);

                case 19:
                    if ("layout/activity_safe_bind_mobile_0".equals(tag)) {
                        return new ActivitySafeBindMobileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_bind_mobile is invalid. Received: " + tag);

                case 20:
                    if ("layout/activity_safe_cancel_0".equals(tag)) {
                        return new ActivitySafeCancelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_cancel is invalid. Received: " + tag);

                case 21:
                    if ("layout/activity_safe_change_bind_mobile_0".equals(tag)) {
                        return new ActivitySafeChangeBindMobileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_change_bind_mobile is invalid. Received: " + tag);

                case 22:
                    if ("layout/activity_safe_change_password_0".equals(tag)) {
                        return new ActivitySafeChangePasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_change_password is invalid. Received: " + tag);

                case 23:
                    if ("layout/activity_safe_set_password_0".equals(tag)) {
                        return new ActivitySafeSetPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_set_password is invalid. Received: " + tag);

                case 24:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);

                case 25:
                    if ("layout/activity_service_0".equals(tag)) {
                        return new ActivityServiceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);

                case 26:
                    if ("layout/activity_set_up_0".equals(tag)) {
                        return new ActivitySetUpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);

                case 27:
                    if ("layout/activity_set_up_edit_0".equals(tag)) {
                        return new ActivitySetUpEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_up_edit is invalid. Received: " + tag);

                case 28:
                    if ("layout/activity_shortcut_gift_0".equals(tag)) {
                        return new ActivityShortcutGiftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shortcut_gift is invalid. Received: " + tag);

                case 29:
                    if ("layout/activity_shortcut_splash_0".equals(tag)) {
                        return new ActivityShortcutSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shortcut_splash is invalid. Received: " + tag);

                case 30:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);

                case 31:
                    if ("layout/activity_splash_two_for_one_0".equals(tag)) {
                        return new ActivitySplashTwoForOneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_two_for_one is invalid. Received: " + tag);

                case 32:
                    if ("layout/activity_teenager_0".equals(tag)) {
                        return new ActivityTeenagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager is invalid. Received: " + tag);

                case 33:
                    if ("layout/activity_teenager_close_0".equals(tag)) {
                        return new ActivityTeenagerCloseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager_close is invalid. Received: " + tag);

                case 34:
                    if ("layout/activity_teenager_password_0".equals(tag)) {
                        return new ActivityTeenagerPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager_password is invalid. Received: " + tag);

                case 35:
                    if ("layout/activity_teenager_password_reconfirm_0".equals(tag)) {
                        return new ActivityTeenagerPasswordReconfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teenager_password_reconfirm is invalid. Received: " + tag);

                case 36:
                    if ("layout/activity_test_0".equals(tag)) {
                        return new ActivityTestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);

                case 37:
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);

                case 38:
                    if ("layout/activity_vip_v2_0".equals(tag)) {
                        return new ActivityVipV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_v2 is invalid. Received: " + tag);

                case 39:
                    if ("layout/activity_wallet_0".equals(tag)) {
                        return new ActivityWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);

                case 40:
                    if ("layout/activity_wallet_v2_0".equals(tag)) {
                        return new ActivityWalletV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_v2 is invalid. Received: " + tag);

                case 41:
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);

                case 42:
                    if ("layout/activity_welfare_0".equals(tag)) {
                        return new ActivityWelfareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);

                // The expected tag follows the same pattern for names without an activity_,
                // dialog_, fragment_ or item_ prefix: "layout/" + "bottom_navigation" + "_0".
                case 43:
                    if ("layout/bottom_navigation_0".equals(tag)) {
                        return new BottomNavigationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);

                case 44:
                    if ("layout/dialog_ad_gold_0".equals(tag)) {
                        return new DialogAdGoldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ad_gold is invalid. Received: " + tag);

                case 45:
                    if ("layout/dialog_app_store_0".equals(tag)) {
                        return new DialogAppStoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_store is invalid. Received: " + tag);

                case 46:
                    if ("layout/dialog_buy_chapter_0".equals(tag)) {
                        return new DialogBuyChapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_chapter is invalid. Received: " + tag);

                case 47:
                    if ("layout/dialog_buy_chapter_v2_0".equals(tag)) {
                        return new DialogBuyChapterV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_chapter_v2 is invalid. Received: " + tag);

                case 48:
                    if ("layout/dialog_buy_chapter_v3_0".equals(tag)) {
                        return new DialogBuyChapterV3Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_chapter_v3 is invalid. Received: " + tag);

                case 49:
                    if ("layout/dialog_buy_chapter_v4_0".equals(tag)) {
                        return new DialogBuyChapterV4Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_chapter_v4 is invalid. Received: " + tag);

                // This is the last case of the first switch. Numbers above 50 match none of its
                // labels and continue to the group calculation.
                case 50:
                    if ("layout/dialog_edit_sex_0".equals(tag)) {
                        return new DialogEditSexBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_sex is invalid. Received: " + tag);

            }
            // layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Group 1 spans 51 to 100, since (51 - 1) / 50 and (100 - 1) / 50 both truncate to 1.
            // Numbers 1–50 never reach this test because the first switch has already returned or
            // thrown for them.
            if (group == 1) {
                // Every case from 51 to 100 returns or throws, so this switch never falls through
                // to the group == 2 test below.
                switch (localizedLayoutId) {
                    case 51:
                        // The same tag rule applies as in the first block: the expected string is
                        // "layout/" followed by the layout name and "_0". Any other tag throws
                        // IllegalArgumentException naming dialog_gold_coin_doubled.
                        if ("layout/dialog_gold_coin_doubled_0".equals(tag)) {
                            return new DialogGoldCoinDoubledBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_gold_coin_doubled is invalid. Received: " + tag);

                    case 52:
                        if ("layout/dialog_launcher_clause_0".equals(tag)) {
                            return new DialogLauncherClauseBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_launcher_clause is invalid. Received: " + tag);

                    case 53:
                        if ("layout/dialog_launcher_clause_again_0".equals(tag)) {
                            return new DialogLauncherClauseAgainBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_launcher_clause_again is invalid. Received: " + tag);

                    case 54:
                        if ("layout/dialog_login_0".equals(tag)) {
                            return new DialogLoginBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);

                    case 55:
                        if ("layout/dialog_main_ad_0".equals(tag)) {
                            return new DialogMainAdBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_main_ad is invalid. Received: " + tag);

                    case 56:
                        if ("layout/dialog_mark_0".equals(tag)) {
                            return new DialogMarkBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_mark is invalid. Received: " + tag);

                    case 57:
                        if ("layout/dialog_new_user_0".equals(tag)) {
                            return new DialogNewUserBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);

                    case 58:
                        if ("layout/dialog_pay_0".equals(tag)) {
                            return new DialogPayBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);

                    case 59:
                        if ("layout/dialog_safe_cancel_0".equals(tag)) {
                            return new DialogSafeCancelBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_safe_cancel is invalid. Received: " + tag);

                    case 60:
                        if ("layout/dialog_share_0".equals(tag)) {
                            return new DialogShareBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);

                    case 61:
                        if ("layout/dialog_shortcut_0".equals(tag)) {
                            return new DialogShortcutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_shortcut is invalid. Received: " + tag);

                    case 62:
                        if ("layout/dialog_sign_in_0".equals(tag)) {
                            return new DialogSignInBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);

                    case 63:
                        // Only exact equality separates this layout from number 64. A prefix test
                        // would be fooled here, because
                        // "layout/dialog_task_completed_0_0".startsWith("layout/dialog_task_completed_0")
                        // is true. Number 64's root would then be wrongly accepted as
                        // dialog_task_completed.
                        if ("layout/dialog_task_completed_0".equals(tag)) {
                            return new DialogTaskCompletedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_task_completed is invalid. Received: " + tag);

                    // The layout's own name already ends in _0, so its expected tag carries the
                    // suffix twice: "layout/dialog_task_completed_0_0". A root tagged
                    // "layout/dialog_task_completed_0" belongs to number 63 and is rejected here
                    // with IllegalArgumentException.
                    case 64:
                        if ("layout/dialog_task_completed_0_0".equals(tag)) {
                            return new DialogTaskCompleted0Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_task_completed_0 is invalid. Received: " + tag);

                    case 65:
                        if ("layout/dialog_teenager_0".equals(tag)) {
                            return new DialogTeenagerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_teenager is invalid. Received: " + tag);

                    case 66:
                        if ("layout/dialog_tips_0".equals(tag)) {
                            return new DialogTipsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);

                    case 67:
                        if ("layout/dialog_tips_new_edition_0".equals(tag)) {
                            return new DialogTipsNewEditionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_tips_new_edition is invalid. Received: " + tag);

                    case 68:
                        if ("layout/dialog_unlock_chapter_0".equals(tag)) {
                            return new DialogUnlockChapterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_unlock_chapter is invalid. Received: " + tag);

                    case 69:
                        if ("layout/dialog_version_0".equals(tag)) {
                            return new DialogVersionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);

                    case 70:
                        if ("layout/dialog_video_ad_0".equals(tag)) {
                            return new DialogVideoAdBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_video_ad is invalid. Received: " + tag);

                    case 71:
                        if ("layout/dialog_video_ad_2_0".equals(tag)) {
                            return new DialogVideoAd2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_video_ad_2 is invalid. Received: " + tag);

                    case 72:
                        if ("layout/dialog_video_ad_3_0".equals(tag)) {
                            return new DialogVideoAd3Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_video_ad_3 is invalid. Received: " + tag);

                    case 73:
                        if ("layout/dialog_wallet_tips_0".equals(tag)) {
                            return new DialogWalletTipsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_wallet_tips is invalid. Received: " + tag);

                    case 74:
                        if ("layout/dialog_watch_ad_unlock_chapter_0".equals(tag)) {
                            return new DialogWatchAdUnlockChapterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_watch_ad_unlock_chapter is invalid. Received: " + tag);

                    case 75:
                        if ("layout/fragment_book_store_0".equals(tag)) {
                            return new FragmentBookStoreBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_book_store is invalid. Received: " + tag);

                    case 76:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new FragmentHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);

                    case 77:
                        if ("layout/fragment_home_category_0".equals(tag)) {
                            return new FragmentHomeCategoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);

                    case 78:
                        if ("layout/fragment_home_free_0".equals(tag)) {
                            return new FragmentHomeFreeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home_free is invalid. Received: " + tag);

                    case 79:
                        if ("layout/fragment_home_hot_0".equals(tag)) {
                            return new FragmentHomeHotBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home_hot is invalid. Received: " + tag);

                    case 80:
                        if ("layout/fragment_home_recommend_0".equals(tag)) {
                            return new FragmentHomeRecommendBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);

                    case 81:
                        if ("layout/fragment_message_interact_0".equals(tag)) {
                            return new FragmentMessageInteractBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_message_interact is invalid. Received: " + tag);

                    case 82:
                        if ("layout/fragment_message_system_0".equals(tag)) {
                            return new FragmentMessageSystemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);

                    case 83:
                        if ("layout/fragment_my_0".equals(tag)) {
                            return new FragmentMyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);

                    case 84:
                        if ("layout/fragment_my_v2_0".equals(tag)) {
                            return new FragmentMyV2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_v2 is invalid. Received: " + tag);

                    case 85:
                        if ("layout/fragment_shelf_0".equals(tag)) {
                            return new FragmentShelfBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);

                    case 86:
                        if ("layout/fragment_shelf_collection_0".equals(tag)) {
                            return new FragmentShelfCollectionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_shelf_collection is invalid. Received: " + tag);

                    case 87:
                        if ("layout/fragment_shelf_history_0".equals(tag)) {
                            return new FragmentShelfHistoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_shelf_history is invalid. Received: " + tag);

                    case 88:
                        if ("layout/fragment_welfare_0".equals(tag)) {
                            return new FragmentWelfareBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);

                    case 89:
                        if ("layout/fragment_welfare_dn_0".equals(tag)) {
                            return new FragmentWelfareDnBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_welfare_dn is invalid. Received: " + tag);

                    case 90:
                        if ("layout/fragment_welfare_v2_0".equals(tag)) {
                            return new FragmentWelfareV2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_welfare_v2 is invalid. Received: " + tag);

                    case 91:
                        if ("layout/fragment_welfare_v3_0".equals(tag)) {
                            return new FragmentWelfareV3Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_welfare_v3 is invalid. Received: " + tag);

                    case 92:
                        if ("layout/fragment_youliao_0".equals(tag)) {
                            return new FragmentYouliaoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_youliao is invalid. Received: " + tag);

                    case 93:
                        if ("layout/item_cashier_desk_0".equals(tag)) {
                            return new ItemCashierDeskBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_cashier_desk is invalid. Received: " + tag);

                    case 94:
                        if ("layout/item_comic_comment_details_content_0".equals(tag)) {
                            return new ItemComicCommentDetailsContentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_comment_details_content is invalid. Received: " + tag);

                    case 95:
                        if ("layout/item_comic_comment_details_reply_0".equals(tag)) {
                            return new ItemComicCommentDetailsReplyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_comment_details_reply is invalid. Received: " + tag);

                    case 96:
                        if ("layout/item_comic_comment_details_reply_null_0".equals(tag)) {
                            return new ItemComicCommentDetailsReplyNullBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_comment_details_reply_null is invalid. Received: " + tag);

                    case 97:
                        if ("layout/item_comic_comment_reply_0".equals(tag)) {
                            return new ItemComicCommentReplyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_comment_reply is invalid. Received: " + tag);

                    case 98:
                        if ("layout/item_comic_details_catalog_0".equals(tag)) {
                            return new ItemComicDetailsCatalogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_details_catalog is invalid. Received: " + tag);

                    case 99:
                        if ("layout/item_comic_details_catalog_tail_0".equals(tag)) {
                            return new ItemComicDetailsCatalogTailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_details_catalog_tail is invalid. Received: " + tag);

                    // This is the last case of group 1. Number 101 computes group 2 and is built
                    // by createBindingByTag instead.
                    case 100:
                        if ("layout/item_comic_details_comment_0".equals(tag)) {
                            return new ItemComicDetailsCommentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comic_details_comment is invalid. Received: " + tag);

                }
            }
            // Group 2 spans 101 to 139, since (101 - 1) / 50 and (139 - 1) / 50 both truncate to
            // 2. The tag has already been checked for null and is passed on, so createBindingByTag
            // does not read the view's tag again.
            if (group == 2) {
                // Whatever createBindingByTag returns or throws goes straight back to the caller.
                return createBindingByTag(component, view, localizedLayoutId, tag);
            }
        }
        // Reached only when layoutId is not in layoutIds. Each of the 139 local numbers is matched
        // by a case that returns or throws, in the first switch, the group 1 switch or
        // createBindingByTag.
        return null;
    }

    /**
     * Handles local numbers 101 to 139 with the same rule as getDataBinder: an exact tag string
     * builds the binding, and anything else throws IllegalArgumentException. It takes the local
     * number, not the R.layout id. It does not check the tag for null itself, so a null tag fails
     * every equals test and throws with the message ending "Received: null". A number outside
     * 101–139, such as 50, gets null instead of an exception.
     */
    public final ViewDataBinding createBindingByTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 101:
                // The first case of the third block: item_comic_image is local number 101, the
                // lowest value whose group is 2.
                if ("layout/item_comic_image_0".equals(tag)) {
                    return new ItemComicImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comic_image is invalid. Received: " + tag);

            case 102:
                if ("layout/item_comic_list_1_0".equals(tag)) {
                    return new ItemComicList1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comic_list_1 is invalid. Received: " + tag);

            case 103:
                if ("layout/item_comic_list_1_v2_0".equals(tag)) {
                    return new ItemComicList1V2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comic_list_1_v2 is invalid. Received: " + tag);

            case 104:
                if ("layout/item_comic_list_3_0".equals(tag)) {
                    return new ItemComicList3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comic_list_3 is invalid. Received: " + tag);

            case 105:
                if ("layout/item_dialog_share_0".equals(tag)) {
                    return new ItemDialogShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_share is invalid. Received: " + tag);

            case 106:
                if ("layout/item_home_category_tag_0".equals(tag)) {
                    return new ItemHomeCategoryTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_category_tag is invalid. Received: " + tag);

            case 107:
                if ("layout/item_home_recommend_ad_0".equals(tag)) {
                    return new ItemHomeRecommendAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_ad is invalid. Received: " + tag);

            case 108:
                if ("layout/item_home_recommend_banner_0".equals(tag)) {
                    return new ItemHomeRecommendBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);

            case 109:
                if ("layout/item_home_recommend_bottom_0".equals(tag)) {
                    return new ItemHomeRecommendBottomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_bottom is invalid. Received: " + tag);

            case 110:
                // The letters in the name are kept verbatim and in lower case in the expected tag
                // "layout/item_home_recommend_child_1a_0". Only the class name
                // ItemHomeRecommendChild1aBinding changes case.
                if ("layout/item_home_recommend_child_1a_0".equals(tag)) {
                    return new ItemHomeRecommendChild1aBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_child_1a is invalid. Received: " + tag);

            case 111:
                if ("layout/item_home_recommend_child_1b_0".equals(tag)) {
                    return new ItemHomeRecommendChild1bBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_child_1b is invalid. Received: " + tag);

            case 112:
                if ("layout/item_home_recommend_child_2_0".equals(tag)) {
                    return new ItemHomeRecommendChild2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_child_2 is invalid. Received: " + tag);

            case 113:
                if ("layout/item_home_recommend_child_3_0".equals(tag)) {
                    return new ItemHomeRecommendChild3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_child_3 is invalid. Received: " + tag);

            case 114:
                if ("layout/item_home_recommend_list_0".equals(tag)) {
                    return new ItemHomeRecommendListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_list is invalid. Received: " + tag);

            case 115:
                if ("layout/item_home_recommend_list_card_stack_0".equals(tag)) {
                    return new ItemHomeRecommendListCardStackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_list_card_stack is invalid. Received: " + tag);

            case 116:
                if ("layout/item_home_recommend_list_ranking_0".equals(tag)) {
                    return new ItemHomeRecommendListRankingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_list_ranking is invalid. Received: " + tag);

            case 117:
                if ("layout/item_home_recommend_list_ranking_child_0".equals(tag)) {
                    return new ItemHomeRecommendListRankingChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_list_ranking_child is invalid. Received: " + tag);

            case 118:
                if ("layout/item_message_interact_0".equals(tag)) {
                    return new ItemMessageInteractBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_interact is invalid. Received: " + tag);

            case 119:
                if ("layout/item_message_system_0".equals(tag)) {
                    return new ItemMessageSystemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);

            case 120:
                if ("layout/item_message_tag_0".equals(tag)) {
                    return new ItemMessageTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_tag is invalid. Received: " + tag);

            case 121:
                if ("layout/item_navigation_0".equals(tag)) {
                    return new ItemNavigationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);

            case 122:
                if ("layout/item_search_comic_0".equals(tag)) {
                    return new ItemSearchComicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_comic is invalid. Received: " + tag);

            case 123:
                if ("layout/item_search_hot_0".equals(tag)) {
                    return new ItemSearchHotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);

            case 124:
                if ("layout/item_shelf_collection_0".equals(tag)) {
                    return new ItemShelfCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shelf_collection is invalid. Received: " + tag);

            case 125:
                if ("layout/item_shelf_history_0".equals(tag)) {
                    return new ItemShelfHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shelf_history is invalid. Received: " + tag);

            case 126:
                if ("layout/item_signin_0".equals(tag)) {
                    return new ItemSigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_signin is invalid. Received: " + tag);

            case 127:
                if ("layout/item_task_0".equals(tag)) {
                    return new ItemTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);

            case 128:
                if ("layout/item_test_0".equals(tag)) {
                    return new ItemTestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);

            case 129:
                if ("layout/item_view_catalog_0".equals(tag)) {
                    return new ItemViewCatalogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_catalog is invalid. Received: " + tag);

            case 130:
                if ("layout/item_vip_0".equals(tag)) {
                    return new ItemVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);

            case 131:
                if ("layout/item_vip_v2_0".equals(tag)) {
                    return new ItemVipV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_v2 is invalid. Received: " + tag);

            case 132:
                if ("layout/item_wallet_0".equals(tag)) {
                    return new ItemWalletBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);

            case 133:
                // A name that already starts with layout_ still gets the "layout/" folder prefix,
                // giving "layout/layout_shanyan_0".
                if ("layout/layout_shanyan_0".equals(tag)) {
                    return new LayoutShanyanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shanyan is invalid. Received: " + tag);

            case 134:
                // This name extends the previous one. Exact equality keeps
                // "layout/layout_shanyan_0" and "layout/layout_shanyan_third_party_0" apart, so
                // neither root is accepted by the other's case.
                if ("layout/layout_shanyan_third_party_0".equals(tag)) {
                    return new LayoutShanyanThirdPartyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_shanyan_third_party is invalid. Received: " + tag);

            case 135:
                if ("layout/layout_toast_0".equals(tag)) {
                    return new LayoutToastBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);

            case 136:
                // The tag is compared with the layout name as it stands, spelling included.
                // Renaming the layout file would change this string, the layoutIds entry and the
                // idsByName key, which must all be changed together or the check here throws.
                if ("layout/toast_loadding_0".equals(tag)) {
                    return new ToastLoaddingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toast_loadding is invalid. Received: " + tag);

            case 137:
                if ("layout/toast_notification_0".equals(tag)) {
                    return new ToastNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toast_notification is invalid. Received: " + tag);

            case 138:
                if ("layout/view_catalog_0".equals(tag)) {
                    return new ViewCatalogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_catalog is invalid. Received: " + tag);

            // This is the highest number handled. A layout added after view_vip_bt needs its own
            // case in this switch as long as its number stays at or below 150, the last value
            // whose group is 2.
            case 139:
                if ("layout/view_vip_bt_0".equals(tag)) {
                    return new ViewVipBtBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_vip_bt is invalid. Received: " + tag);

        }
        // Reached for any number without a case. From getDataBinder this cannot happen, because
        // only 101–139 are sent here; a direct caller passing another number gets null.
        return null;
    }

    /**
     * Maps a tag string back to an R.layout resource id, not to the local number; it is the
     * reverse of the tag check in getDataBinder. A null tag and an unknown tag both give 0, so the
     * caller cannot tell them apart. For example, "layout/dialog_pay_0" yields
     * R.layout.dialog_pay, while "layout/dialog_pay" without the suffix yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered directly with 0. The map holds no null key, so the lookup would give
        // the same answer, only through the null check further down.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key. The result is kept as a boxed Integer so
        // that null can be tested before it is turned into an int.
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        // Unboxing a null Integer throws NullPointerException, so a miss is turned into 0 before
        // the value leaves as an int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The variant for a layout whose binding would be built from several root views. It returns
     * null at once for a null or empty array. For a layout in layoutIds, it requires the first
     * view to have a tag and throws RuntimeException if it does not. After those checks it returns
     * null for every input, including known layouts with a tag, so no binding object is created
     * here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard protects the views[0] read further down. A null array would otherwise throw
        // NullPointerException there, and an empty one ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method. A result of 0 means the layout is not in this
        // mapper's table, and in that case no tag is read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of any further roots are not checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // This is the same failure, with the same message, as the single-view method when
                // the root has no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for layouts outside the table, and also for known layouts once the first view's
        // tag has passed the null check.
        return null;
    }

    /**
     * Turns a BR field id into its name by reading BrNames. SparseArray.get returns null for an id
     * without an entry, so every id except 0 yields null and id 0 yields "_all".
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrNames.brNames.get(id);
    }

    /**
     * Lists the mappers this one depends on: the androidx base adapters mapper and
     * CommonDataBinderMapper from common.binding. The data binding runtime combines the
     * dependencies with this mapper so that their layouts and BR ids can be resolved as well. A
     * new list and new mapper instances are created on every call, so callers share no state
     * through the result.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two add calls below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Written fully qualified because DataBinderMapperImpl is not imported; the package name
        // places it in the androidx base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // ArrayList keeps insertion order, so this mapper is the second element of the returned
        // list.
        result.add(new CommonDataBinderMapper());
        return result;
    }

    /**
     * The reverse table used by getLayoutId, from tag string to resource id. As a separate nested
     * class, its static block with its 139 puts runs on the first use of LayoutIds, not when
     * AppDataBinderMapper itself is initialised. Code that only calls getDataBinder therefore
     * never fills this map.
     */
    public static class LayoutIds {
        /**
         * The capacity hint is 139. java.util.HashMap rounds it up to a table of 256 buckets with
         * a resize threshold of 0.75 × 256 = 192, so all 139 entries fit without rehashing. The
         * keys must be the exact strings getDataBinder compares against. A key spelled differently
         * here would make getLayoutId return 0 for a view that getDataBinder accepts.
         */
        public final static HashMap<String, Integer> idsByName = new HashMap<>(139);

        static {
            // Each key is "layout/" + layout name + "_0", and each value is the R.layout id for
            // that name. The names match the layoutIds table one for one, with activity_about
            // first here and number 1 there.
            idsByName.put("layout/activity_about_0", R.layout.activity_about);
            idsByName.put("layout/activity_comic_comment_details_0", R.layout.activity_comic_comment_details);
            idsByName.put("layout/activity_comic_comment_list_0", R.layout.activity_comic_comment_list);
            idsByName.put("layout/activity_comic_details_0", R.layout.activity_comic_details);
            idsByName.put("layout/activity_comic_list_0", R.layout.activity_comic_list);
            idsByName.put("layout/activity_comic_read_0", R.layout.activity_comic_read);
            idsByName.put("layout/activity_dn_splash_0", R.layout.activity_dn_splash);
            idsByName.put("layout/activity_feedback_0", R.layout.activity_feedback);
            idsByName.put("layout/activity_gdt_splash_0", R.layout.activity_gdt_splash);
            idsByName.put("layout/activity_init_sex_set_0", R.layout.activity_init_sex_set);
            idsByName.put("layout/activity_login_forget_password_0", R.layout.activity_login_forget_password);
            idsByName.put("layout/activity_login_password_0", R.layout.activity_login_password);
            idsByName.put("layout/activity_login_sms_0", R.layout.activity_login_sms);
            idsByName.put("layout/activity_login_sms_verify_0", R.layout.activity_login_sms_verify);
            idsByName.put("layout/activity_main_0", R.layout.activity_main);
            idsByName.put("layout/activity_message_0", R.layout.activity_message);
            idsByName.put("layout/activity_message_details_0", R.layout.activity_message_details);
            idsByName.put("layout/activity_safe_0", R.layout.activity_safe);
            idsByName.put("layout/activity_safe_bind_mobile_0", R.layout.activity_safe_bind_mobile);
            idsByName.put("layout/activity_safe_cancel_0", R.layout.activity_safe_cancel);
            idsByName.put("layout/activity_safe_change_bind_mobile_0", R.layout.activity_safe_change_bind_mobile);
            idsByName.put("layout/activity_safe_change_password_0", R.layout.activity_safe_change_password);
            idsByName.put("layout/activity_safe_set_password_0", R.layout.activity_safe_set_password);
            idsByName.put("layout/activity_search_0", R.layout.activity_search);
            idsByName.put("layout/activity_service_0", R.layout.activity_service);
            idsByName.put("layout/activity_set_up_0", R.layout.activity_set_up);
            idsByName.put("layout/activity_set_up_edit_0", R.layout.activity_set_up_edit);
            idsByName.put("layout/activity_shortcut_gift_0", R.layout.activity_shortcut_gift);
            idsByName.put("layout/activity_shortcut_splash_0", R.layout.activity_shortcut_splash);
            idsByName.put("layout/activity_splash_0", R.layout.activity_splash);
            idsByName.put("layout/activity_splash_two_for_one_0", R.layout.activity_splash_two_for_one);
            idsByName.put("layout/activity_teenager_0", R.layout.activity_teenager);
            idsByName.put("layout/activity_teenager_close_0", R.layout.activity_teenager_close);
            idsByName.put("layout/activity_teenager_password_0", R.layout.activity_teenager_password);
            idsByName.put("layout/activity_teenager_password_reconfirm_0", R.layout.activity_teenager_password_reconfirm);
            idsByName.put("layout/activity_test_0", R.layout.activity_test);
            idsByName.put("layout/activity_vip_0", R.layout.activity_vip);
            idsByName.put("layout/activity_vip_v2_0", R.layout.activity_vip_v2);
            idsByName.put("layout/activity_wallet_0", R.layout.activity_wallet);
            idsByName.put("layout/activity_wallet_v2_0", R.layout.activity_wallet_v2);
            idsByName.put("layout/activity_web_view_0", R.layout.activity_web_view);
            idsByName.put("layout/activity_welfare_0", R.layout.activity_welfare);
            idsByName.put("layout/bottom_navigation_0", R.layout.bottom_navigation);
            idsByName.put("layout/dialog_ad_gold_0", R.layout.dialog_ad_gold);
            idsByName.put("layout/dialog_app_store_0", R.layout.dialog_app_store);
            idsByName.put("layout/dialog_buy_chapter_0", R.layout.dialog_buy_chapter);
            idsByName.put("layout/dialog_buy_chapter_v2_0", R.layout.dialog_buy_chapter_v2);
            idsByName.put("layout/dialog_buy_chapter_v3_0", R.layout.dialog_buy_chapter_v3);
            idsByName.put("layout/dialog_buy_chapter_v4_0", R.layout.dialog_buy_chapter_v4);
            idsByName.put("layout/dialog_edit_sex_0", R.layout.dialog_edit_sex);
            idsByName.put("layout/dialog_gold_coin_doubled_0", R.layout.dialog_gold_coin_doubled);
            idsByName.put("layout/dialog_launcher_clause_0", R.layout.dialog_launcher_clause);
            idsByName.put("layout/dialog_launcher_clause_again_0", R.layout.dialog_launcher_clause_again);
            idsByName.put("layout/dialog_login_0", R.layout.dialog_login);
            idsByName.put("layout/dialog_main_ad_0", R.layout.dialog_main_ad);
            idsByName.put("layout/dialog_mark_0", R.layout.dialog_mark);
            idsByName.put("layout/dialog_new_user_0", R.layout.dialog_new_user);
            idsByName.put("layout/dialog_pay_0", R.layout.dialog_pay);
            idsByName.put("layout/dialog_safe_cancel_0", R.layout.dialog_safe_cancel);
            idsByName.put("layout/dialog_share_0", R.layout.dialog_share);
            idsByName.put("layout/dialog_shortcut_0", R.layout.dialog_shortcut);
            idsByName.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
            // These are two distinct keys despite the shared prefix:
            // "layout/dialog_task_completed_0" maps to dialog_task_completed, and
            // "layout/dialog_task_completed_0_0" maps to dialog_task_completed_0. Exact key lookup
            // in a HashMap keeps them apart.
            idsByName.put("layout/dialog_task_completed_0", R.layout.dialog_task_completed);
            idsByName.put("layout/dialog_task_completed_0_0", R.layout.dialog_task_completed_0);
            idsByName.put("layout/dialog_teenager_0", R.layout.dialog_teenager);
            idsByName.put("layout/dialog_tips_0", R.layout.dialog_tips);
            idsByName.put("layout/dialog_tips_new_edition_0", R.layout.dialog_tips_new_edition);
            idsByName.put("layout/dialog_unlock_chapter_0", R.layout.dialog_unlock_chapter);
            idsByName.put("layout/dialog_version_0", R.layout.dialog_version);
            idsByName.put("layout/dialog_video_ad_0", R.layout.dialog_video_ad);
            idsByName.put("layout/dialog_video_ad_2_0", R.layout.dialog_video_ad_2);
            idsByName.put("layout/dialog_video_ad_3_0", R.layout.dialog_video_ad_3);
            idsByName.put("layout/dialog_wallet_tips_0", R.layout.dialog_wallet_tips);
            idsByName.put("layout/dialog_watch_ad_unlock_chapter_0", R.layout.dialog_watch_ad_unlock_chapter);
            idsByName.put("layout/fragment_book_store_0", R.layout.fragment_book_store);
            idsByName.put("layout/fragment_home_0", R.layout.fragment_home);
            idsByName.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
            idsByName.put("layout/fragment_home_free_0", R.layout.fragment_home_free);
            idsByName.put("layout/fragment_home_hot_0", R.layout.fragment_home_hot);
            idsByName.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
            idsByName.put("layout/fragment_message_interact_0", R.layout.fragment_message_interact);
            idsByName.put("layout/fragment_message_system_0", R.layout.fragment_message_system);
            idsByName.put("layout/fragment_my_0", R.layout.fragment_my);
            idsByName.put("layout/fragment_my_v2_0", R.layout.fragment_my_v2);
            idsByName.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
            idsByName.put("layout/fragment_shelf_collection_0", R.layout.fragment_shelf_collection);
            idsByName.put("layout/fragment_shelf_history_0", R.layout.fragment_shelf_history);
            idsByName.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
            idsByName.put("layout/fragment_welfare_dn_0", R.layout.fragment_welfare_dn);
            idsByName.put("layout/fragment_welfare_v2_0", R.layout.fragment_welfare_v2);
            idsByName.put("layout/fragment_welfare_v3_0", R.layout.fragment_welfare_v3);
            idsByName.put("layout/fragment_youliao_0", R.layout.fragment_youliao);
            idsByName.put("layout/item_cashier_desk_0", R.layout.item_cashier_desk);
            idsByName.put("layout/item_comic_comment_details_content_0", R.layout.item_comic_comment_details_content);
            idsByName.put("layout/item_comic_comment_details_reply_0", R.layout.item_comic_comment_details_reply);
            idsByName.put("layout/item_comic_comment_details_reply_null_0", R.layout.item_comic_comment_details_reply_null);
            idsByName.put("layout/item_comic_comment_reply_0", R.layout.item_comic_comment_reply);
            idsByName.put("layout/item_comic_details_catalog_0", R.layout.item_comic_details_catalog);
            idsByName.put("layout/item_comic_details_catalog_tail_0", R.layout.item_comic_details_catalog_tail);
            idsByName.put("layout/item_comic_details_comment_0", R.layout.item_comic_details_comment);
            idsByName.put("layout/item_comic_image_0", R.layout.item_comic_image);
            idsByName.put("layout/item_comic_list_1_0", R.layout.item_comic_list_1);
            idsByName.put("layout/item_comic_list_1_v2_0", R.layout.item_comic_list_1_v2);
            idsByName.put("layout/item_comic_list_3_0", R.layout.item_comic_list_3);
            idsByName.put("layout/item_dialog_share_0", R.layout.item_dialog_share);
            idsByName.put("layout/item_home_category_tag_0", R.layout.item_home_category_tag);
            idsByName.put("layout/item_home_recommend_ad_0", R.layout.item_home_recommend_ad);
            idsByName.put("layout/item_home_recommend_banner_0", R.layout.item_home_recommend_banner);
            idsByName.put("layout/item_home_recommend_bottom_0", R.layout.item_home_recommend_bottom);
            idsByName.put("layout/item_home_recommend_child_1a_0", R.layout.item_home_recommend_child_1a);
            idsByName.put("layout/item_home_recommend_child_1b_0", R.layout.item_home_recommend_child_1b);
            idsByName.put("layout/item_home_recommend_child_2_0", R.layout.item_home_recommend_child_2);
            idsByName.put("layout/item_home_recommend_child_3_0", R.layout.item_home_recommend_child_3);
            idsByName.put("layout/item_home_recommend_list_0", R.layout.item_home_recommend_list);
            idsByName.put("layout/item_home_recommend_list_card_stack_0", R.layout.item_home_recommend_list_card_stack);
            idsByName.put("layout/item_home_recommend_list_ranking_0", R.layout.item_home_recommend_list_ranking);
            idsByName.put("layout/item_home_recommend_list_ranking_child_0", R.layout.item_home_recommend_list_ranking_child);
            idsByName.put("layout/item_message_interact_0", R.layout.item_message_interact);
            idsByName.put("layout/item_message_system_0", R.layout.item_message_system);
            idsByName.put("layout/item_message_tag_0", R.layout.item_message_tag);
            idsByName.put("layout/item_navigation_0", R.layout.item_navigation);
            idsByName.put("layout/item_search_comic_0", R.layout.item_search_comic);
            idsByName.put("layout/item_search_hot_0", R.layout.item_search_hot);
            idsByName.put("layout/item_shelf_collection_0", R.layout.item_shelf_collection);
            idsByName.put("layout/item_shelf_history_0", R.layout.item_shelf_history);
            idsByName.put("layout/item_signin_0", R.layout.item_signin);
            idsByName.put("layout/item_task_0", R.layout.item_task);
            idsByName.put("layout/item_test_0", R.layout.item_test);
            idsByName.put("layout/item_view_catalog_0", R.layout.item_view_catalog);
            idsByName.put("layout/item_vip_0", R.layout.item_vip);
            idsByName.put("layout/item_vip_v2_0", R.layout.item_vip_v2);
            idsByName.put("layout/item_wallet_0", R.layout.item_wallet);
            idsByName.put("layout/layout_shanyan_0", R.layout.layout_shanyan);
            idsByName.put("layout/layout_shanyan_third_party_0", R.layout.layout_shanyan_third_party);
            idsByName.put("layout/layout_toast_0", R.layout.layout_toast);
            idsByName.put("layout/toast_loadding_0", R.layout.toast_loadding);
            idsByName.put("layout/toast_notification_0", R.layout.toast_notification);
            idsByName.put("layout/view_catalog_0", R.layout.view_catalog);
            // This is the last of the 139 entries, the same count as the capacity hint above and
            // as the layoutIds table.
            idsByName.put("layout/view_vip_bt_0", R.layout.view_vip_bt);
        }
    }

    /**
     * Holds the names of BR ids for convertBrIdToString. Only id 0 is registered, under "_all";
     * any other id has no name here.
     */
    public static class BrNames {
        /**
         * The capacity hint of 2 exceeds the single entry put below. SparseArray keeps its keys
         * sorted and finds them by binary search.
         */
        public final static SparseArray<String> brNames = new SparseArray<>(2);

        static {
            // Id 0 maps to "_all", which is the string convertBrIdToString(0) returns.
            brNames.put(0, "_all");
        }
    }
}

/*
 * Runs the launch screen: it trims stored comic reading history, starts the launcher view model's
 * load, publishes two dynamic home-screen shortcuts on Android 7.1 and later, then waits for the
 * load result. Every load outcome (finished, failed or a server-time reply) ends in goNext, which
 * posts two launcher callbacks. finishIfReady moves on to SplashTwoForOneActivityV4 only once both
 * the dataLoaded and timerDone flags are true. The back key is swallowed, so the screen cannot be
 * left early.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.KeyEvent;

import common.comic.app.config.AppConfig;
import common.comic.app.mvvm.contract.LauncherView;
import common.comic.app.mvvm.view.callback.LauncherFirstCallback;
import common.comic.app.mvvm.view.callback.LauncherSecondCallback;
import common.comic.app.mvvm.viewmodel.LauncherViewModel;
import app.comic.main.data.db.DbManager;
import lib.common.util.helper.AppHelper;
import common.kit.android.base.BaseMvvmActivity;
import lib.tool.core.util.ActivityNavigator;

import com.renbelix.comic.R;
import com.renbelix.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class LauncherTwoForOneActivityV2 extends BaseMvvmActivity  implements LauncherView {

    public LauncherViewModel viewModel;
    /**
     * Both flags start false and must both be true before finishIfReady leaves this screen, so the
     * two conditions can complete in either order.
     */
    public boolean timerDone = false;
    public boolean dataLoaded = false;


    @Override
    public void initView() {
        List<DtoComicHistory> dtoComicHistoryList = DbManager.getComicHistoryList();
        // Delete history entries beyond the first 200
        if(null != dtoComicHistoryList && dtoComicHistoryList.size() > 200){
            List<Long> ids = new ArrayList<>();
            // Walks down from the last index and stops on reaching index 199, so only indices 200
            // and above are collected; with 205 entries the ids at indices 204 to 200 are
            // collected, leaving 200 rows.
            for(int size = dtoComicHistoryList.size() ; --size >= 0 ;){
                if(size< 200){
                    break;
                }
                ids.add(dtoComicHistoryList.get(size).getId());
            }
            if(ids.size() >0){
                AbstractDao dtoComicHistoryDao = DbManager.daoSession.getDtoComicHistoryDao();
                try{
                    // All surplus rows are deleted in one transaction; any failure is printed and
                    // ignored, so startup continues with the untrimmed history.
                    dtoComicHistoryDao.deleteByKeyInTx(ids);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }


        viewModel = AppHelper.getViewModel(this, LauncherViewModel.class);
        viewModel.load();

        // Dynamic shortcuts need the ShortcutManager API added in API level 25, so older devices
        // skip this whole block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The shortcut list and the manager are kept in AppHelper static fields; a fresh list
            // replaces any list from a previous launch.
            AppHelper.shortcutInfos = new ArrayList<>();
            /**
             * 第一个参数context，第二个参数shortcut的id(唯一标识)
             * setShortLabel(短标签)、setLongLabel（长标签）只能在此指定。
             */
            Intent intentSecond = new Intent();
            intentSecond.setClass(this, ShortcutSplashForShelfActivity.class);
            intentSecond.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            //这里可以绑定数据。都用putExtra();来实现
            intentSecond.setAction(Intent.ACTION_MAIN).putExtra("msg", 2);

            ShortcutInfo shortcutInfoSecond = new ShortcutInfo.Builder(this, "shortcut2")
                    .setShortLabel("我的书架")
                    .setLongLabel("我的书架")
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_shelf))
                    .setIntent(intentSecond)
                    .build();

            Intent intentFirst = new Intent();
            intentFirst.setClass(this, ShortcutSplashForGiftActivity.class);
            intentFirst.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            //这里可以绑定数据。都用putExtra();来实现
            intentFirst.setAction(Intent.ACTION_MAIN).putExtra("msg", 1);

            ShortcutInfo shortcutInfoFirst = new ShortcutInfo.Builder(this, "shortcut")
                    .setShortLabel("免费领取会员！")
                    .setLongLabel("免费领取会员！")
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_gift))
                    .setIntent(intentFirst)
                    .build();

            // The gift shortcut is added first, so it comes before the shelf shortcut in the list
            // passed to setDynamicShortcuts.
            if (null != shortcutInfoFirst) {
                AppHelper.shortcutInfos.add(shortcutInfoFirst);
            }
            if(null != shortcutInfoSecond) {
                AppHelper.shortcutInfos.add(shortcutInfoSecond);
            }

            AppHelper.shortcutManager = getSystemService(ShortcutManager.class);
            // setDynamicShortcuts replaces any dynamic shortcuts the app published before with
            // exactly this list.
            AppHelper.shortcutManager.setDynamicShortcuts(AppHelper.shortcutInfos);
        }


    }

    @Override
    public void onLoadFinished(boolean isSucc) {
        // Proceeds whether or not the load succeeded; isSucc is not checked.
        goNext();
    }

    @Override
    public void onError(Throwable throwable) {
        // An error does not stop startup; the launcher still moves on through goNext.
        goNext();
    }

    @Override
    public void onServerTime(Bean<Long> longBean) {
        if (null != longBean) {
            // Only a reply with code 200 is read for the time.
            if (longBean.getCode() == 200) {
                Long serverTimes = longBean.getData();
                // A missing or zero time keeps the previous AppConfig.serverTime.
                if (null != serverTimes && 0 != serverTimes) {
                    AppConfig.serverTime = serverTimes;
                }
            }
        }
        // goNext runs even for a null or non-200 reply.
        goNext();
    }

    public final void goNext() {
        // Posts the two launcher callbacks in order, first then second, each given this activity.
        AppHelper.post(this, new LauncherFirstCallback(this));


        AppHelper.post(this, new LauncherSecondCallback(this));

    }

    public static void finishIfReady(LauncherTwoForOneActivityV2 activity) {
        // Calls made before both flags are set return without effect, so this can be called
        // repeatedly.
        if (activity.dataLoaded && activity.timerDone) {
            ActivityNavigator.start(SplashTwoForOneActivityV4.class);
            // Zero for both animation resources disables the transition animation into the splash
            // screen.
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event is consumed; repeats from a held key have a repeat count above
        // zero and still reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}

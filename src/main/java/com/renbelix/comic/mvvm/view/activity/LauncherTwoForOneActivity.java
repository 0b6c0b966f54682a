/*
 * Runs the launch check once per launch, on whichever comes first: the screen becoming visible or
 * the first window focus gain. The check either loads a splash ad with a callback or goes straight
 * to the splash activity and finishes. The back key is swallowed so the user cannot leave during
 * launch. It also trims the comic history table to 200 rows.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.view.KeyEvent;

import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.mvvm.model.bean.Config;
import com.renbelix.comic.mvvm.model.bean.dto.DtoComicHistory;

import app.comic.main.data.db.DbManager;
import app.comic.main.mvvm.view.activity.LauncherAdCallback;
import app.tool.kit.activity.BaseActivity;
import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import lib.common.util.helper.AppHelper;
import lib.tool.core.util.ActivityNavigator;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class LauncherTwoForOneActivity extends BaseActivity {

    public boolean launched = false;

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The ad check runs once a launch: here only if the screen is shown before its first focus.
        if (visible && !launched) {
            checkAdAndProceed();
            launched = true;
        }
    }


    /**
     * 修剪历史数据，最多保存200条
     */
    @Override
    public void trimHistory() {
        List<DtoComicHistory> list = DbManager.getComicHistoryList();
        if (list != null) {
            if (list.size() > 200) {
                List<Long> ids = new ArrayList<>();
                // Walks from the end and collects ids at index 200 and above. For example, 250
                // rows give the ids at indexes 249 down to 200, so 50 rows are deleted and the
                // first 200 in the list's order are kept.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (i >= 200) {
                        ids.add(list.get(i).getId());
                    } else {
                        break;
                    }
                }
                if (ids.size() > 0) {
                    AbstractDao dao = DbManager.daoSession.getDtoComicHistoryDao();
                    try {
                        // Deletes all collected keys in one transaction. A failure is only
                        // printed, so the history stays untrimmed.
                        dao.deleteByKeyInTx(ids);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    public final void checkAdAndProceed() {
        // Both the ad status and this ad's display flag must equal 1 to load the splash ad.
        if (AppConfig.config.getAdStatus() == 1 && AppConfig.config.getAdDisplay().getAd887413910() == 1) {
            AppHelper.loadPrimarySplashAd(this, new LauncherAdCallback(this));
        } else {
            ActivityNavigator.start(SplashTwoForOneActivity.class);
            // Finishing removes the launcher from the back stack once the splash screen starts.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back-key event so the launcher cannot be exited. Repeated key events
        // still go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // launched makes the config reload and ad check run only on the first focus gain, and not
        // after a check that onVisibilityChanged already ran.
        if (hasFocus && !launched) {
            // The TypeToken lets Gson restore the stored JSON as a Config object.
            Config config = AppSettings.getObject(getContext(), "config", new TypeToken<Config>() {});
            // A missing stored config keeps the current AppConfig.config.
            if(config != null){
                AppConfig.config = config;
            }
            checkAdAndProceed();
            launched = true;
        }
    }
}

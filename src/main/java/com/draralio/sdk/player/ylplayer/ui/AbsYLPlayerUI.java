/*
 * Base for composable player UI pieces: each node builds its own root view through OnCreateView
 * and holds the child UIs added with itemUI. createView builds the root, then creates any child
 * view that does not exist yet and adds each child's view to the root, so children must be
 * registered before createView runs. Playback, progress, speed, volume, full-screen and reset
 * events pass down the child list recursively, and playerEngine hands the engine to every child
 * registered so far.
 */
package com.draralio.sdk.player.ylplayer.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.engine.IYLPlayerEngine;
import com.draralio.sdk.reprotlib.body.player.PlayData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class AbsYLPlayerUI implements IYLPlayerUI {

    public View rootView;
    public ArrayList<IYLPlayerUI> itemUIs;
    /**
     * Held weakly so a UI does not keep the engine alive, which means readers must check both the
     * reference and get() for null.
     */
    public WeakReference<IYLPlayerEngine> playerEngine;

    public abstract View OnCreateView(ViewGroup parent);

    @Override
    @CallSuper
    public View createView(ViewGroup parent) {
        // Subclasses may also assign rootView inside OnCreateView, but the return value overwrites
        // it here.
        rootView = OnCreateView(parent);
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                View view = ui.getView();
                if (view==null){
                    // A child built here gets the root as its parent. When there are children, the
                    // root must be a ViewGroup or the casts throw ClassCastException.
                    view = ui.createView((ViewGroup) rootView);
                }
                if (view != null) {
                    ((ViewGroup) rootView).addView(view);
                }
            }
        }
        return rootView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void hide() {
        if (rootView!=null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public IYLPlayerUI itemUI(IYLPlayerUI playerUI) {
        if (itemUIs==null){
            itemUIs = new ArrayList<>();
        }
        // Nothing prevents adding the same UI twice, in which case it receives every forwarded
        // event twice. The method returns this so calls can be chained.
        itemUIs.add(playerUI);
        return this;
    }

    /**
     * hideBuffer, showBuffer, showOrHideControllerUI and notifySeekBarPaddingChanged do nothing
     * here and are not forwarded to children.
     */
    @Override
    public void hideBuffer() {

    }

    @Override
    @CallSuper
    public void onExitFull() {
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.onExitFull();
            }
        }
    }

    @Override
    @CallSuper
    public void onFull() {
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.onFull();
            }
        }
    }

    @Override
    public void notifySeekBarPaddingChanged(int padding) {

    }

    @Override
    @CallSuper
    public void onPlayStateChange(PlayData data, PlayerState lastState, PlayerState newState) {
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.onPlayStateChange(data, lastState, newState);
            }
        }
    }

    @Override
    @CallSuper
    public void onProgress(PlayData playData) {
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.onProgress(playData);
            }
        }
    }

    @Override
    @CallSuper
    public void onSpeedChange(float speed) {
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.onSpeedChange(speed);
            }
        }
    }

    @Override
    public void onVolumeChange(int newVolume, int maxVolume) {

        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.onVolumeChange(newVolume,maxVolume);
            }
        }
    }

    @Override
    public IYLPlayerUI playerEngine(IYLPlayerEngine engine) {
        // Children added after this call do not get the engine unless this method is called again.
        playerEngine = new WeakReference<>(engine);
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.playerEngine(engine);
            }
        }
        return this;
    }


    @Override
    @CallSuper
    public void resetUI() {
        if (itemUIs != null) {
            for (IYLPlayerUI ui : itemUIs) {
                ui.resetUI();
            }
        }
    }

    @Override
    public void show() {
        if (rootView!=null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBuffer() {

    }

    @Override
    public void showOrHideControllerUI() {

    }
}

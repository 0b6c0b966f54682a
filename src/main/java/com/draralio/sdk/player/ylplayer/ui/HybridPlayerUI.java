/*
 * Hybrid controller overlay with a center play/pause icon and a progress bar, built on the
 * composite base. Tapping the icon resumes a paused engine and pauses it in any other state. The
 * state, progress and reset callbacks first forward to children through super. They then post
 * their view work to the view's message queue, where the icon image flips and the bar's range and
 * position change.
 */
package com.draralio.sdk.player.ylplayer.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.draralio.sdk.player.R;
import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.reprotlib.body.player.PlayData;

public class HybridPlayerUI extends AbsYLPlayerUI {


    public ImageView playIcon;
    public ProgressBar progressBar;
    public int lastMax = 0;

    // The progress bar is only shown for videos longer than 30 seconds
    private void setMax(int max) {
        // onProgress calls this on every tick, so an unchanged duration returns early. onResetUI
        // clears lastMax, so the next video sets the bar again even with the same duration.
        if (max == lastMax) {
            return;
        }
        lastMax = max;
        progressBar.setVisibility(max > 30000 ? View.VISIBLE : View.GONE);
        progressBar.setMax(max);
    }

    @Override
    public View OnCreateView(ViewGroup parent) {

        // Inflated without a parent so the base createView can add it, which means the layout
        // root's own parameters are not applied.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yl_hybrid_player_ui, null);
        playIcon = rootView.findViewById(R.id.play_icon);

        progressBar = rootView.findViewById(R.id.video_progress);

        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The engine is weakly held, so a tap after it has been collected does nothing.
                if (playerEngine != null && playerEngine.get() != null) {
                    // Any state other than PAUSE, including states where playback has not begun,
                    // leads to pause().
                    if (playerEngine.get().getPlayerState() == PlayerState.PAUSE) {
                        playerEngine.get().resume();
                    } else {
                        playerEngine.get().pause();
                    }
                }

            }
        });
        return rootView;
    }

    @Override
    public int getRootID() {
        return R.id.controller_hybrid;
    }

    @Override
    public void hideBuffer() {

    }

    @Override
    public void onPlayStateChange(PlayData data, PlayerState lastState, final PlayerState newState) {
        super.onPlayStateChange(data, lastState, newState);
        if (rootView != null) {
            // newState is final so the posted Runnable can read it, and every state except PAUSE
            // shows the pause image.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    if (newState == PlayerState.PAUSE) {
                        onPlayerPause();
                    } else {
                        onPlayerResume(newState);
                    }
                }
            });
        }
    }

    public void onPlayerPause() {
        if (playIcon != null) {
            playIcon.setImageResource(R.drawable.yl_mp_ic_center_play);
        }
    }

    /**
     * preState is never read, so the icon depends only on this method being reached.
     */
    public void onPlayerResume(PlayerState preState) {
        if (playIcon != null) {
            playIcon.setImageResource(R.drawable.yl_mp_ic_center_pause);
        }
    }

    @Override
    public void onProgress(final PlayData data) {
        super.onProgress(data);

        if (progressBar != null) {
            progressBar.post(new Runnable() {
                @Override
                public void run() {
                    // setMax runs before setProgress so the range changes first. For example, a
                    // duration of 45000 shows the bar with max 45000 before pos is applied.
                    setMax((int) data.duration);
                    progressBar.setProgress((int) data.pos);
                }
            });
        }
    }

    @Override
    public void resetUI() {
        super.resetUI();
        if (rootView != null) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    onResetUI();
                }
            });
        }
    }

    public void onResetUI() {
        lastMax = 0;
        if (progressBar != null) {
            // The bar stays hidden until a later progress tick calls setMax with a nonzero
            // duration above 30000.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBuffer() {

    }
}

/*
 * Embeds a short-video player and keeps it paused for anyone who is not a member. initView watches
 * the user-info LiveData to keep isVip current, puts a YLLittleVideoFragment into videoContainer
 * and shows the membership dialog straight away. The player callback is registered in
 * initListener, registered again whenever the fragment is shown and unregistered when it is
 * hidden. For non-members it pauses playback on start, pause and resume, lays a blurred capture of
 * the content over the player and reopens the dialog. Tapping the cover reopens the dialog, and
 * the dialog's button starts VipActivityV2.
 */
package app.ui.comic.list;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renbelix.comic.R;

import app.comic.main.databinding.VipVideoBinding;
import app.comic.main.databinding.VipDialogBinding;
import lib.comic.app.global.UserSession;
import app.tool.core.base.BaseFragment;
import app.tool.core.util.ViewUtils;
import lib.tool.core.dialog.BaseDialog;
import lib.tool.core.util.ActivityNavigator;
import lib.tool.core.util.JsonUtils;

import com.renbelix.comic.mvvm.model.bean.UserInfo;
import com.renbelix.comic.mvvm.view.activity.VipActivityV2;
import com.melvitix.tool.bean.Bean;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.draralio.sdk.ui.little.YLLittleVideoFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.ByteArrayOutputStream;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class VipVideoFragment extends BaseFragment<VipVideoBinding> {


    public VipVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_video;
    }


    public YLLittleVideoFragment videoFragment;

    @Override
    public void initView() {
        // The observer is tied to this fragment's lifecycle. Membership needs getIsvip above 1 and
        // not equal to 9: a value of 2 counts as a member, while 1, 9 or a null conversion result
        // do not.
        UserSession.userInfoLiveData.observe(this, new Observer<Bean>(){
            @Override
            public void onChanged(Bean bean) {
                userInfo = JsonUtils.convert(bean.getData(), UserInfo.class);
                if(userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9){
                    isVip = true;
                }else
                    isVip = false;
                // A member's info closes the dialog that initView showed before it arrived.
                if(isVip && vipDialog != null){
                    // A change back to non-member does not reopen the dialog here; the player
                    // callbacks and cover taps do that.
                    vipDialog.dialog.dismiss();
                }
            }
        });

        videoFragment = YLLittleVideoFragment.newInstance();
        // commitAllowingStateLoss lets the transaction go through even after the fragment's state
        // has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.videoContainer, videoFragment)
                .commitAllowingStateLoss();
        // Shown here before the observer has delivered any membership value; a member's info
        // closes it again.
        showVipDialog();
    }


    /**
     * Starts false, so until the observer delivers a value every player callback treats the user
     * as a non-member.
     */
    public boolean isVip = false;
    public UserInfo userInfo;

    @Override
    public void initListener() {
        binding.coverImage.setOnClickListener(this);

        // The same callback object is registered again in onHiddenChanged when the fragment is
        // shown, and released there when it is hidden.
        YLPlayerConfig.config().registerPlayerCallBack(playerCallback);

    }

    public BaseDialog vipDialog;
    /**
     * Builds the dialog once and then reuses it. Both the BaseDialog flag and the inner dialog are
     * set non-cancelable, so back presses and outside taps leave it open. The isShowing check
     * stops a second show call while it is already on screen.
     */
    public final void showVipDialog(){
        if(vipDialog == null) {
            VipDialogBinding dialogBinding = VipDialogBinding.inflate(getLayoutInflater());
            BaseDialog dialog = new BaseDialog(context, dialogBinding.getRoot(), Gravity.CENTER);
            dialog.cancelable = false;
            dialog.dialog.setCancelable(false);
            dialog.create();
            vipDialog = dialog;
            dialogBinding.vipButton.setOnClickListener(v -> {
                ActivityNavigator.start(VipActivityV2.class);
            });
        }
        if(!vipDialog.isShowing()){
            vipDialog.dialog.show();
        }
    }

    /**
     * Captured from contentView on the first non-member start or pause and then reused, so every
     * later blur is made from that first capture.
     */
    public Bitmap coverBitmap;

    public OnPlayerCallBack playerCallback = new OnPlayerCallBack() {
        @Override
        public void onStart(String albumId, String videoId, String userId) {

            if(!isVip) {
                // The video is paused before the capture, so the blurred cover is made from a
                // paused frame.
                videoFragment.pauseVideo();
                // 封面显示模糊效果
                // 截取当前的显示内容
                if (coverBitmap == null) {
                    coverBitmap = ViewUtils.captureView(binding.contentView);
                }
                // The bitmap is PNG-encoded into a byte array that Glide can load; PNG ignores the
                // quality value of 100. Glide then blurs it with radius 10 and sampling 10 into
                // coverImage.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                coverBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                RequestBuilder<Drawable> preBuilder = Glide.with(context).load(bytes);
                preBuilder.transform(new BlurTransformation(10, 10));
                preBuilder.into(binding.coverImage);

                // Unlike onPause, a start event also reopens the dialog.
                showVipDialog();
            }
        }

        @Override
        public void onStop(String albumId, String videoId, String userId) {

        }

        @Override
        public void onError(String albumId, String videoId, String userId) {

        }

        @Override
        public void onPause(String albumId, String videoId, String userId) {
            // A pause event is the only place besides onResume that sets cover visibility. It is
            // hidden for members and visible for non-members, but no dialog is shown here.
            binding.coverImage.setVisibility(isVip ? View.GONE : View.VISIBLE);
            if(!isVip) {
                videoFragment.pauseVideo();
                // 封面显示模糊效果
                // 截取当前的显示内容
                if (coverBitmap == null) {
                    coverBitmap = ViewUtils.captureView(binding.contentView);
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                coverBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                RequestBuilder<Drawable> preBuilder = Glide.with(context).load(bytes);
                preBuilder.transform(new BlurTransformation(10, 10));
                preBuilder.into(binding.coverImage);
            }
        }

        @Override
        public void onResume(String albumId, String videoId, String userId) {
            binding.coverImage.setVisibility(isVip ? View.GONE : View.VISIBLE);
            if(!isVip) {
                // A non-member's resume is paused again at once, so playback never continues, and
                // the dialog is reopened.
                videoFragment.pauseVideo();

                showVipDialog();
            }
        }

        @Override
        public void onComplete(String albumId, String videoId, String userId) {

        }

        @Override
        public void onStuckStart(String albumId, String videoId, String userId) {

        }

        @Override
        public void onStuckEnd(String albumId, String videoId, String userId) {

        }

        @Override
        public void onLoopComplete(String albumId, String videoId, String userId, int loopCount) {

        }
    };

    @Override
    public void onClick(View v) {
        // Only the cover image is handled; any other clicked view does nothing.
        switch (v.getId()){
            case R.id.cover_image:
                showVipDialog();
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, a non-member's video is paused before the callback is re-registered. When
        // hidden, the callback is released so player events stop reaching this fragment. In both
        // cases the state is then passed on to the child player.
        if(!hidden) {
            if(!isVip){
                if(videoFragment!= null)
                    videoFragment.pauseVideo();
            }
            YLPlayerConfig.config().registerPlayerCallBack(playerCallback);
        }else{
            YLPlayerConfig.config().unRegisterPlayerCallback();
        }
        if(videoFragment != null)
            videoFragment.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is passed to the child player so it follows this fragment's paging
        // visibility.
        super.setUserVisibleHint(isVisibleToUser);

        if(videoFragment != null)
            videoFragment.setUserVisibleHint(isVisibleToUser);
    }
}

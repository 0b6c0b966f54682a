/*
 * Lets the signed-in user edit nickname, signature, sex and avatar. Profile data arrives through
 * UserSession.userInfoLiveData. The first emission seeds userInfo and the form, and later
 * emissions only refresh the avatar. Any edit reveals the hidden save button. The save click
 * validates the form and passes the values to the CommentContract presenter, whose onUserInfoSaved
 * reply closes the screen on code 200. An avatar change runs PhotoPicker, then OssUploader, then
 * presenter.saveAvatar, and onAvatarUploadResult reports the outcome.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import lib.comic.app.databinding.ActivitySetUpEditBinding;
import lib.comic.app.databinding.DialogSexBinding;
import lib.comic.app.global.UserSession;
import lib.comic.app.mvvm.view.upload.OssUploader;
import app.comic.main.mvp.contract.CommentContract;
import app.comic.main.mvp.contract.CommentView;
import app.comic.presenter.CommentPresenter;
import lib.common.util.helper.AppHelper;
import lib.image.load.ImageLoader;
import lib.image.load.ImageRequest;
import lib.tool.core.base.BaseActivity;
import lib.tool.core.dialog.BaseDialog;
import lib.tool.core.dialog.PhotoPicker;
import lib.tool.core.event.MessageEvent;
import lib.tool.core.util.JsonUtils;
import lib.tool.core.util.ToolUtils;

import com.renbelix.comic.R;
import com.renbelix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import java.io.File;

public class SetUpEditActivity extends BaseActivity<ActivitySetUpEditBinding> implements CommentView {
    /**
     * Obtained through AppHelper.getViewModel in initView. Its results come back through the
     * CommentView callbacks onUserInfoSaved and onAvatarUploadResult.
     */
    public CommentContract presenter;
    /**
     * Stays null until the first LiveData emission. Every handler that reads or writes it checks
     * for null first, so save, the sex dialog and avatar upload do nothing before data arrives.
     */
    public UserInfo userInfo;
    /** 防止重复显示指示灯 */
    public boolean indicatorShown = false;
    public OssUploader ossUploader;

    public PhotoPicker photoPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_edit;
    }

    @Override
    public void initView() {
        ToolUtils.fitStatusBar(this.activity, this.binding.statusBarView);
        setStatusBarLight(true);

        // The save button starts hidden. showIndicatorOnce or a sex choice reveals it.
        this.binding.saveButton.setVisibility(View.GONE);

        presenter = AppHelper.getViewModel(this, CommentPresenter.class);

        // The observer can fire many times. Only the first emission fills the form, so later
        // updates never overwrite text the user is typing.
        UserSession.userInfoLiveData.observe(this, data -> {
            UserInfo update = JsonUtils.convert(data.getData(), UserInfo.class);
            // userInfo is assigned before the setText calls. If the text watchers are attached,
            // they compare against these same values and do not reveal the save button.
            if (this.userInfo == null) {
                //如果是第一次进入，获取昵称与签名设置
                userInfo = update;
                this.binding.nicknameEdit.setText(userInfo.getUsername());
                this.binding.signEdit.setText(userInfo.getSign());
                this.binding.sexText.setText(getSexLabel(userInfo.getSex()));
                this.binding.idNumberText.setText(userInfo.getIdnumber());
            }
            // The avatar reloads on every emission. After saveAvatar succeeds and the session data
            // updates, the new picture appears.
            ImageRequest request = ImageLoader.with(this.activity).load(update.getThumb());
            request.transform();
            request.placeholderResId = R.mipmap.ic_avatar_default;
            request.into(this.binding.avatarImage);
        });

        ossUploader = new OssUploader(this.activity);
        // After an upload succeeds, the same object key is sent to the presenter so the profile
        // points at the uploaded file.
        ossUploader.callback = new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String objectKey) {
                presenter.saveAvatar(objectKey);
            }
        };
        photoPicker = new PhotoPicker(this.activity);
        photoPicker.enableCrop = true;
        photoPicker.onPhotoSelectedListener = new PhotoPicker.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(File file) {
                // The key is built from the user id, so a photo picked before user info arrives is
                // dropped.
                if (userInfo != null) {
                    try {
                        // The middle path segment is the numeric id divided by 1000. For example,
                        // id "123456" gives "users/headpic/123/123456/<millis>.png". A non-numeric
                        // id throws NumberFormatException, which is caught, and no upload happens.
                        String objectKey = "users/headpic/" + (Long.parseLong(userInfo.getId()) / 1000) + "/" + userInfo.getId() + "/" + System.currentTimeMillis() + ".png";
                        ossUploader.upload(objectKey, file.getPath());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void initListener() {
        this.binding.backButton.setOnClickListener(this);
        this.binding.saveButton.setOnClickListener(this);
        this.binding.avatarLayout.setOnClickListener(this);
        this.binding.sexText.setOnClickListener(this);
        this.binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentText = editable.toString();
                // Ignores an empty field and a field equal to the stored nickname. Clearing the
                // field or typing the original value back therefore never reveals the button.
                if (!currentText.equals("") && userInfo != null && !currentText.equals(userInfo.getUsername())) {
                    showIndicatorOnce();
                }
            }
        });
        this.binding.signEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentText = editable.toString();
                // Applies the same rule as the nickname watcher, compared against the stored
                // signature.
                if (!currentText.equals("") && userInfo != null && !currentText.equals(userInfo.getSign())) {
                    showIndicatorOnce();
                }
            }
        });
    }

    /**
     * The flag makes later text changes no-ops. Nothing here hides the button again once it is
     * shown.
     */
    private void showIndicatorOnce() {
        if (!indicatorShown) {
            this.binding.saveButton.setVisibility(View.VISIBLE);
            indicatorShown = true;
        }
    }

    /**
     * Maps the stored sex code 1 or 2 to its label. Any other value, including 0, gets the unset
     * label.
     */
    public final String getSexLabel(int sex) {
        if (sex == 1) {
            return "男生";
        } else if (sex == 2) {
            return "女生";
        } else {
            return "未设置";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker needs the activity result to deliver the chosen or cropped photo to
        // onPhotoSelected.
        photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                //0-未设置，1-男，2-女
                if (userInfo != null) {
                    // Only plain spaces are removed before the length check. For example, "a b"
                    // becomes "ab", length 2, and passes, while " a " becomes "a" and is rejected.
                    String nickname = this.binding.nicknameEdit.getText().toString().replace(" ", "");
                    if (nickname.length() < 2) {
                        AppHelper.showToast("昵称长度不少于2个字符哟~");
                        return;
                    }
                    int sex = userInfo.getSex();
                    // Sex is read from userInfo, which the dialog choices update in place.
                    // Choosing the unset option in the dialog therefore blocks saving.
                    if (sex == 0) {
                        AppHelper.showToast("你还没有设置性别喔～");
                        return;
                    }
                    String signature = this.binding.signEdit.getText().toString();
                    presenter.saveUserInfo(nickname, sex, signature);
                }
                break;
            case R.id.tv_bind_identify:
                // The choice is kept in userInfo, so the dialog waits for the first user info.
                if (userInfo == null) {
                    break;
                }
                // A new dialog and binding are inflated on every click. Each choice updates the
                // label and userInfo, shows the save button directly and dismisses the dialog.
                final DialogSexBinding binding = DialogSexBinding.inflate(LayoutInflater.from(this.activity));
                BaseDialog bottomSheetDialog = new BaseDialog(this.activity, binding.getRoot(), Gravity.BOTTOM);
                bottomSheetDialog.setOptions(true, false);
                bottomSheetDialog.create();
                binding.maleText.setOnClickListener(sexView -> {
                    this.binding.sexText.setText("男生");
                    userInfo.setSex(1);
                    this.binding.saveButton.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dialog.dismiss();
                });
                binding.femaleText.setOnClickListener(sexView -> {
                    this.binding.sexText.setText("女生");
                    userInfo.setSex(2);
                    this.binding.saveButton.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dialog.dismiss();
                });
                binding.unsetText.setOnClickListener(sexView -> {
                    this.binding.sexText.setText("未设置");
                    userInfo.setSex(0);
                    this.binding.saveButton.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dialog.dismiss();
                });
                bottomSheetDialog.dialog.show();
                break;
            case R.id.civ_avatar:
                // Opens the picker's own chooser dialog. The result returns through
                // onActivityResult to onPhotoSelected.
                photoPicker.chooseDialog.dialog.show();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {

    }

    @Override
    public void onUserInfoSaved(Bean bean) {
        // A null bean is ignored silently. A non-200 code shows the server message and keeps the
        // screen open.
        if (bean != null) {
            if (bean.getCode() == 200) {
                // Posts the same event as a successful avatar upload before closing.
                ToolUtils.postEvent(new MessageEvent(111, null));
                finish();
            } else {
                AppHelper.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onAvatarUploadResult(Bean bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppHelper.showSuccessToast(this.activity, "头像上传成功");
                ToolUtils.postEvent(new MessageEvent(111, null));
            } else {
                AppHelper.showToast(bean.getMsg());
            }
        }
    }
}

/*
 * Exercises the profile editing screen end to end against a local ComicServer. The signed-in user
 * is put into UserSession before launch, the form is filled from it, edits are made through the
 * views, and results are read back from the server's stored user JSON. The test instance
 * subscribes to the default EventBus and records each MessageEvent code. This lets tests check
 * that a successful save or avatar upload posts code 111 and that refused saves post nothing.
 * Cases cover a nickname and sex change, a user given as plain JSON, local validation, a server
 * refusal, and an avatar picked through the photo chooser.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.Await;
import com.renbelix.comic.R;
import com.renbelix.comic.mvvm.model.bean.UserInfo;
import com.renbelix.comic.server.ComicServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.comic.app.config.AppConfig;
import lib.comic.app.global.UserSession;
import lib.tool.core.event.MessageEvent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetUpEditActivityTest {
    private ComicServer server;
    private ActivityController<SetUpEditActivity> controller;
    /**
     * Codes of every MessageEvent posted while the test runs, in order.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ComicServer(0, Paths.get(ComicServer.DEFAULT_SEED));
        server.start();
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // Registration relies on the @Subscribe method below; unregistering in @After stops an old
        // test instance from collecting later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // The activity is destroyed first, then the session is cleared, the bus is left and the
        // server is stopped last.
        controller.pause().stop().destroy();
        UserSession.userInfoLiveData.setValue(new Bean<>());
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.code);
    }

    /** The seed's user, as the server holds it. */
    private UserInfo user() {
        // server.user is the server's live JsonObject; parsing it into UserInfo gives the typed
        // user most tests pass in.
        return new Gson().fromJson(server.user, UserInfo.class);
    }

    /** Signs the user in (puts it into the session), then opens the screen. */
    private SetUpEditActivity start(Object user) {
        Bean<Object> bean = new Bean<>();
        // Code 200 marks the reply as successful; the session must hold the user before setup()
        // creates the activity, which reads it then.
        bean.code = 200;
        bean.setData(user);
        UserSession.userInfoLiveData.setValue(bean);
        controller = Robolectric.buildActivity(SetUpEditActivity.class).setup();
        return controller.get();
    }

    private String stored(String field) {
        // Reads the field from the server's current record, so assertions see what the server
        // saved, not what the screen shows.
        return server.user.get(field).getAsString();
    }

    @Test
    public void aChangedNicknameAndSexAreSavedAndTheScreenCloses() throws Exception {
        SetUpEditActivity activity = start(user());
        assertEquals("读者小明", activity.binding.nicknameEdit.getText().toString());
        assertEquals("爱看漫画", activity.binding.signEdit.getText().toString());
        assertEquals("未设置", activity.binding.sexText.getText().toString());
        assertEquals("12345", activity.binding.idNumberText.getText().toString());
        assertEquals(R.mipmap.ic_avatar_default, shadowOf(activity.binding.avatarImage.getDrawable()).getCreatedFromResId());
        // The save button stays hidden until something differs from the loaded user.
        assertEquals(View.GONE, activity.binding.saveButton.getVisibility());

        // The leading, trailing and inner spaces in " 小明 同学 " are removed before sending, so the
        // stored username becomes "小明同学".
        activity.binding.nicknameEdit.setText(" 小明 同学 ");
        assertEquals(View.VISIBLE, activity.binding.saveButton.getVisibility());
        activity.binding.sexText.performClick();
        // The sex picker is a dialog; tv_female sets the label shown here and the value "2" the
        // server stores.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        assertEquals("女生", activity.binding.sexText.getText().toString());
        activity.binding.saveButton.performClick();

        Await.until("the screen to close", activity::isFinishing);
        assertEquals("小明同学", stored("username"));
        assertEquals("2", stored("sex"));
        assertEquals("爱看漫画", stored("sign"));
        // The untouched "sign" keeps its value, and exactly one event with code 111 was posted.
        assertEquals(Collections.singletonList(111), events);
    }

    @Test
    public void aUserInfoThatArrivesAsPlainJsonFillsTheForm() {
        // A user with no signature yet.
        JsonObject user = server.user.deepCopy();
        // deepCopy leaves server.user unchanged; without "sign", the user is passed as a
        // Gson-parsed Object rather than a UserInfo.
        user.remove("sign");
        SetUpEditActivity activity = start(new Gson().fromJson(user, Object.class));
        assertEquals("读者小明", activity.binding.nicknameEdit.getText().toString());
        assertEquals(R.mipmap.ic_avatar_default, shadowOf(activity.binding.avatarImage.getDrawable()).getCreatedFromResId());

        activity.binding.signEdit.setText("新签名");
        assertEquals(View.VISIBLE, activity.binding.saveButton.getVisibility());
    }

    @Test
    public void aShortNicknameAndAnUnsetSexAreRefusedWithNothingSent() throws Exception {
        SetUpEditActivity activity = start(user());
        // " 明 " trims to one character, under the two-character minimum, so a toast refuses it;
        // the next try passes the name check but stops on the unset sex.
        activity.binding.nicknameEdit.setText(" 明 ");
        activity.binding.saveButton.performClick();
        assertEquals("昵称长度不少于2个字符哟~", ShadowToast.getTextOfLatestToast());

        activity.binding.nicknameEdit.setText("小明同学");
        activity.binding.saveButton.performClick();
        assertEquals("你还没有设置性别喔～", ShadowToast.getTextOfLatestToast());

        // After 300 ms the server still holds the old name and the screen is open, so no request
        // went out.
        Await.settle(300);
        assertEquals("读者小明", stored("username"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theServersRefusalIsToasted() throws Exception {
        UserInfo user = user();
        // The screen lets sex 3 through, but the server rejects it; the refusal text arrives as a
        // toast, the screen stays open and no event is posted.
        user.sex = 3;
        SetUpEditActivity activity = start(user);
        activity.binding.nicknameEdit.setText("小明同学");
        activity.binding.saveButton.performClick();

        Await.until("the refusal", () -> "性别只能是男生或女生".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("读者小明", stored("username"));
        assertFalse(activity.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void aPickedPhotoBecomesTheUsersAvatarOnTheServer() throws Exception {
        SetUpEditActivity activity = start(user());
        activity.binding.avatarLayout.performClick();
        assertTrue(activity.photoPicker.chooseDialog.isShowing());
        ((ViewGroup) activity.photoPicker.chooseDialog.view).getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The default avatar PNG is copied to a temp file, so the bytes the server receives can be
        // compared with known content.
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_avatar_default.png"));
        Files.write(photo.toPath(), bytes);
        // receiveResult delivers the pick with RESULT_OK and the file's Uri, as a finished gallery
        // would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Await.until("the new avatar", () -> !stored("thumb").isEmpty());
        // The stored path sits under users/headpic/12/12345/ and has a numeric .png name; the
        // assertion message shows the actual value if it fails.
        assertTrue(stored("thumb"), stored("thumb").matches("users/headpic/12/12345/\\d+\\.png"));
        assertArrayEquals(bytes, server.files.get(stored("thumb")));
        Await.until("the toast", () -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList(111), events);
    }
}

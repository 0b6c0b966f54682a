/*
 * Sends a local file as a PUT to AppConfig.baseUrl + "oss/" + key, asynchronously, through one
 * OkHttpClient shared by all instances. Only an HTTP 200 reaches the callback, which is posted to
 * the main thread with the key. Other codes and network failures are only logged. ImageRequest
 * builds its image URLs from the same key form.
 */
package lib.comic.app.mvvm.view.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import common.comic.app.config.AppConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the server's storage under an object key ({@code PUT oss/<key>}); the
 * callback hears of each stored file on the main thread.
 */
public class OssUploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public UploadCallback callback;

    public OssUploader(Context context) {
    }

    public void upload(String objectKey, String path) {
        Request request = new Request.Builder()
                .url(AppConfig.baseUrl + "oss/" + objectKey)
                .put(RequestBody.create(MediaType.get("image/png"), new File(path)))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OssUploader", "upload of " + objectKey + " failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing first works because only the status code is read afterwards, and a
                // closed response still holds it.
                response.close();
                // Any other status counts as refused, including success codes such as 201 or 204.
                if (response.code() == 200) {
                    // callback is read when the posted action runs on the main thread, so it must
                    // be set by then. If it is null, the action throws there.
                    mainHandler.post(() -> callback.onSuccess(objectKey));
                } else {
                    Log.e("OssUploader", "upload of " + objectKey + " refused: " + response.code());
                }
            }
        });
    }

    public interface UploadCallback {
        void onSuccess(String objectKey);
    }
}

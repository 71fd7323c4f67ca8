// Stand-in for XUpdate (not served): requests the update URL through OkGo's client (at backend.url when
// set), passes the reply to the app's parser and, when the result offers an update, to its prompter;
// a result without one goes to XUpdate's failure listener as CHECK_NO_NEW_VERSION. Downloads files
// over HTTP. Callbacks run on the main looper. A failed check is only logged; a failed download ends
// in onError.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Checks and downloads on its own, using OkGo's client for the check and a plain thread for the
 * file, whereas XUpdate sends both through the HTTP service set on XUpdate and downloads in a
 * service that shows a notification.
 */
public class UpdateManager implements IUpdateProxy {
    private static final String TAG = "XUpdate";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String updateUrl;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;

    private UpdateManager(Builder b) {
        context = b.context;
        updateUrl = b.updateUrl;
        parser = b.parser;
        prompter = b.prompter;
    }

    public void update() {
        if (TextUtils.isEmpty(updateUrl) || parser == null) {
            Log.w(TAG, "update: no url or parser");
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(com.lzy.okgo.request.base.Request.target(updateUrl)).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final String json = body.string();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            parse(json);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "update check failed: " + updateUrl, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed check is only logged and never reaches the failure listener, whereas
                // XUpdate reports it there as a check error.
                Log.w(TAG, "update check failed: " + updateUrl, e);
            }
        });
    }

    private void parse(String json) {
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(json, this::prompt);
            } else {
                prompt(parser.parseJson(json));
            }
        } catch (Exception e) {
            Log.w(TAG, "update reply not understood", e);
        }
    }

    private void prompt(UpdateEntity entity) {
        // With no prompter set, an offered update is dropped, whereas XUpdate falls back to its
        // default prompt dialog.
        if (entity != null && entity.isHasUpdate() && prompter != null) {
            prompter.showPrompt(entity, this, new PromptEntity());
        } else if (entity != null && !entity.isHasUpdate()) {
            XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION);
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener) {
        download(updateEntity.getDownloadUrl(), listener);
    }

    /**
     * Saves the file under the external (else internal) cache dir, in xupdate/. If onCompleted
     * returns true the APK is handed to the installer.
     */
    public void download(final String url, final OnFileDownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onError(new IllegalArgumentException("download url is empty"));
            return;
        }
        listener.onStart();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(new File(base, "xupdate"), TextUtils.isEmpty(name) ? "update.apk" : name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = body.contentLength();
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int n, lastPercent = -1;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            final float fraction = total > 0 ? (float) done / total : 0f;
                            if ((int) (fraction * 100) != lastPercent) {
                                lastPercent = (int) (fraction * 100);
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(fraction, total);
                                    }
                                });
                            }
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(context, file);
                            }
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    file.delete();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "xupdate-download").start();
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}

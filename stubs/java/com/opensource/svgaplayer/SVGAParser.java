// Stand-in for SVGAPlayer (not served): loads an SVGA file from assets or a URL on a worker thread
// and decodes its images: SVGA 1.x is a zip of PNG entries, 2.x a zlib-deflated protobuf in which
// the PNG images are embedded. The result is delivered on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * playCallback is ignored and never called, whereas SVGAPlayer passes the movie's audio files
     * to it; the same holds for decodeFromURL.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        decode(() -> context.getAssets().open(name), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        decode(url::openStream, callback);
    }

    private void decode(Source source, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            List<Bitmap> images = new ArrayList<>();
            try (InputStream in = source.open()) {
                byte[] bytes = readAll(in);
                if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
                    ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        if (e.getName().endsWith(".png")) addImage(images, readAll(zip), 0);
                    }
                } else {
                    byte[] movie = readAll(new InflaterInputStream(new ByteArrayInputStream(bytes)));
                    for (int i = 0; i + 8 <= movie.length; i++) {
                        if ((movie[i] & 0xFF) == 0x89 && movie[i + 1] == 'P' && movie[i + 2] == 'N' && movie[i + 3] == 'G') addImage(images, movie, i);
                    }
                }
            } catch (IOException e) {
                images.clear();
            }
            main.post(() -> {
                if (callback == null) return;
                if (images.isEmpty()) callback.onError();
                else callback.onComplete(new SVGAVideoEntity(images));
            });
        });
    }

    private static void addImage(List<Bitmap> images, byte[] data, int offset) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, offset, data.length - offset);
        if (bitmap != null) images.add(bitmap);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }
}

/*
 * Renders a view into a bitmap, writes it to a fixed PNG in the cache, and starts a share chooser
 * for a URI to it. The last successful save is kept in imageFile, so callers can build that URI.
 */
package com.eltefen.englishtomarathitranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures a view as a PNG in the cache's images/ folder, which the app's FileProvider serves.
 */
public abstract class ImageUtils {
    /**
     * The last file that saveImage wrote.
     */
    public static File imageFile;

    public static Bitmap getBitmapFromView(View view) {
        // Uses the view's current size, so the view must be laid out; a width or height of 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean saveImage(Bitmap bitmap, Activity activity) {
        File folder = new File(activity.getCacheDir(), "images");
        folder.mkdirs();
        // The name is fixed, so each save overwrites the previous image.
        File file = new File(folder, "quiz_result.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect for lossless PNG.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            LogUtils.log("saveImage: " + e);
            return false;
        }
        // Set only after a successful write, so after a failure imageFile still points to the
        // previous good file.
        imageFile = file;
        return true;
    }

    public static void shareImage(Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Score"));
    }
}

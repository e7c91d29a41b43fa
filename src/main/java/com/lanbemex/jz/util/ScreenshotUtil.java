/*
 * Draws a laid-out View into an ARGB bitmap and saves it as a PNG through MediaStore, so the image
 * is added to the shared image collection. A failed insert or write is logged under the tag
 * "ScreenshotUtil" and never thrown, so the caller cannot tell whether the save succeeded.
 */
package com.lanbemex.jz.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

public class ScreenshotUtil {

    /**
     * Draws the view, at its laid-out size, into a bitmap and saves it as a PNG in the gallery.
     */
    public static void saveScreenshotFromView(View view, Activity context) {
        // Uses the laid-out size, so the view must already be measured and laid out; a 0 width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        ContentValues values = new ContentValues();
        // The name comes from the current epoch milliseconds, for example img_1700000000000.png,
        // so two saves in the same millisecond get the same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the provider refuses the row, and then nothing is written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            Log.w("ScreenshotUtil", "no gallery entry");
            return;
        }
        // try-with-resources closes the stream even when compress fails; an IOException leaves the
        // inserted entry in place without image data.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w("ScreenshotUtil", e);
        }
    }
}

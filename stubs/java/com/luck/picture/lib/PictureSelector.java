// Stand-in for the PictureSelector library: opens the system image picker (with a camera
// choice) and turns what comes back in onActivityResult into LocalMedia backed by files in the
// app's cache, cropped to the asked aspect ratio when cropping is on.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The request whose result comes back next. */
    static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored, so every request here is for images, whereas the library also opens
     * video and audio galleries.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The picked images of the last forResult; in MULTIPLE mode after the preselected ones. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the selection from an extra of data; this stub builds it from the last
        // forResult request and the picked URIs, and gives an empty list when no request was made.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = pending;
        if (request == null) {
            return result;
        }
        boolean multiple = request.selectionMode == PictureConfig.MULTIPLE;
        if (multiple) {
            // The preselected images are always kept at the front, while in the library the user
            // can deselect them in its grid.
            result.addAll(request.selected);
        }
        Context context = request.activity.getApplicationContext();
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        List<String> picked = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addFile(picked, copy(context, clip.getItemAt(i).getUri(), dir));
                }
            } else if (data.getData() != null) {
                addFile(picked, copy(context, data.getData(), dir));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // The camera without an output file answers with its photo in the extras.
                File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
                addFile(picked, save((Bitmap) data.getExtras().get("data"), file) ? file.getPath() : null);
            }
        }
        for (String path : picked) {
            if (!multiple) {
                result.clear();
            }
            String cut = request.enableCrop ? crop(path, request.aspectX, request.aspectY, dir) : null;
            result.add(new LocalMedia(path, cut));
        }
        // The list is cut to maxSelectNum only now, with the last picks dropped first: for
        // example, 7 preselected plus 4 picked with a maximum of 9 keeps the 7 and the first 2
        // picked.
        while (result.size() > Math.max(1, request.maxSelectNum)) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    private static void addFile(List<String> paths, String path) {
        if (path != null && !paths.contains(path)) {
            paths.add(path);
        }
    }

    private static String copy(Context context, Uri uri, File dir) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(dir, "IMG_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    /** A centred aspectX:aspectY cut of the image as a JPEG; the image itself if it can't be read. */
    private static String crop(String path, int aspectX, int aspectY, File dir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source = decode(path, options);
        if (source == null) {
            return path;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2,
                Math.max(1, w), Math.max(1, h));
        File file = new File(dir, "CUT_" + System.nanoTime() + ".jpg");
        return save(cut, file) ? file.getPath() : path;
    }

    /** BitmapFactory.decodeFile, read through java.io (the host's decodeFile fails under a JVM that keeps java.io closed). */
    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean save(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }
}

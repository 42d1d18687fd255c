// Stand-in for TakePhoto (org.devio.takephoto.app.TakePhotoImpl), written from the app's calls.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the camera (ACTION_IMAGE_CAPTURE into a temp file) or the gallery (ACTION_PICK, else
 * ACTION_GET_CONTENT, image/*) for a result; on RESULT_OK reads the image, centre-crops it to the
 * aspect ratio, writes it as JPEG to outPutUri and calls takeSuccess with that file's path.
 * RESULT_CANCELED calls takeCancel(); any failure calls takeFail(result, message).
 * The pending request lives in memory only: it is lost if the activity is recreated meanwhile.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x7101;
    private static final int REQUEST_PICK = 0x7102;
    private static final int MAX_SIDE = 2048;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private File captureFile;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        try {
            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            captureFile = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (RuntimeException e) { // no camera app, or the file Uri refused
            fail("无法打开相机: " + e.getMessage(), null);
        }
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            try {
                Intent get = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                activity.startActivityForResult(get, REQUEST_PICK);
            } catch (ActivityNotFoundException e2) {
                fail("无法打开相册", null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == REQUEST_CAPTURE
                ? (captureFile != null ? Uri.fromFile(captureFile) : null)
                : (data != null ? data.getData() : null);
        if (resultCode != Activity.RESULT_OK || source == null || outPutUri == null) {
            fail("没有获取到图片", source);
            return;
        }
        try {
            // The library hands the picture to a crop screen, its own or the system's, where the
            // user frames the area to keep; this stub shows no such screen and always keeps the
            // centred rectangle that crop computes.
            Bitmap bitmap = crop(decode(source), cropOptions);
            String path = write(bitmap, outPutUri);
            listener.takeSuccess(new TResult(new TImage(path)));
        } catch (Exception e) {
            fail("图片处理失败: " + e.getMessage(), source);
        }
    }

    private void fail(String msg, Uri source) {
        listener.takeFail(new TResult(new TImage(source == null ? "" : source.toString())), msg);
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) opts.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) throw new IllegalStateException("cannot decode " + uri);
        return bitmap;
    }

    /** Largest centred rectangle with the aspectX:aspectY ratio (unchanged if either is 0). */
    private static Bitmap crop(Bitmap src, CropOptions options) {
        if (options == null || options.getAspectX() <= 0 || options.getAspectY() <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = (int) ((long) w * options.getAspectY() / options.getAspectX());
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * options.getAspectX() / options.getAspectY());
        }
        cw = Math.max(1, cw);
        ch = Math.max(1, ch);
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private String write(Bitmap bitmap, Uri target) throws Exception {
        File file = new File(target.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IllegalStateException("cannot create " + parent);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IllegalStateException("JPEG encoding failed");
        }
        return file.getAbsolutePath();
    }
}

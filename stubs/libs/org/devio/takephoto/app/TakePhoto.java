// Stand-in for TakePhoto (org.devio.takephoto.app.TakePhoto), written from the app's calls.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {
    /** Takes a picture with the camera app, crops it and writes it as JPEG to outPutUri's file. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks an image from the gallery, crops it and writes it as JPEG to outPutUri's file. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Must receive the activity's onActivityResult calls. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}

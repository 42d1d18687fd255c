// Stand-in for TakePhoto (org.devio.takephoto.model.CropOptions), written from the app's calls.
package org.devio.takephoto.model;

/** Crop aspect ratio (aspectX:aspectY; 0 means no crop). The crop is always done in code here. */
public class CropOptions {
    private int aspectX;
    private int aspectY;

    public int getAspectX() { return aspectX; }
    public int getAspectY() { return aspectY; }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) { options.aspectX = aspectX; return this; }
        public Builder setAspectY(int aspectY) { options.aspectY = aspectY; return this; }
        public Builder setWithOwnCrop(boolean withOwnCrop) { return this; }
        public CropOptions create() { return options; }
    }
}

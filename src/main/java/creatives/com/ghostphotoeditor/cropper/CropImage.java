/*
 * Holds the Parcelable that carries a crop result through an intent. writeToParcel and the Parcel
 * constructor handle the seven fields in one fixed order, and CREATOR is what Android calls to
 * rebuild the object or to make arrays of it.
 */
package creatives.com.ghostphotoeditor.cropper;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Holder of the crop screen's result type. */
public final class CropImage {

    /**
     * Private, so the holder itself is never instantiated.
     */
    private CropImage() {
    }

    /**
     * The crop screen's result, put in its result intent as "CROP_IMAGE_EXTRA_RESULT": the source
     * and written Uris, the error (null on success), and the window and rotation at the end.
     */
    public static class CropResultData implements Parcelable {

        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final int rotation;
        private final int sampleSize;

        public CropResultData(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, int rotation, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.sampleSize = sampleSize;
        }

        /**
         * Reads must follow writeToParcel field for field. A swapped or skipped read shifts every
         * later value.
         */
        protected CropResultData(Parcel in) {
            originalUri = in.readParcelable(Uri.class.getClassLoader());
            uri = in.readParcelable(Uri.class.getClassLoader());
            // The error goes through Java serialization, so any exception stored here must be
            // serializable as a whole. A null written on success is read back as null.
            error = (Exception) in.readSerializable();
            // createFloatArray gives null back when a null array was written.
            cropPoints = in.createFloatArray();
            cropRect = in.readParcelable(Rect.class.getClassLoader());
            rotation = in.readInt();
            sampleSize = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(originalUri, flags);
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
            dest.writeFloatArray(cropPoints);
            dest.writeParcelable(cropRect, flags);
            dest.writeInt(rotation);
            dest.writeInt(sampleSize);
        }

        @Override
        public int describeContents() {
            // 0, because none of the fields is a file descriptor.
            return 0;
        }

        public static final Creator<CropResultData> CREATOR = new Creator<CropResultData>() {
            @Override
            public CropResultData createFromParcel(Parcel in) {
                return new CropResultData(in);
            }

            @Override
            public CropResultData[] newArray(int size) {
                // Used when an array of results is unparcelled. The slots start as null.
                return new CropResultData[size];
            }
        };
    }
}

/*
 * Static bitmap helpers for the filter screens, with no shared state. loadBitmapFromUri is the one
 * chain: getRealPathFromUri turns a content Uri into a file path, decodeSampledBitmap decodes that
 * file downsampled by calculateInSampleSize, scales it with computeScaledOptions and rotates it by
 * ImageOrientation, and the result is copied to ARGB_8888. The other helpers stand alone: one
 * crops away fully transparent borders, one converts dp to pixels, one fills a new bitmap by
 * tiling a drawable resource, and one scales a bitmap to fit a box.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class BitmapUtils {

    /**
     * Scans every pixel for the bounding box of pixels whose alpha is above zero and returns that
     * region as a new bitmap. It returns null when no pixel is visible, including for an empty
     * bitmap. For example, a 10x10 bitmap whose only visible pixels are at (2,3) and (5,7) gives a
     * 4x5 crop starting at (2,3).
     */
    public static Bitmap trimTransparentBorders(Bitmap source) {
        int minAlpha = 0;
        int maxAlpha = 255;

        int imgHeight = source.getHeight();
        int imgWidth = source.getWidth();

        // The bounds start outside the image so that the first visible pixel sets all four of
        // them.
        int smallX = imgWidth + 1;
        int smallY = imgHeight + 1;
        int largeX = -1;
        int largeY = -1;

        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {

                // Alpha is the top byte of the packed ARGB int, so it is 0..255 and the upper
                // check always passes; only fully transparent pixels are skipped.
                int alpha = (source.getPixel(x, y) >> 24) & 255;
                if (alpha > minAlpha && alpha <= maxAlpha) {
                    if (x < smallX) smallX = x;
                    if (x > largeX) largeX = x;
                    if (y < smallY) smallY = y;
                    if (y > largeY) largeY = y;
                }
            }
        }

        // The bounds stay inverted only if no pixel passed the alpha test.
        if (largeX < smallX || largeY < smallY) {
            return null;
        }
        // The bounds are inclusive, hence the +1 on width and height.
        return Bitmap.createBitmap(source, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
    }

    /**
     * Multiplies dp by the system display density and truncates, so 10 dp at density 2.75 gives 27
     * rather than 28.
     */
    public static int dpToPixels(Context context, int dp) {
        Resources resources = context.getResources();
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Counts up from 1 until the factor times reqWidth exceeds the longer side, then steps back
     * one. For example, 4000x3000 with reqWidth 1024 stops at 4 (4096 > 4000) and returns 3. A
     * reqWidth above the longer side stops at 1, steps back to 0 and is clamped to 1.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth) {
        // largest factor whose multiple of reqWidth still fits the longer side
        int imageSize = width > height ? width : height;
        int inSampleSize;
        for (inSampleSize = 1; inSampleSize < Integer.MAX_VALUE; inSampleSize++) {
            if (inSampleSize * reqWidth > imageSize) {
                inSampleSize--;
                break;
            }
        }
        return inSampleSize > 0 ? inSampleSize : 1;
    }

    /**
     * Reads the "_data" column of the first cursor row as a file path. With no cursor it returns
     * the Uri's path component, and on any exception it returns the whole Uri string, so the
     * result is not always a file path.
     */
    public static String getRealPathFromUri(Uri contentUri, Context context) {
        try {
            Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
            if (cursor == null) {
                return contentUri.getPath();
            } else {
                // The cursor is closed in finally whether reading the column succeeds or throws.
                try {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex("_data");
                    return cursor.getString(idx);
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return contentUri.toString();
        }
    }

    /**
     * Decodes with maxSize as the target for the longer side, then makes an immutable ARGB_8888
     * copy. A null decode makes copy throw NullPointerException, which the catch turns into a null
     * return, like any other failure.
     */
    public static Bitmap loadBitmapFromUri(Uri uri, Context context, int maxSize) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils.decodeSampledBitmap(getRealPathFromUri(uri, context), maxSize);
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses an Options object only to carry a width and height pair. Both sides are scaled so the
     * longer one equals maxDim, rounding half up. For example, 3000x2000 with maxDim 1024 gives a
     * ratio of 0.3413 and 1024x683.
     */
    private static BitmapFactory.Options computeScaledOptions(int bmpWidth, int bmpHeight,
                                                              int maxDim) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        float ratio = (float) maxDim / (bmpWidth >= bmpHeight ? bmpWidth : bmpHeight);
        opts.outWidth = (int) (bmpWidth * ratio + .5f);
        opts.outHeight = (int) (bmpHeight * ratio + .5f);
        return opts;
    }

    /**
     * Decodes the resource once and wraps it in a shader that repeats on both axes. Painting a
     * rectangle with it over a new ARGB_8888 bitmap repeats the tile from the top-left corner to
     * the target size.
     */
    public static Bitmap createTiledBitmap(Context context, int drawableId, int targetWidth, int targetHeight) {
        Rect targetRect = new Rect(0, 0, targetWidth, targetHeight);
        BitmapShader shader = new BitmapShader(
            BitmapFactory.decodeResource(context.getResources(), drawableId, new BitmapFactory.Options()),
            Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Paint paint = new Paint();
        paint.setShader(shader);
        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(targetRect, paint);
        return bitmap;
    }

    /**
     * Decodes in two passes. The first pass reads only the dimensions, and the second decodes at
     * the computed subsample factor. If either side still exceeds reqWidth, a matrix scales the
     * longer side down to reqWidth, and the rotation from ImageOrientation is appended after it.
     * Both are applied in one filtered createBitmap. Returns null if decoding yields nothing or
     * any step throws.
     */
    @SuppressLint("UseValueOf")
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, options);
            // A fresh Options leaves inJustDecodeBounds off, so this pass decodes pixels.
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth);
            Bitmap src = BitmapFactory.decodeFile(pathName, options2);

            if (src == null) {
                return null;
            } else {
                Matrix matrix = new Matrix();
                if (src.getWidth() > reqWidth || src.getHeight() > reqWidth) {
                    BitmapFactory.Options opts = computeScaledOptions(src.getWidth(), src.getHeight(), reqWidth);
                    // Each axis gets its own factor from its rounded target size, so a side can
                    // differ from an exact proportional scale by under a pixel.
                    matrix.postScale((float) opts.outWidth / (float) src.getWidth(), (float) opts.outHeight / (float) src.getHeight());
                }
                // Build.VERSION.SDK is a string that is parsed here; a parse failure would reach
                // the catch below and return null.
                if ((new Integer(Build.VERSION.SDK).intValue() > Build.VERSION_CODES.DONUT)) {
                    int deg = ImageOrientation.getRotationDegrees(pathName);
                    // postRotate appends the rotation to the matrix, so the image is scaled first
                    // and then rotated.
                    if (deg != 0) matrix.postRotate(deg);
                }
                return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null on OutOfMemoryError. A bitmap wider than the box gets the box width, falling
     * back to the box height when that is too tall. For example, 2000x1000 in a 1000x800 box gives
     * 1000x500. A bitmap only taller than the box fits the height first. A bitmap inside the box
     * is enlarged: to the box width if its width-to-height ratio exceeds 0.75, to the box height
     * if its height-to-width ratio exceeds 1.5, otherwise to the box width; a side that then
     * overflows the box is brought back to it.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int wr, int hr) {

        float wo = (float) wr;   // width of container
        float ho = (float) hr;  //height of container
        float wd = (float) bitmap.getWidth(); // width of painting
        float he = (float) bitmap.getHeight(); // height of painting
        Log.i("testings", wo + "  " + ho + "  and  " + wd + "  " + he);
        // rat1 is width over height and rat2 is height over width; each branch derives the side it
        // does not set from one of them, which keeps the aspect ratio.
        float rat1 = wd / he;
        float rat2 = he / wd;

        if (wd > wr) {

            // Tries the box width first by deriving the height it implies; wd is set to the box
            // width only in the else branch.
            he = rat2 * wo;
            Log.i("testings", "if (wd > wr) " + wo + "  " + he);
            if (he > hr) {

                wd = rat1 * ho;
                he = ho;
                Log.i("testings", "  if (he > hr) " + wd + "  " + he);

            } else {
                Log.i("testings", " in else " + wo + "  " + he);
                wd = wo;

            }
        } else if (he > ho) {


            // The bitmap is too tall but not too wide, so the height is fitted first and the width
            // derived from it.
            wd = rat1 * ho;
            Log.i("testings", "  if (he > hr) " + wd + "  " + ho);
            if (wd > wo) {


                he = rat2 * wo;
                wd = wo;


            } else {
                Log.i("testings", " in else " + wd + "  " + ho);
                he = ho;


            }

        } else {

            // Enlarging example: 300x600 in a 1000x800 box has rat1 0.5 and rat2 2.0, so it takes
            // the rat2 branch and becomes 400x800.
            if (rat1 > 0.75f) {

                he = wo * rat2;
                wd = wo;
                Log.i("testings", " if (rat1 > .75f) ");

            } else if (rat2 > 1.5f) {


                wd = ho * rat1;
                he = ho;
                Log.i("testings", " if (rat2 > 1.5f) ");


            } else {

                he = wo * rat2;
                wd = wo;
                Log.i("testings", " in else ");

            }
            // The clamp pass handles overflow after enlarging. For example, 600x600 in a 1000x800
            // box first becomes 1000x1000, and the height clamp then brings it to 800x800.
            if (he > ho) {
                wd = ho * rat1;
                he = ho;
            } else if (wd > wo) {
                he = wo * rat2;
                wd = wo;
            }
        }


        // The casts truncate, so a computed 682.9 becomes 682.
        int width = (int) wd;
        int height = (int) he;

        try {
            // filter is false, so the scaling is done without bilinear filtering.
            return Bitmap.createScaledBitmap(bitmap, width, height, false);
        } catch (OutOfMemoryError o) {
            o.printStackTrace();
            return null;
        }
    }

}

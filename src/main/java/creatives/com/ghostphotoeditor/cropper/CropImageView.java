package creatives.com.ghostphotoeditor.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image fitted and centred in the view with a crop window over it. Dragging inside the
 * window moves it; dragging one of its corners resizes it, kept to the aspect ratio while one is
 * fixed. The window is kept in pixels of the image as shown: rotations are applied to the bitmap
 * itself.
 */
public class CropImageView extends View {

    /** How the saved crop is resized; NONE keeps the crop's own size. */
    public enum RequestSizeOptions {NONE}

    public interface OnSetImageUriCompleteListener {
        /** Called on the main thread once the image is loaded; error is null on success. */
        void onImageUriSet(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        /** Called on the main thread once the cropped image is written. */
        void onCropComplete(CropImageView view, CropImageResultData result);
    }

    /** What saveCroppedImageAsync wrote: its Uri, or null when the write failed. */
    public static class CropImageResultData {

        private final Uri uri;

        CropImageResultData(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    /** Touch modes: 0..3 drag that corner (order of getCropPoints), MOVE drags the window. */
    private static final int NONE = -1, MOVE = 4;

    private Bitmap bitmap;
    private int rotatedDegrees;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1, aspectRatioY = 1;

    /** The crop window, in pixels of the bitmap. */
    private final RectF window = new RectF();

    private int touchMode = NONE;
    private float lastX, lastY;
    private final float touchRadius;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Decodes the image at uri off the main thread, shows it unrotated, then tells the listener. */
    public void setImageUriAsync(final Uri uri) {
        final ContentResolver resolver = getContext().getContentResolver();
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try (InputStream in = resolver.openInputStream(uri)) {
                    Bitmap decoded = BitmapFactory.decodeStream(in);
                    return decoded != null ? decoded : new IOException("Cannot decode " + uri);
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof Bitmap) {
                    rotatedDegrees = 0;
                    setImageBitmap((Bitmap) result);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onImageUriSet(CropImageView.this, uri,
                            result instanceof Exception ? (Exception) result : null);
                }
            }
        }.execute();
    }

    /** Shows bitmap; the window is kept when the size is unchanged, else reset. */
    public void setImageBitmap(Bitmap bitmap) {
        boolean sameSize = this.bitmap != null && bitmap.getWidth() == this.bitmap.getWidth()
                && bitmap.getHeight() == this.bitmap.getHeight();
        this.bitmap = bitmap;
        if (!sameSize) {
            resetWindow();
        }
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /** Fixes the window to aspectRatioX:aspectRatioY and resets it. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        fixAspectRatio = true;
        resetWindow();
    }

    public boolean isFixAspectRatio() {
        return fixAspectRatio;
    }

    /** Lets the window take any shape from now on; the current window stays. */
    public void clearAspectRatio() {
        fixAspectRatio = false;
    }

    /** Turns the image by degrees (clockwise when positive) and resets the window. */
    public void rotateImage(int degrees) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            resetWindow();
        }
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360;
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Turns the image to degrees in all; the same value changes nothing. */
    public void setRotatedDegrees(int degrees) {
        if (degrees != rotatedDegrees) {
            rotateImage(degrees - rotatedDegrees);
        }
    }

    /** The window in pixels of the image as shown. */
    public Rect getCropRect() {
        return new Rect(Math.round(window.left), Math.round(window.top), Math.round(window.right), Math.round(window.bottom));
    }

    /** Sets the window, clipped to the image. */
    public void setCropRect(Rect rect) {
        window.set(rect);
        if (bitmap != null) {
            window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** The window's corners in image pixels: left-top, right-top, right-bottom, left-bottom. */
    public float[] getCropPoints() {
        return new float[]{window.left, window.top, window.right, window.top,
                window.right, window.bottom, window.left, window.bottom};
    }

    /**
     * Writes the window's pixels to uri off the main thread, then tells the listener on the main
     * thread. Only RequestSizeOptions.NONE exists, so reqWidth and reqHeight are not used.
     */
    public void saveCroppedImageAsync(final Uri uri, final Bitmap.CompressFormat compressFormat, final int quality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        final Bitmap source = bitmap;
        final Rect rect = getCropRect();
        final ContentResolver resolver = getContext().getContentResolver();
        new AsyncTask<Void, Void, Uri>() {
            @Override
            protected Uri doInBackground(Void... params) {
                Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    cropped.compress(compressFormat, quality, out);
                    return uri;
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Uri written) {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropComplete(CropImageView.this, new CropImageResultData(written));
                }
            }
        }.execute();
    }

    /** The largest size of the fixed ratio within w x h, or w x h itself while no ratio is fixed. */
    private PointF fitToRatio(float w, float h) {
        if (fixAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        return new PointF(w, h);
    }

    /** Sets the window to the largest one of the fixed ratio (or the whole image), centred. */
    private void resetWindow() {
        if (bitmap == null) {
            return;
        }
        PointF size = fitToRatio(bitmap.getWidth(), bitmap.getHeight());
        float w = size.x, h = size.y;
        float left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
        window.set(left, top, left + w, top + h);
        invalidate();
    }

    /** Maps image pixels to view pixels: the image fitted and centred in the view. */
    private Matrix imageMatrix() {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = imageMatrix();
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF shown = new RectF();
        matrix.mapRect(image);
        matrix.mapRect(shown, window);
        // Dims the image outside the window, then outlines the window and marks its corners.
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawRect(image, dimPaint);
        canvas.restore();
        canvas.drawRect(shown, borderPaint);
        float[] corners = getCropPoints();
        matrix.mapPoints(corners);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawCircle(corners[i], corners[i + 1], touchRadius / 4, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix matrix = imageMatrix();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearest corner within touchRadius, else the window itself when touched inside.
                float[] corners = getCropPoints();
                matrix.mapPoints(corners);
                touchMode = NONE;
                float nearest = touchRadius;
                for (int i = 0; i < 4; i++) {
                    float distance = (float) Math.hypot(corners[2 * i] - event.getX(), corners[2 * i + 1] - event.getY());
                    if (distance <= nearest) {
                        nearest = distance;
                        touchMode = i;
                    }
                }
                RectF shown = new RectF();
                matrix.mapRect(shown, window);
                if (touchMode == NONE && shown.contains(event.getX(), event.getY())) {
                    touchMode = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == NONE) {
                    break;
                }
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                float[] points = {lastX, lastY, event.getX(), event.getY()};
                inverse.mapPoints(points);
                if (touchMode == MOVE) {
                    moveWindow(points[2] - points[0], points[3] - points[1]);
                } else {
                    dragCorner(touchMode, points[2], points[3], inverse.mapRadius(2 * touchRadius));
                }
                invalidate();
                break;
            default:
                touchMode = NONE;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return touchMode != NONE;
    }

    /** Moves the window by dx, dy image pixels, keeping it inside the image. */
    private void moveWindow(float dx, float dy) {
        dx = Math.min(bitmap.getWidth() - window.right, Math.max(-window.left, dx));
        dy = Math.min(bitmap.getHeight() - window.bottom, Math.max(-window.top, dy));
        window.offset(dx, dy);
    }

    /**
     * Moves corner to (x, y) while the opposite corner stays, keeping the window inside the image,
     * at least minSize on each side where it fits, and to the fixed ratio.
     */
    private void dragCorner(int corner, float x, float y, float minSize) {
        float[] points = getCropPoints();
        int opposite = (corner + 2) % 4;
        float anchorX = points[2 * opposite], anchorY = points[2 * opposite + 1];
        float signX = Math.signum(points[2 * corner] - anchorX), signY = Math.signum(points[2 * corner + 1] - anchorY);
        PointF size = fitToRatio(
                Math.min(signX > 0 ? bitmap.getWidth() - anchorX : anchorX, Math.max(minSize, signX * (x - anchorX))),
                Math.min(signY > 0 ? bitmap.getHeight() - anchorY : anchorY, Math.max(minSize, signY * (y - anchorY))));
        float w = size.x, h = size.y;
        window.set(Math.min(anchorX, anchorX + signX * w), Math.min(anchorY, anchorY + signY * h),
                Math.max(anchorX, anchorX + signX * w), Math.max(anchorY, anchorY + signY * h));
    }
}

/*
 * Lets the user adjust a crop window over an image, then hands the cropped result to the next
 * editing screen. bindViews looks up the widgets and sets the ratio controls. setUpListeners then
 * reads the source URI and CropOptions from the launching intent, starts the asynchronous image
 * load, and registers this activity for clicks and for the view's two completion callbacks, so
 * bindViews has to run first. Once the image is set, onImageUriSet applies the initial window and
 * rotation from the options. Pressing done calls saveCrop, whose asynchronous save ends in
 * onCropComplete; that either finishes with an error result or opens AddBackgroundActivity or
 * EraserActivity, depending on the edit mode in EditModeStore.
 */
package creatives.com.ghostphotoeditor.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.creative.lion.photo.editor.R;

import creatives.com.ghostphotoeditor.cropper.CropImage;
import creatives.com.ghostphotoeditor.cropper.CropImageView;
import creatives.com.ghostphotoeditor.cropper.CropOptions;

import base.BaseActivity;
import state.EditModeStore;

import java.io.File;
import java.io.IOException;

public class CropActivity extends BaseActivity implements View.OnClickListener, CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

    /**
     * Selects the mirror axis for flipBitmap: VERTICAL mirrors left to right (x scaled by -1) and
     * HORIZONTAL mirrors top to bottom (y scaled by -1).
     */
    private enum FlipOrientation {VERTICAL, HORIZONTAL}

    private CropImageView cropImageView;

    private ImageButton homeButton, doneButton, rotateLeftButton, rotateRightButton, flipHorizontalButton, flipVerticalButton;

    private RadioButton freeRatioButton, ratio11Button, ratio34Button, ratio43Button, ratio916Button, ratio169Button;

    RelativeLayout ratioLayout;

    /**
     * Image to crop, read from the CROP_IMAGE_EXTRA_SOURCE extra in setUpListeners before the
     * asynchronous load starts.
     */
    private Uri sourceUri;

    /**
     * Crop settings from the CROP_IMAGE_EXTRA_OPTIONS extra; saveCrop, getOutputUri and
     * onImageUriSet all read it, and it is assigned in setUpListeners before the image load is
     * started.
     */
    private CropOptions cropOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void bindViews() {
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        homeButton = (ImageButton) findViewById(R.id.imb_home_crop);
        doneButton = (ImageButton) findViewById(R.id.imb_done_crop);
        rotateLeftButton = (ImageButton) findViewById(R.id.imb_rotate_left);
        rotateRightButton = (ImageButton) findViewById(R.id.imb_rotate_right);
        flipHorizontalButton = (ImageButton) findViewById(R.id.imb_flip_horizontal);
        flipVerticalButton = (ImageButton) findViewById(R.id.imb_flip_vertical);

        ratioLayout = (RelativeLayout) findViewById(R.id.rl_ratio_crop);
        freeRatioButton = (RadioButton) findViewById(R.id.rbt_free);
        ratio11Button = (RadioButton) findViewById(R.id.rbt_11);
        ratio34Button = (RadioButton) findViewById(R.id.rbt_34);
        ratio43Button = (RadioButton) findViewById(R.id.rbt_43);
        ratio916Button = (RadioButton) findViewById(R.id.rbt_916);
        ratio169Button = (RadioButton) findViewById(R.id.rbt_169);

        // 1:1 starts checked to match the setAspectRatio(1, 1) call at the end of setUpListeners.
        ratio11Button.setChecked(true);
        freeRatioButton.setChecked(false);
        ratio34Button.setChecked(false);
        ratio43Button.setChecked(false);
        ratio916Button.setChecked(false);
        ratio169Button.setChecked(false);

        // In "Add" mode the ratio bar is made INVISIBLE, which still keeps its space in the
        // layout; with no mode stored, the bar keeps the visibility it was inflated with.
        if (EditModeStore.getEditMode() != null) {
            if (EditModeStore.getEditMode().equals("Add")) {
                ratioLayout.setVisibility(View.INVISIBLE);
            } else {
                ratioLayout.setVisibility(View.VISIBLE);
            }
        }


    }


    @Override
    protected void setUpListeners() {
        final Intent intent = getIntent();
        sourceUri = intent.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE");
        cropOptions = intent.getParcelableExtra("CROP_IMAGE_EXTRA_OPTIONS");
        // The load runs asynchronously, and its outcome arrives in onImageUriSet through the
        // listener registered two lines below.
        cropImageView.setImageUriAsync(sourceUri);
        cropImageView.setOnCropImageCompleteListener(this);
        cropImageView.setOnSetImageUriCompleteListener(this);

        homeButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);
        flipVerticalButton.setOnClickListener(this);
        flipHorizontalButton.setOnClickListener(this);
        freeRatioButton.setOnClickListener(this);
        ratio11Button.setOnClickListener(this);
        ratio34Button.setOnClickListener(this);
        ratio43Button.setOnClickListener(this);
        ratio916Button.setOnClickListener(this);
        ratio169Button.setOnClickListener(this);

        cropImageView.setAspectRatio(1, 1);
    }

    /**
     * With noOutputImage set, finishes at once with RESULT_OK and no URI. Otherwise it saves the
     * crop asynchronously to the URI from getOutputUri, using the options' format, quality and
     * requested size, and the outcome comes back through onCropComplete.
     */
    protected void saveCrop() {
        if (cropOptions.noOutputImage) {
            finishWithResult(null, null, 1);
        } else {
            final  Uri uri = getOutputUri();
            cropImageView.saveCroppedImageAsync(uri, cropOptions.outputCompressFormat, cropOptions.outputCompressQuality, cropOptions.outputRequestWidth, cropOptions.outputRequestHeight, cropOptions.outputRequestSizeOptions);

        }
    }

    /**
     * Returns the options' output URI unless it equals Uri.EMPTY. In that case a new temp file
     * with prefix "cropped" is created in the cache directory, with the extension following the
     * compress format: PNG gives ".png", and any format other than JPEG or PNG gives ".webp". A
     * failure to create the file is rethrown as an unchecked exception.
     */
    protected Uri getOutputUri() {
        Uri outputUri = cropOptions.outputUri;
        if (outputUri.equals(Uri.EMPTY)) {
            try {
                Bitmap.CompressFormat compressFormat = cropOptions.outputCompressFormat;
                String ext = compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" :
                        compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
                outputUri = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
            } catch (IOException e) {
                throw new RuntimeException("Failed to create temp file for output image", e);
            }
        }
        return outputUri;
    }

    /**
     * Packs the given URI, error and sample size with the crop points, crop rectangle and
     * rotation, all read from the view at call time, into a CropResultData under the
     * CROP_IMAGE_EXTRA_RESULT extra.
     */
    protected Intent buildResultIntent(Uri uri, Exception error, int sampleSize) {

        final CropImage.CropResultData result =
                new CropImage.CropResultData(
                        null,
                        uri,
                        error,
                        cropImageView.getCropPoints(),
                        cropImageView.getCropRect(),
                        cropImageView.getRotatedDegrees(),
                        sampleSize);
        final Intent intent = new Intent();
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        return intent;
    }

    protected void rotateImage(int degrees) {
        cropImageView.rotateImage(degrees);
    }


    @Override
    public void onImageUriSet(CropImageView view, Uri uri, Exception error) {
        // An initialRotation of -1 or less leaves the loaded rotation as it is; for example, 90
        // sets the view to 90 degrees. A load error ends the activity with that error, and the
        // return skips the flips below.
        if (error == null) {
            Rect initialRect = cropOptions.initialCropWindowRectangle;
            if (initialRect != null) {
                cropImageView.setCropRect(initialRect);
            }
            if (cropOptions.initialRotation > -1) {
                cropImageView.setRotatedDegrees(cropOptions.initialRotation);
            }
        } else {
            finishWithResult(null, error, 1);
            return;
        }
        // Mirroring left to right twice leaves the pixels as loaded, while replacing the view's
        // bitmap with a newly created copy.
        cropImageView.setImageBitmap(flipBitmap(cropImageView.getImageBitmap(), FlipOrientation.VERTICAL));
        cropImageView.setImageBitmap(flipBitmap(cropImageView.getImageBitmap(), FlipOrientation.VERTICAL));
    }


    protected void finishWithResult(Uri uri, Exception error, int sampleSize) {
        // A null error gives RESULT_OK and any error gives result code 204. The result intent is
        // built before finish so the caller receives it.
        setResult(error == null ? RESULT_OK : 204, buildResultIntent(uri, error, sampleSize));
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the slide animations apply to this closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_home_crop:

                onBackPressed();
                break;
            case R.id.imb_done_crop:
                saveCrop();
                break;
            case R.id.imb_rotate_left:
                rotateImage(-90);
                break;
            case R.id.imb_rotate_right:
                rotateImage(90);
                break;
            case R.id.imb_flip_horizontal:
                // The flip-horizontal button passes VERTICAL, which mirrors left to right, and the
                // flip-vertical button passes HORIZONTAL, which mirrors top to bottom, as laid out
                // in FlipOrientation.
                cropImageView.setImageBitmap(
                        flipBitmap(cropImageView.getImageBitmap(), FlipOrientation.VERTICAL)
                );
                break;
            case R.id.imb_flip_vertical:
                cropImageView.setImageBitmap(
                        flipBitmap(cropImageView.getImageBitmap(), FlipOrientation.HORIZONTAL)
                );
                break;
            case R.id.rbt_free:
                // Free clears the ratio only when one is fixed, so repeated taps do nothing.
                if (cropImageView.isFixAspectRatio()) {
                    cropImageView.clearAspectRatio();
                }
                break;
            case R.id.rbt_11:
                cropImageView.setAspectRatio(1, 1);
                break;
            case R.id.rbt_34:
                cropImageView.setAspectRatio(3, 4);
                break;
            case R.id.rbt_43:
                cropImageView.setAspectRatio(4, 3);
                break;
            // Ratios are width:height, so 9:16 gives a portrait window and 16:9 a landscape one.
            case R.id.rbt_916:
                cropImageView.setAspectRatio(9, 16);
                break;
            case R.id.rbt_169:
                cropImageView.setAspectRatio(16, 9);
                break;
        }


    }


    /**
     * Builds a mirrored copy of the whole bitmap with filtering on, leaving the source bitmap
     * untouched; a null orientation returns the source itself.
     */
    private Bitmap flipBitmap(Bitmap source, FlipOrientation orientation) {
        Matrix matrix = new Matrix();
        if (orientation == FlipOrientation.HORIZONTAL) {
            matrix.preScale(1, -1);
        } else if (orientation == FlipOrientation.VERTICAL) {
            matrix.preScale(-1, 1);
        } else {
            return source;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    @Override
    public void onCropComplete(CropImageView view, CropImageView.CropImageResultData result) {
        // A null Uri means the cropped image could not be written.
        if (result.getUri() == null) {
            finishWithResult(null, new IOException("Failed to write the cropped image"), 1);
            return;
        }
        // On success no activity result is set; the cropped URI goes straight to the next screen.
        openEraserOrAdd(result.getUri());
    }

    /**
     * Mode "Add" opens AddBackgroundActivity, and any other mode, including no mode at all, opens
     * EraserActivity. In each branch the cropped URI travels as the intent data, and finish
     * removes this screen, so pressing back on the next screen does not return here.
     */
    private void openEraserOrAdd(Uri croppedUri) {
        Intent eraserIntent;
       if(EditModeStore.getEditMode()!=null){
           if (EditModeStore.getEditMode().equals("Add")) {
               eraserIntent = new Intent(CropActivity.this, AddBackgroundActivity.class);
               eraserIntent.setData(croppedUri);
               startActivity(eraserIntent);

               overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
               finish();

           } else {
               eraserIntent = new Intent(CropActivity.this, EraserActivity.class);
               eraserIntent.setData(croppedUri);
               startActivity(eraserIntent);
               overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
               finish();

           }
       }
       else
       {
           eraserIntent = new Intent(CropActivity.this, EraserActivity.class);
           eraserIntent.setData(croppedUri);
           startActivity(eraserIntent);
           overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
           finish();

       }

    }


}

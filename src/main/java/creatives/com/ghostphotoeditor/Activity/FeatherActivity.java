/*
 * Lets the user soften the edges of the cutout produced by EraserActivity and then pass it on to
 * AddBackgroundActivity. onCreate reads EraserActivity's static erasedBitmap and imageUri and
 * loads a mask from that URI. It then posts a draw of a tiled backdrop and the current image for
 * when the layout is ready, and onResume repeats that draw from the erased bitmap. Releasing the
 * seek bar runs applyFeather, which blurs the cutout's alpha with blurBitmap, pulls it inward with
 * scaleBitmap and masks it with the stored mask; the result is kept in the static sharedBitmap. An
 * interstitial ad is loaded after the ads SDK initializes and is shown as soon as it loads.
 */
package creatives.com.ghostphotoeditor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.creative.lion.photo.editor.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Map;

import app.filter.BitmapUtils;
import app.filter.TouchListenerBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class FeatherActivity extends Activity implements View.OnClickListener {

    private ImageView backgroundImage, mainImage;
    /**
     * Mask loaded in onCreate from EraserActivity.imageUri; each applyFeather call replaces it
     * with a copy scaled to the erased bitmap's size.
     */
    private Bitmap maskBitmap;
    private RelativeLayout mainLayout;
    private SeekBar seekBar;
    private boolean smoothingEnabled = true;
    private Bitmap previewBitmap = null;
    /**
     * canvasHeight is the screen height minus 105 dp; together with screenWidth it sizes the tiled
     * backdrop.
     */
    private int canvasHeight, screenWidth;
    /**
     * Static copies of the screen width and of the image currently shown, readable without a
     * reference to this activity.
     */
    public static int sharedWidth;
    public static Bitmap sharedBitmap;
    SharedPreferences preferences;
    Typeface typeface;
    private boolean adShown = false;
    private final String className = FeatherActivity.class.getSimpleName();
    int mode = 1;

    private InterstitialAd interstitialAd;


    /**
     * On load failure the field is cleared, so showInterstitialAd does nothing. The ad unit ID
     * comes from a string resource.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                interstitialAd = null;

            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                FeatherActivity.this.interstitialAd = interstitialAd;
                // Shown as soon as it has loaded.
                showInterstitialAd();

            }
        });
    }


    LinearLayout logoLayout;

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.save_image_btn:
                // Forwards this activity's own intent data to AddBackgroundActivity, and
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of it forward instead
                // of creating a new one. This activity is not finished, so back returns here.
                Intent intent = new Intent(FeatherActivity.this, AddBackgroundActivity.class);
                intent.setData(getIntent().getData());
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feather);


        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        typeface = Typeface.createFromAsset(getAssets(), "chutzpah.ttf");

        backgroundImage = (ImageView) findViewById(R.id.tbg_img);
        mainImage = (ImageView) findViewById(R.id.main_img);
        mainLayout = (RelativeLayout) findViewById(R.id.main_rel);

        logoLayout = (LinearLayout) findViewById(R.id.logo_ll);

        // On failure the exception is only printed. maskBitmap then stays null, and applyFeather
        // masks with the erased bitmap itself.
        try {
            maskBitmap = BitmapUtils.loadBitmapFromUri(EraserActivity.imageUri, this, EraserActivity.erasedBitmap.getWidth());
            sharedBitmap = EraserActivity.erasedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        canvasHeight = screenHeight - BitmapUtils.dpToPixels(this, 105);
        sharedWidth = screenWidth;
        int actualBitmapWidth = EraserActivity.actualBitmapWidth;


        // Posted to the layout so the views are attached before the images are set. onResume posts
        // the same draw, so on first start it runs twice.
        mainLayout.post(new Runnable() {
            @Override
            public void run() {
                backgroundImage.setImageBitmap(BitmapUtils.createTiledBitmap(FeatherActivity.this, R.drawable.tbg3, screenWidth, canvasHeight));
                mainImage.setImageBitmap(sharedBitmap);
            }
        });

        mainImage.setOnTouchListener(new TouchListenerBuilder().setEnabled(true));

        seekBar = (SeekBar) findViewById(R.id.seekbar);
        // Progress starts at 0, which shows the unfeathered image.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SmoothSeekListener());

        ((TextView) findViewById(R.id.headertext)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_smooth)).setTypeface(typeface);

        // The interstitial load starts only from this callback, after the ads SDK reports that
        // initialization is complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }

                loadInterstitialAd();

            }
        });

    }


    /**
     * Recycles and clears every bitmap field held here, including the static sharedBitmap, so
     * their pixel memory is released when the activity goes away.
     */
    @Override
    protected void onDestroy() {

        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }

        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }

        if (sharedBitmap != null) {
            sharedBitmap.recycle();
            sharedBitmap = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Reloads the erased bitmap each time the screen comes back, which drops any feathered
        // result shown before.
        sharedBitmap = EraserActivity.erasedBitmap;
        mainLayout.post(new Runnable() {
            @Override
            public void run() {
                backgroundImage.setImageBitmap(BitmapUtils.createTiledBitmap(FeatherActivity.this, R.drawable.tbg3, screenWidth, canvasHeight));
                mainImage.setImageBitmap(sharedBitmap);
            }
        });
    }

    /**
     * Blurs only the shape, not the colors. extractAlpha keeps just the alpha channel, and the
     * BlurMaskFilter with NORMAL style spreads that alpha by radius both inward and outward;
     * scaleBitmap then shrinks the blurred shape inward. BlurMaskFilter rejects a radius of 0 or
     * less, and a seek bar progress of 0 never reaches here.
     */
    public Bitmap blurBitmap(Bitmap qoScaleBmp, int radius)
    {

        Bitmap blurredBitmap = Bitmap.createBitmap(qoScaleBmp.getWidth(), qoScaleBmp.getHeight(), qoScaleBmp.getConfig());
        Bitmap mask = qoScaleBmp.extractAlpha();

        Canvas canvas = new Canvas();
        canvas.setBitmap(blurredBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
        blurredBitmap = scaleBitmap(blurredBitmap, radius);

        return blurredBitmap;
    }

    /**
     * Shrinks the bitmap by radius on each side and draws it centered in a transparent bitmap of
     * the original size. For example, a 500×400 bitmap with radius 20 is scaled to 460×360 and
     * drawn at (20, 20). Width and height must both exceed twice the radius, since
     * createScaledBitmap rejects sizes of zero or less.
     */
    public Bitmap scaleBitmap(Bitmap qoScaleBmp, int radius) {
        Bitmap qoNewBmp = Bitmap.createBitmap(qoScaleBmp.getWidth(), qoScaleBmp.getHeight(), qoScaleBmp.getConfig());
        Bitmap qoScaledBmp = Bitmap.createScaledBitmap(qoScaleBmp, qoScaleBmp.getWidth() - radius * 2, qoScaleBmp.getHeight() - radius * 2, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(qoNewBmp);
        canvas.drawBitmap(qoScaledBmp, radius, radius, null);
        return qoNewBmp;
    }


    /**
     * Does nothing when no ad is loaded.
     */
    public void showInterstitialAd() {

        if (interstitialAd != null) {

            interstitialAd.show(FeatherActivity.this);

            // Clearing interstitialAd in onAdDismissedFullScreenContent() makes later calls do
            // nothing until a new ad is loaded.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;

                }

            });
        }
    }

    class SmoothSeekListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {


            // Work happens only when the thumb is released, so dragging does not refeather on
            // every step. The progress value is used directly as the blur radius in pixels.
            if (seekBar.getProgress() == 0) {
                mainImage.setImageBitmap(EraserActivity.erasedBitmap);
                sharedBitmap = EraserActivity.erasedBitmap;
            } else {
                mainImage.setImageBitmap(sharedBitmap = applyFeather(EraserActivity.erasedBitmap, seekBar.getProgress()));

            }

        }
    }

    /**
     * SRC_IN keeps the mask's pixels only where the blurred shape has alpha, multiplying their
     * alpha by it. The colors therefore come from the mask, while the soft, shrunken blur sets the
     * edges; for example, a radius of 20 moves the faded border about 20 pixels inside the
     * original outline.
     */
    Bitmap applyFeather(Bitmap originalBitmap, int radius) {
        // Create a new bitmap with the same dimensions
        Bitmap featherBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

        // Resize the stored mask bitmap (or the original, when none loaded) to the desired size
        maskBitmap = Bitmap.createScaledBitmap(maskBitmap != null ? maskBitmap : originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), false);

        // Blur the original image
        Bitmap blurredBitmap = blurBitmap(originalBitmap, radius);

        // Create a canvas to draw the blurred image on
        Canvas canvas = new Canvas(featherBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Draw the blurred image onto the canvas
        canvas.drawBitmap(blurredBitmap, 0, 0, paint);

        // Apply the mask to the blurred image
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(maskBitmap, 0, 0, paint);

        // Clean up blurred bitmap
        blurredBitmap.recycle();

        // The caller owns the returned bitmap; the seek listener keeps it in sharedBitmap and
        // shows it.
        return featherBitmap;
    }


}

/*
 * Runs the photo editing screen. It shows the picture held by EditModeStore, or one decoded from
 * the intent's file URI, inside a canvas layout. The user can layer text stickers, a filtered
 * background overlay and tone-curve filters over it, then save or share the composed canvas. Each
 * toolbar button shows one tool's panel and hides the others by toggling the visibility of shared
 * recyclers and seek bars. Text stickers are children of canvasLayout whose ids come from
 * stickerCount, and the static selectedStickerId decides which sticker the color and font pickers
 * change. Tone-curve entries are read from a raw JSON resource into filters, and showFilterList
 * and showResultImage close the progress dialog that reloadFilters and applyFilter open.
 */
package creatives.com.ghostphotoeditor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.creative.lion.photo.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import creatives.com.ghostphotoeditor.View.ImageTouchView;

import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.filter.AppState;
import app.filter.BitmapUtils;
import app.filter.FilterFactory;
import app.filter.FilterPresets;
import app.filter.ThumbnailLoader;

import adapter.FilterListAdapter;
import adapter.ThumbnailAdapter;

import sticker.ImageStickerView;
import sticker.TextStickerView;

import task.ApplyFilterTask;
import task.LoadFiltersTask;

import state.EditModeStore;
import model.FilterItem;

import org.json.JSONArray;
import org.json.JSONObject;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * Implements the seek bar listener so the activity itself can serve imageOpacitySeekBar, whose
 * progress callback below does nothing.
 */
public class EditActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * GPUImage instance reused by every preset thumbnail click: each click swaps in its filter and
     * the background image, then reads the filtered bitmap back.
     */
    GPUImage filterManager;
    /**
     * Counts color and font picks together; every third pick shows an interstitial and resets it
     * to 0.
     */
    int colorPickCount;
    RecyclerView backgroundRecycler;
    RecyclerView colorRecycler;
    RelativeLayout canvasLayout;
    ImageTouchView touchView;
    RelativeLayout bottomLayout;
    TextStickerView currentSticker;
    SeekBar opacitySeekBar;
    SeekBar eraseOpacitySeekBar;
    LinearLayout topLayout;
    ImageView mainImage;
    /**
     * Path of the most recent saved or shared file; both the save and share handlers overwrite it.
     */
    private String savedImagePath;
    SeekBar imageOpacitySeekBar;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    private Uri imageUri;
    ImageView frameImage;
    /**
     * Bitmap fed to the GPUImage presets; replaced by a fresh copy each time a background row is
     * tapped.
     */
    Bitmap backgroundBitmap;
    private ThumbnailAdapter thumbnailAdapter;
    private  HListView filterList;
    ProgressDialog progressDialog;
    Bitmap currentBitmap;
    /**
     * Tone-curve filter entries parsed by loadFilters. The list is only ever appended to, and it
     * is handed to LoadFiltersTask and indexed by onFilterSelected.
     */
    private ArrayList<FilterItem> filters = new ArrayList<FilterItem>();
    private ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Tap counter for incrementAdCounter, cycling from 0 to 3.
     */
    int counter=0;
    ImageView filterButton;
    ImageView effectButton;
    ImageView saveButton;
    ImageView textButton;
    EditText textEditor;
    ImageView eraserButton;
    ImageView shareButton;
    RecyclerView effectRecycler;
    RecyclerView listRecycler;
    FilterListAdapter listAdapter;
    /**
     * Swatch colors as hex strings for Color.parseColor. ColorAdapter shows one swatch per entry
     * in this order and applies the entry at the tapped position.
     */
    public String[] colorValues = {"#FFFFFF","#000000","#FFCDD2","#E57373","#F44336","#D32F2F","#B71C1C","#FF8A80","#D50000","#F8BBD0","#F06292","#E91E63","#C2185B","#880E4F","#FF80AB","#C51162","#F8BBD0","#F06292","#E91E63","#C2185B","#880E4F","#FF80AB","#C51162","#E1BEE7","#BA68C8","#9C27B0","#7B1FA2","#4A148C","#EA80FC","#AA00FF","#D1C4E9","#9575CD","#673AB7","#512DA8","#311B92","#B388FF","#6200EA","#C5CAE9","#7986CB","#3F51B5","#303F9F","#1A237E","#8C9EFF","#304FFE","#BBDEFB","#64B5F6","#2196F3","#1976D2","#0D47A1","#82B1FF","#2962FF","#B3E5FC","#4FC3F7","#03A9F4","#0288D1","#01579B","#80D8FF","#0091EA","#B2EBF2","#4DD0E1","#00BCD4","#0097A7","#006064","#84FFFF","#00B8D4","#B2DFDB","#4DB6AC","#009688","#00796B","#004D40","#A7FFEB","#00BFA5","#C8E6C9","#81C784","#4CAF50","#388E3C","#1B5E20","#B9F6CA","#00C853","#DCEDC8","#AED581","#8BC34A","#689F38","#33691E","#CCFF90","#64DD17","#F0F4C3","#DCE775","#CDDC39","#AFB42B","#827717","#F4FF81","#AEEA00","#FFF9C4","#FFF176","#FFEB3B","#FBC02D","#F57F17","#FFFF8D","#FFD600","#FFECB3","#FFD54F","#FFC107","#FFA000","#FF6F00","#FFE57F","#FFAB00","#FFE0B2","#FFB74D","#FF9800","#F57C00","#E65100","#FFD180","#FF6D00","#FFCCBC","#FF8A65","#FF5722","#E64A19","#BF360C","#FF9E80","#DD2C00","#D7CCC8","#A1887F","#795548","#5D4037","#3E2723","#F5F5F5","#E0E0E0","#9E9E9E","#616161","#212121","#CFD8DC","#90A4AE","#607D8B","#455A64","#263238"};
    /**
     * Typeface files under the assets folder fonts/. Asset lookups are case-sensitive, so the
     * mixed-case extensions must match the packaged names exactly.
     */
    public String[] fontFiles = {"a1.ttf", "a2.TTF", "a3.ttf","a4.ttf","a5.ttf","a6.TTF","a7.ttf","a8.ttf","a9.ttf","a10.ttf","a11.otf","a12.TTF","a13.ttf","a14.ttf","a15.TTF","a16.TTF","a17.ttf","a18.ttf","a19.ttf","a20.ttf","a21.ttf","a22.TTF","a23.otf","a24.ttf","a25.ttf","a26.ttf"};
    /**
     * Last id handed to a text sticker. It starts at 0 and is incremented before use, so sticker
     * ids begin at 1 and stay distinct within this screen.
     */
    int stickerCount=0;
    /**
     * Static, so it is shared by every EditActivity instance and outlives a recreated activity.
     * findViewById returns null when no view has this id, and the pickers then leave every sticker
     * unchanged.
     */
    private static int selectedStickerId;

    /**
     * Background drawables offered in BgAdapter, in display order; entry 0 is the default
     * background.
     */
    int backgroundIds[]={R.drawable.a01,R.drawable.a02,R.drawable.a03,R.drawable.a04,R.drawable.a05,R.drawable.a06,R.drawable.a07,R.drawable.a08,R.drawable.a09,R.drawable.a10,
            R.drawable.a11,R.drawable.a12,R.drawable.a13,R.drawable.a14,R.drawable.a15,R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a19,R.drawable.a20,R.drawable.a21,
            R.drawable.a22,R.drawable.a23,R.drawable.a24,R.drawable.a25,};
    private final String TAG = EditActivity.class.getSimpleName();
    int startIndex = 1;


    /**
     * Called when a text sticker is created or tapped. The color and font pickers then act on the
     * view with this id.
     */
    public static void setSelectedStickerId(int selectedStickerId) {
        EditActivity.selectedStickerId = selectedStickerId;
    }

    /**
     * Binds every view, wires the tool buttons, sizes the canvas from the stored bitmap, prepares
     * the default background and starts the ad SDK. EditModeStore must already hold a bitmap,
     * because its width is read without a null check further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_from_edit);
        backgroundRecycler=(RecyclerView) findViewById(R.id.recyclerview_background);
        effectRecycler = (RecyclerView) findViewById(R.id.rcv_effect);
        filterManager = new GPUImage(getApplicationContext());
        // All four recyclers scroll horizontally, one row per panel.
        effectRecycler.setLayoutManager(new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false));
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false));
        colorRecycler=(RecyclerView) findViewById(R.id.recyclerview_color);
        colorRecycler.setLayoutManager(new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false));
        listRecycler = (RecyclerView) findViewById(R.id.rcv_list);
        LinearLayoutManager layoutManagerr = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setLayoutManager(new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false));

        opacitySeekBar=(SeekBar) findViewById(R.id.opacity_imageview);
        topLayout=(LinearLayout)findViewById(R.id.linear_edit_top);
        mainImage=(ImageView)findViewById(R.id.zoom_image);
        frameImage =(ImageView)findViewById(R.id.frame);
        filterButton=(ImageView)findViewById(R.id.imb_filter);
        effectButton=(ImageView)findViewById(R.id.imb_effect);
        saveButton=(ImageView)findViewById(R.id.imb_save);
        textButton=(ImageView)findViewById(R.id.image_text);
        textEditor=(EditText)findViewById(R.id.edtext);
        canvasLayout=(RelativeLayout)findViewById(R.id.relative);
        bottomLayout=(RelativeLayout)findViewById(R.id.rl_Bottom);
        eraserButton=(ImageView)findViewById(R.id.imb_eraser);
        touchView=(ImageTouchView)findViewById(R.id.back);
        shareButton=(ImageView)findViewById(R.id.imb_share);
        filterList = (HListView) findViewById(R.id.list_filter);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        eraseOpacitySeekBar=(SeekBar) findViewById(R.id.opacity_eraseimageview);
        // Erasing is switched on before any tool is picked, so the screen opens in eraser mode;
        // the eraser button sets the same two flags again.
        AppState.Settings.eraserActive = true;
        AppState.Settings.eraseEnabled=true;
        listRecycler.setLayoutManager(layoutManagerr);
        // effectRecycler lists the backgrounds and stays hidden until the effect button shows it.
        BgAdapter bgAdapter = new BgAdapter();
        effectRecycler.setAdapter(bgAdapter);
        effectRecycler.setVisibility(View.GONE);
        imageOpacitySeekBar=(SeekBar) findViewById(R.id.opacityimgview);
        imageOpacitySeekBar.setVisibility(View.GONE);
        // A SeekBar keeps a single listener, so the erase bar's listener set here is replaced by
        // the anonymous one registered further down. Only imageOpacitySeekBar keeps the activity
        // as its listener.
        if (imageOpacitySeekBar!=null){
            imageOpacitySeekBar.setOnSeekBarChangeListener(this);
            eraseOpacitySeekBar.setOnSeekBarChangeListener(this);
        }
        // Runs before the listeners are attached, so mainImage already shows the picture when the
        // first tool is used.
        loadImageFromIntent();


        //=============================================Button OnchangeListner ==================================================================
        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reasserts eraser mode and shows only the erase strength bar among the tool
                // panels.
                AppState.Settings.eraserActive = true;
                AppState.Settings.eraseEnabled=true;
                eraseOpacitySeekBar.setVisibility(View.VISIBLE);
                imageOpacitySeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectRecycler.setVisibility(View.GONE);
                filterList.setVisibility(View.GONE);
            }
        });


        // Creates a new text sticker on the canvas and opens the font and color pickers for it.
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
               showInterstitialAd();
                // Deselecting runs before the new sticker is added, so the new one keeps its
                // controls and is not removed for having empty text.
                deselectStickers();
                // The counter doubles as view id and tag, which is how the pickers later find this
                // sticker through selectedStickerId.
                stickerCount++;
                currentSticker = new TextStickerView(EditActivity.this.getApplicationContext(), stickerCount);
                currentSticker.setId(stickerCount);
                currentSticker.setTag(stickerCount);
                setSelectedStickerId(stickerCount);
                canvasLayout.addView(currentSticker);
                // Tapping an existing sticker raises it above its siblings and makes it the target
                // of the pickers.
                currentSticker.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        view.bringToFront();
                        setSelectedStickerId(view.getId());
                        deselectStickers();
                    }
                });
                opacitySeekBar.setVisibility(View.GONE);
                listRecycler.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                backgroundRecycler.setVisibility(View.VISIBLE);

                eraseOpacitySeekBar.setVisibility(View.GONE);
                effectRecycler.setVisibility(View.GONE);
                filterList.setVisibility(View.GONE);
                // New adapters are built on every tap, and backgroundRecycler doubles as the font
                // picker here.
                FontAdapter fontAdapter = new FontAdapter();
                backgroundRecycler.setAdapter(fontAdapter);
                ColorAdapter colorAdapter = new ColorAdapter();
                colorRecycler.setAdapter(colorAdapter);
            }
        });

        // Captures the canvas and writes it as a PNG named Photo_ plus the current time in
        // milliseconds, inside a folder named after the app under the public Pictures directory.
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    showInterstitialAd();
                // Deselecting first hides sticker controls so they are left out of the captured
                // image, and it drops text stickers that were left empty.
                deselectStickers();
                colorRecycler.setVisibility(View.GONE);
                backgroundRecycler.setVisibility(View.GONE);
                try {
                    // Throws if the canvas has no size yet, since createBitmap rejects a 0 width
                    // or height. The outer catch then says the image was not saved.
                    Bitmap screenShot=captureCanvas(canvasLayout);

                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/" + getResources().getString(R.string.app_name));
                    // exists() short-circuits, so mkdirs only runs when the folder is missing; a
                    // false from mkdirs takes the error branch.
                    if (file.exists() || file.mkdirs()) {
                        savedImagePath = file.getPath() + File.separator + "Photo_" + System.currentTimeMillis() + ".png";
                        File pictureFile = new File(savedImagePath);
                        try {
                            if (!pictureFile.exists()) {
                                pictureFile.createNewFile();
                            }
                            FileOutputStream fileOutputStream;
                            fileOutputStream = new FileOutputStream(pictureFile);
                            try {
                                // PNG is lossless, so the quality argument 100 is ignored by the
                                // encoder.
                                screenShot.compress(Bitmap.CompressFormat.PNG, 100,
                                        fileOutputStream);
                                fileOutputStream.flush();
                            } finally {
                                fileOutputStream.close();
                            }
                            // The capture is recycled only after the stream is closed, as compress
                            // still reads it.
                            screenShot.recycle();
                            // The media scanner broadcast makes the new file show up in gallery
                            // apps.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)));
                            Toast.makeText(EditActivity.this, "Image Save Successfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(EditActivity.this, "Can't save image.", Toast.LENGTH_SHORT).show();
                        }
                        // Returning here means the erase bar below is only hidden when the folder
                        // can't be made or the capture throws.
                        return;
                    } else {
                        Log.d("", "Can't create directory to save image.");
                        Toast.makeText(getApplicationContext(), "Can't create directory to save image.", Toast.LENGTH_LONG).show();

                    }

                } catch (Exception ee) {
                    Toast.makeText(EditActivity.this, "Can't save image.", Toast.LENGTH_SHORT).show();
                }


                eraseOpacitySeekBar.setVisibility(View.GONE);
            }
        });

      // Shows the tone-curve list and hides the other panels before showFilterPanel decides
      // whether the list must be loaded.
      filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialAd();
                colorRecycler.setVisibility(View.GONE);
                backgroundRecycler.setVisibility(View.GONE);
                listRecycler.setVisibility(View.VISIBLE);
                imageOpacitySeekBar.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                eraseOpacitySeekBar.setVisibility(View.GONE);
                effectRecycler.setVisibility(View.GONE);
                filterList.setVisibility(View.GONE);
                EditActivity.this.showFilterPanel();
            }
        });
        // Shows the background rows, the preset thumbnails and the frame opacity bar, then
        // rebuilds the thumbnails from the current background.
        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialAd();
                colorRecycler.setVisibility(View.GONE);
                backgroundRecycler.setVisibility(View.GONE);

                listRecycler.setVisibility(View.GONE);
                effectRecycler.setVisibility(View.VISIBLE);
                filterList.setVisibility(View.VISIBLE);
                imageOpacitySeekBar.setVisibility(View.GONE);
                 opacitySeekBar.setVisibility(View.VISIBLE);
                applyBackground();
            }
        });
            // Saves the canvas as a JPEG in an app-named folder under the public Documents
            // directory. It then opens a share chooser carrying the file, the app name as subject
            // and a store listing address built from the package name. The work runs on a new
            // thread, and only the folder error toast is posted back to the UI thread.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opacitySeekBar.setVisibility(View.GONE);
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                // The drawing cache yields the rendered layout as a bitmap, rather
                                // than drawing it into a new canvas as captureCanvas does.
                                canvasLayout.setDrawingCacheEnabled(true);
                                canvasLayout.buildDrawingCache();
                                Bitmap saveBit = canvasLayout.getDrawingCache();
                                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/" + getResources().getString(R.string.app_name));
                                if (file.exists() || file.mkdirs()) {
                                    // Same naming as the save handler, but with a .jpg extension.
                                    savedImagePath = file.getPath() + File.separator + "Photo_" + System.currentTimeMillis() + ".jpg";
                                    File imagefile = new File(savedImagePath);
                                    try {
                                        if (!imagefile.exists()) {
                                            imagefile.createNewFile();
                                        }
                                        FileOutputStream fout = new FileOutputStream(imagefile);
                                        try {
                                            saveBit.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                                            fout.flush();
                                        } finally {
                                            fout.close();
                                        }

                                        // Scan the saved file and share it with other apps
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imagefile)));
                                        Intent share = new Intent(Intent.ACTION_SEND);
                                        share.setType("image/*");
                                        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                                        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                                        share.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(imagefile));
                                        // createChooser asks the user to pick the target app each
                                        // time instead of using a default.
                                        startActivity(Intent.createChooser(share, "Select File"));
                                    } catch (Exception ex) {
                                        Log.d("<>))", ex.getMessage());
                                        ex.printStackTrace();
                                    }

                                } else {


                                    Log.d("<>))", "Can't create directory to save image.");
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Toast.makeText(EditActivity.this, "Can't create directory to save image.", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    return;

                                }
                                Thread.sleep(1000);
                            } catch (Exception ex) {
                                Log.d("<>))", ex.getMessage());
                            }
                        }
                    }).start();
                }

            });
        // Tapping empty canvas clears the selection of every sticker.
        canvasLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectStickers();
            }
        });
    // The int overload of ImageView.setAlpha takes 0..255, so the frame's opacity follows the bar
    // in that range. View.setAlpha(float) takes 0..1, so the back view gets the bar's share of 255.
    opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            frameImage.setAlpha(progress);
            touchView.setAlpha(progress / 255f);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    });

    // Stores the erase bar's raw progress in the shared AppState.eraseOpacity field; nothing here
    // scales it.
    eraseOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            AppState.eraseOpacity=progress;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    });
        // The canvas gets a fixed size taken from the stored bitmap. It is centered horizontally
        // at the top with a 20 pixel top margin, and getBitmap must not return null here.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(EditModeStore.getBitmap().getWidth(),
                EditModeStore.getBitmap().getWidth());
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.setMargins(0,20,0,0);
        canvasLayout.setLayoutParams(layoutParams);

        // The default background, used for filter thumbnails until one is picked in BgAdapter. A
        // copy, as the resources hand their own bitmap to every later getDrawable of the id.
        backgroundBitmap = ((BitmapDrawable) getResources().getDrawable(backgroundIds[0])).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        //=============================================Addmob Integration ==================================================================
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);

                }
                loadBannerAd();
                loadInterstitialAd();
            }
        });
    }
    /**
     * Requests an interstitial with the ad unit id from the string resources. The load finishes
     * asynchronously; the callback keeps the loaded ad in interstitialAd or clears the field on
     * failure.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EditActivity.this, getString(R.string.admob_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }
        });
        showInterstitialAd();
    }
    /**
     * Does nothing until an ad has loaded. Once the shown ad is dismissed the field is cleared, so
     * the same ad object is not shown again.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(EditActivity.this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
        }
    }
    /**
     * Loads the banner into the layout's adView; it is called only from the initialization
     * callback.
     */
    private void loadBannerAd() {
        bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }



/**
 * Draws the layout at its current size into a new ARGB_8888 bitmap and returns the result of
 * BitmapUtils.trimTransparentBorders on it. The finally block drops any drawing cache the view
 * holds, whether or not drawing succeeded.
 */
private Bitmap captureCanvas(RelativeLayout v) {
    try {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.draw(c);

        return BitmapUtils.trimTransparentBorders(bitmap);
    } finally {
        v.destroyDrawingCache();
    }
}


    /**
     * Parses the filter JSON into filters, shows a non-cancelable dialog, then starts
     * LoadFiltersTask with the image URI and that list. The dialog stays up until showFilterList
     * dismisses it.
     */
    public void reloadFilters() {
        loadFilters();
        showProgress("Loading...");
        new LoadFiltersTask(getApplicationContext(), this, imageUri, filters).execute();
    }
    /**
     * Pairs with dismissProgress. The field holds only the latest dialog, because each call
     * creates a new one.
     */
    private void showProgress(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Must follow showProgress. It nulls the field, so a second call without a new showProgress
     * throws a NullPointerException.
     */
    private void dismissProgress() {
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Loads the photo into mainImage. When the intent carries data, its path is decoded as a file,
     * and decodeFile gives null for an unreadable path. A bitmap in EditModeStore then replaces
     * that image, so the stored bitmap wins whenever both exist.
     */
    private void loadImageFromIntent() {
        Intent intent = getIntent();
        if (intent.getData() != null) {
            imageUri = intent.getData();
            Bitmap theImage = BitmapFactory.decodeFile(imageUri.getPath());
            mainImage.setImageBitmap(theImage);
            currentBitmap = EditModeStore.getBitmap();
        }
        if (EditModeStore.getBitmap() != null) {
            mainImage.setImageBitmap(EditModeStore.getBitmap());
            currentBitmap = EditModeStore.getBitmap();


        }

    }

    /**
     * Reads the raw resource filter into memory byte by byte and parses it as a JSON object. Its
     * Filter array holds entries with FilterName and FilterId keys. Each entry becomes an
     * unselected FilterItem, with FilterId as its asset path, appended to filters without clearing
     * the list first. On a parse error the entries read so far stay and the rest are skipped.
     */
    private void loadFilters() {
        InputStream fileInputStream = getResources().openRawResource(R.raw.filter);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = fileInputStream.read();
            while (i != -1)
            {
                outputStream.write(i);
                i = fileInputStream.read();
            }
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // toString decodes the bytes with the platform default charset.
            JSONObject reader = new JSONObject(outputStream.toString());
            JSONArray jsonArray = reader.getJSONArray("Filter");

            for (int j=0;j<jsonArray.length();j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);

                String name = jsonObject.getString("FilterName");
                String assetPath = jsonObject.getString("FilterId");

                FilterItem filter = new FilterItem();
                filter.setName(name);
                filter.setAssetPath(assetPath);
                filter.setThumbnail(null);
                filter.setPreview(null);
                filter.setSelected(false);
                filters.add(filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * With no focused view, getWindowToken throws and the catch swallows it.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){}
    }
    /**
     * Shows an interstitial on every fourth call. With counter at 0, the first three calls raise
     * it to 3, and the fourth sees 3, offers the ad and resets it to 0.
     */
    public void incrementAdCounter(){
        if (counter == 3) {
            showInterstitialAd();
            counter = 0;
        } else {
            counter++;
        }
    }

    /**
     * Builds preset thumbnails from the current background through ThumbnailLoader. When they are
     * ready, it rebuilds the thumbnail list with them. Called on each effect button tap and each
     * background pick.
     */
    private void applyBackground() {
        ThumbnailLoader thumbnailLoader = new ThumbnailLoader(getApplicationContext()) {
            @Override
            public void onThumbnailsReady(List<Bitmap> thumbnails) {
                setupFilterList(thumbnails);
            }
        };
        thumbnailLoader.loadThumbnails(backgroundBitmap);
    }
    /**
     * A new adapter replaces the old one each time, with position 0 marked selected, so tapping
     * thumbnail 0 right after a rebuild does nothing.
     */
    private void setupFilterList(final List<Bitmap> thumbnails) {
       thumbnailAdapter = new ThumbnailAdapter(EditActivity.this, thumbnails, backgroundBitmap);
        thumbnailAdapter.notifyItemChanged(0);
        thumbnailAdapter.setSelectedPosition(0);
        filterList.setAdapter(thumbnailAdapter);
        /* update view on item click*/
        filterList.setOnItemClickListener(new it.sephiroth.android.library.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long id) {
                // Re-tapping the selected thumbnail is ignored, so GPUImage is not rerun for the
                // same result.
                if (thumbnailAdapter.getSelectedPosition() != position) {
                    thumbnailAdapter.setSelectedPosition(position);
                    thumbnailAdapter.notifyItemChanged(position);
                    // The tapped position indexes FilterPresets.presets directly, so the thumbnail
                    // order has to match the preset order.
                    app.filter.FilterItem filterItem = FilterPresets.presets.get(position);

                    GPUImageFilter filter = FilterFactory.createFilter(getApplicationContext(), filterItem.getType());

                    filterManager.setFilter(filter);
                    touchView.setVisibility(View.VISIBLE);
                    // The filtered background is shown at 65 percent opacity over the photo;
                    // moving the opacity bar later overrides this.
                    touchView.setAlpha(0.65f);
                    // mainImage must hold a BitmapDrawable, and its pixel size is the target size
                    // for the overlay.
                    BitmapDrawable bitmapDrawable = ((BitmapDrawable) mainImage.getDrawable());
                    Bitmap bitmap=bitmapDrawable.getBitmap();
                    int frameHeight=bitmap.getHeight();
                    int frameWidth=bitmap.getWidth();

                    filterManager.setImage(backgroundBitmap);
                    // resizeBitmap recycles the bitmap GPUImage returned, so only the resized copy
                    // survives.
                    touchView.setPlaceholderImageBitmap(resizeBitmap(filterManager.getBitmapWithFilterApplied(),frameWidth,frameHeight));
                }
            }
        });
    }



    /**
     * Stretches source to exactly newWidth by newHeight, scaling each axis on its own, so the
     * aspect ratio is not kept: 400x300 to 800x300 gives scales 2.0 and 1.0. The filter flag is
     * false, so no bilinear smoothing is applied. The source is recycled, so callers must not use
     * it afterwards.
     */
    public Bitmap resizeBitmap(Bitmap source,int newWidth,int newHeight){
        int width = source.getWidth();
        int height = source.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap result =  Bitmap.createBitmap(source, 0, 0, width, height, matrix, false);
        source.recycle();
        return result;
    }


    @Override
    public void onBackPressed() {
        deselectStickers();
        super.onBackPressed();
    }
    /**
     * Hides the controls of every text and image sticker in the canvas, and removes text stickers
     * whose text is empty. The loop runs from the last child down, so removing a child does not
     * shift the index of any child still to be visited.
     */
    private void deselectStickers() {
        for (int i = canvasLayout.getChildCount() - 1; i >= 0; --i) {
            if ((canvasLayout.getChildAt(i)) instanceof TextStickerView) {
                TextStickerView stickerView = (TextStickerView) findViewById(canvasLayout.getChildAt(i).getId());

                stickerView.hideControls();
                if(stickerView.editText.getText().toString().isEmpty()) {
                    canvasLayout.removeView(stickerView);
                }
                hideKeyboard(EditActivity.this);

            } else if ((canvasLayout.getChildAt(i)) instanceof ImageStickerView) {
                ImageStickerView stickerView = (ImageStickerView) findViewById(canvasLayout.getChildAt(i).getId());

                stickerView.hideControls();
            }
        }
    }
    /**
     * Handles four cases, checked in this order. First, the panel is hidden: the list adapter is
     * set if filters are loaded, they are loaded otherwise, and the panel is shown. Second, the
     * panel is shown but the list holds another adapter: handled the same way, without showing.
     * Third, listAdapter and the list's adapter are both null: filters are reloaded. Otherwise the
     * panel is just shown. On the first tap filters is empty, so reloadFilters runs and
     * showFilterList sets the adapter.
     */
    private void showFilterPanel() {
        if (this.bottomLayout.isShown() != true) {
            if (!filters.isEmpty()) {
                listRecycler.setAdapter(this.listAdapter);
            }else {
                reloadFilters();
            }

            this.bottomLayout.setVisibility(View.VISIBLE);
        } else if (listRecycler.getAdapter() != this.listAdapter) {
            if (!filters.isEmpty()) {
                listRecycler.setAdapter(listAdapter);
            } else {
                reloadFilters();
            }
        } else if (this.listAdapter == null) {
            reloadFilters();
        } else {
            this.bottomLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows a blocking progress dialog and runs ApplyFilterTask for the image URI with the given
     * filter; showResultImage closes that dialog.
     */
    private void applyFilter(GPUImageFilter imageFilter) {
        showProgress("Applying...");
        new ApplyFilterTask(this, this, imageUri, imageFilter).execute();
    }

    /**
     * Closes the dialog from applyFilter and shows the filtered bitmap. Calling it without an open
     * dialog throws, as dismissProgress does.
     */
    public void showResultImage(Bitmap bitmap) {
        dismissProgress();
        mainImage.setImageBitmap(bitmap);
    }
    /**
     * position must lie in 0 to i-1, where i is the caller's item count; anything outside is
     * ignored. Position 0 restores the stored original instead of filtering, and position 3 with i
     * = 5 applies filters.get(3).
     */
    public void onFilterSelected(int position, int i) {
        if (position >= 0 && position < i) {
            if (position == 0) {
                mainImage.setImageBitmap(EditModeStore.getBitmap());
            } else {
                applyFilterItem(this.filters.get(position));
                if (!this.mainImage.isShown()) {
                    this.mainImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Marks only the given item selected, matching by reference, refreshes the list, and applies
     * the tone curve read from the item's asset path. If the asset can't be opened, the stack
     * trace is printed and no dialog or task starts. listAdapter must already exist.
     */
    public void applyFilterItem(FilterItem filterItem) {
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i) == filterItem) {
                filters.get(i).setSelected(true);
            } else {
                filters.get(i).setSelected(false);
            }
        }
        listAdapter.notifyDataSetChanged();
        GPUImageToneCurveFilter lutFilter = new GPUImageToneCurveFilter();
        try {
            lutFilter.setFromCurveFileInputStream(getApplicationContext().getAssets().open(filterItem.getAssetPath()));
            applyFilter(lutFilter);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog and shows the given list in a new FilterListAdapter, the one
     * applyFilterItem later refreshes.
     */
    public void showFilterList(ArrayList<FilterItem> arrayList) {
        dismissProgress();
        listAdapter = new FilterListAdapter(this, this, arrayList);
        listRecycler.setAdapter(listAdapter);
    }



    @Override
    protected void onDestroy() {
        // Releases the editor's own copy of the background once the screen is gone.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the image of one background row.
     */
    private class BgViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BgViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.bg_row_image);
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }


    /**
     * Lists backgroundIds. Tapping a row copies that drawable's bitmap into backgroundBitmap and
     * rebuilds the preset thumbnails from it.
     */
    private class BgAdapter extends RecyclerView.Adapter<EditActivity.BgViewHolder> {
        public BgViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new EditActivity.BgViewHolder(LayoutInflater.from(EditActivity.this).inflate(R.layout.adepter_bg_row, viewGroup, false));
        }

        public int getItemCount() {
            return backgroundIds.length;
        }

        @Override
        public void onBindViewHolder(final EditActivity.BgViewHolder bgViewHolder, @SuppressLint("RecyclerView") final int position) {
            // The click listener is reattached on every bind, so a recycled row acts on its
            // current position.
            bgViewHolder.imageView.setImageResource(backgroundIds[position]);
            bgViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable d = getResources().getDrawable(backgroundIds[position]);
                    backgroundBitmap = ((BitmapDrawable) d).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
                    applyBackground();


                }
            });
        }
    }
    private class ColorViewHolder extends RecyclerView.ViewHolder {
        ImageView colorView;
        public ColorViewHolder(View view) {
            super(view);
            this.colorView = view.findViewById(R.id.text_sticker_color);
        }
    }

    /**
     * Swatches tint one image per colorValues entry with SRC_ATOP, which paints the color only
     * over the image's opaque pixels.
     */
    private class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {

        public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ColorViewHolder(LayoutInflater.from(EditActivity.this).inflate(R.layout.stricker_color, viewGroup, false));
        }

        public int getItemCount() {
            return colorValues.length;
        }

        @Override
        public void onBindViewHolder(ColorViewHolder colorViewHolder, @SuppressLint("RecyclerView") final int position) {
            colorViewHolder.colorView.setColorFilter(Color.parseColor(colorValues[position]), PorterDuff.Mode.SRC_ATOP);
            Log.d("color", "adpter");
            colorViewHolder.colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                           // Acts on whichever sticker selectedStickerId names. If no view has
                           // that id, no color is applied, but the pick still counts toward the
                           // ad.
                           TextStickerView stickerView = (TextStickerView) findViewById(selectedStickerId);
                    if (stickerView != null) {

                        stickerView.setColorText(Color.parseColor(colorValues[position]));


                    }
                    // After the third pick the counter resets to 0, so the ad is offered on picks
                    // 3, 6, 9 and so on.
                    colorPickCount++;
                    if (colorPickCount == 3) {
                        showInterstitialAd();
                        colorPickCount = 0;
                    }

                }
            });




        }
    }

    private class FontViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public FontViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.text_font_style);
        }
    }

    /**
     * Each row previews a font by drawing its text in that typeface.
     */
    private class FontAdapter extends RecyclerView.Adapter<FontViewHolder> {

        public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FontViewHolder(LayoutInflater.from(EditActivity.this).inflate(R.layout.stricker_font, viewGroup, false));
        }

        public int getItemCount() {
            return fontFiles.length;
        }

        @Override
        public void onBindViewHolder(FontViewHolder fontViewHolder, final int position) {
            // Typeface.createFromAsset runs on every bind and throws when the file is missing from
            // the assets.
            final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontFiles[position]);
            fontViewHolder.textView.setTypeface(typeface);
            fontViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                           // As in the color picker, the chosen typeface goes to the sticker with
                           // selectedStickerId, and the tap counts toward the same ad counter.
                           TextStickerView stickerView = (TextStickerView) findViewById(selectedStickerId);
                    if (stickerView != null) {

                        stickerView.setFont(typeface);


                    }
                    colorPickCount++;
                    if (colorPickCount == 3) {
                        showInterstitialAd();
                        colorPickCount = 0;
                    }

                }
           });


        }
    }


}

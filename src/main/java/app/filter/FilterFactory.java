/*
 * Turns each FilterType constant into a configured GPUImage filter. createFilter switches on the
 * type, and the filters are built in three ways. The curve types load a curve file from raw
 * resources into a GPUImageToneCurveFilter. The two-input blend types are built by reflection in
 * createBlendFilter, with the launcher icon as their second image. All other types are constructed
 * directly, some with fixed parameters. Each successful call builds a new filter object, so
 * callers can configure or discard results independently.
 */
package app.filter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.creative.lion.photo.editor.R;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNonMaximumSuppressionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Has no fields. createFilter is the only public entry point, and createBlendFilter serves its
 * blend cases.
 */
public class FilterFactory {
    /**
     * createFilter matches constants by name, so reordering this enum does not change what a
     * constant builds; only code relying on ordinal() or values() order would notice.
     */
    public enum FilterType {
        /**
         * Every ACV_ constant below maps to a raw curve resource named after its lowercased
         * suffix, for example ACV_LOMO to R.raw.lomo.
         */
        NORMAL,
        ACV_AIMEI,
        ACV_DANLAN,
        ACV_DANHUANG,
        ACV_FUGU,
        ACV_GAOLENG,
        ACV_HUAIJIU,
        ACV_JIAOPIAN,
        ACV_KEAI,
        ACV_LOMO,
        ACV_MORENJIAQIANG,
        ACV_NUANXIN,
        ACV_QINGXIN,
        ACV_RIXI,
        ACV_WENNUAN,
        CONTRAST,
        GRAYSCALE,
        SHARPEN,
        SEPIA,
        SOBEL_EDGE_DETECTION,
        THREE_X_THREE_CONVOLUTION,
        FILTER_GROUP,
        EMBOSS,
        POSTERIZE,
        GAMMA,
        BRIGHTNESS,
        INVERT,
        HUE,
        PIXELATION,
        SATURATION,
        EXPOSURE,
        HIGHLIGHT_SHADOW,
        MONOCHROME,
        OPACITY,
        RGB,
        WHITE_BALANCE,
        VIGNETTE,
        TONE_CURVE,
        BLEND_COLOR_BURN,
        BLEND_COLOR_DODGE,
        BLEND_DARKEN,
        BLEND_DIFFERENCE,
        BLEND_DISSOLVE,
        BLEND_EXCLUSION,
        BLEND_SOURCE_OVER,
        BLEND_HARD_LIGHT,
        BLEND_LIGHTEN,
        BLEND_ADD,
        BLEND_DIVIDE,
        BLEND_MULTIPLY,
        BLEND_OVERLAY,
        BLEND_SCREEN,
        BLEND_ALPHA,
        BLEND_COLOR,
        BLEND_HUE,
        BLEND_SATURATION,
        BLEND_LUMINOSITY,
        BLEND_LINEAR_BURN,
        BLEND_SOFT_LIGHT,
        BLEND_SUBTRACT,
        BLEND_CHROMA_KEY,
        BLEND_NORMAL,
        LOOKUP_AMATORKA,
        GAUSSIAN_BLUR,
        CROSSHATCH,
        BOX_BLUR,
        CGA_COLORSPACE,
        DILATION,
        KUWAHARA,
        RGB_DILATION,
        SKETCH,
        TOON,
        SMOOTH_TOON,
        BULGE_DISTORTION,
        GLASS_SPHERE,
        HAZE,
        LAPLACIAN,
        NON_MAXIMUM_SUPPRESSION,
        SPHERE_REFRACTION,
        SWIRL,
        WEAK_PIXEL_INCLUSION,
        FALSE_COLOR,
        COLOR_BALANCE
    }

    /**
     * Instantiates the given two-input filter class by reflection through its public no-argument
     * constructor, then decodes the launcher icon mipmap and sets it as the second input. A class
     * without an accessible no-argument constructor, or any exception from construction or from
     * setting the bitmap, is printed and turns into a null return.
     */
    private static GPUImageFilter createBlendFilter(Context context, Class<? extends GPUImageTwoInputFilter> filterClass) {
        try {
            // Class.newInstance also rethrows checked exceptions from the constructor without
            // wrapping them; the catch of Exception still catches them.
            GPUImageTwoInputFilter blendFilter = filterClass.newInstance();
            blendFilter.setBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.mipmap.ic_launcher));
            return blendFilter;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Every case returns directly, so there is no fall-through between cases. A null type makes
     * the switch throw NullPointerException before any case runs.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        // This tone-curve filter is created on every call, even when another filter is returned.
        // Only the ACV_ cases and TONE_CURVE configure and return it, so each of those results is
        // a separate instance.
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();

        switch (type) {

            case NORMAL:
                return new GPUImageFilter();

            case ACV_DANLAN:
                // openRawResource throws Resources.NotFoundException for a missing id. Loading the
                // curve happens on the calling thread, inside createFilter.
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.danlan));
                return filter;
            case ACV_DANHUANG:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.danhuang));
                return filter;
            case ACV_FUGU:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.fugu));
                return filter;
            case ACV_GAOLENG:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.gaoleng));
                return filter;
            case ACV_HUAIJIU:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.huaijiu));
                return filter;
            case ACV_JIAOPIAN:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.jiaopian));
                return filter;
            case ACV_KEAI:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.keai));
                return filter;
            case ACV_LOMO:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.lomo));
                return filter;
            case ACV_MORENJIAQIANG:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.morenjiaqiang));
                return filter;
            case ACV_NUANXIN:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.nuanxin));
                return filter;
            case ACV_QINGXIN:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.qingxin));
                return filter;
            case ACV_RIXI:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.rixi));
                return filter;
            case ACV_WENNUAN:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.wennuan));
                return filter;
            // ACV_AIMEI is handled last here although it is declared first in the enum; the order
            // of cases in a switch has no effect.
            case ACV_AIMEI:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.aimei));
                return filter;
            case CONTRAST:
                // Contrast is fixed at 2.0, while FILTER_GROUP below uses the no-argument
                // constructor and so the library default rather than 2.0.
                return new GPUImageContrastFilter(2.0f);

            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();

            case SEPIA:
                return new GPUImageSepiaToneFilter();

            case SHARPEN:
                GPUImageSharpenFilter sharpeness = new GPUImageSharpenFilter();
                // Sharpness is set after construction because this case uses the no-argument
                // constructor.
                sharpeness.setSharpness(2.f);
                return sharpeness;

            case SOBEL_EDGE_DETECTION:
                return new GPUImageSobelEdgeDetectionFilter();

            case THREE_X_THREE_CONVOLUTION:
                GPUImage3x3ConvolutionFilter convolution = new GPUImage3x3ConvolutionFilter();
                // Read as three rows, the nine values are the horizontal Sobel kernel, with the
                // left column negative, the right column positive and the middle row weighted
                // twice.
                convolution.setConvolutionKernel(new float[]{
                        -1.0f, 0.0f, 1.0f,
                        -2.0f, 0.0f, 2.0f,
                        -1.0f, 0.0f, 1.0f});
                return convolution;

            case EMBOSS:
                return new GPUImageEmbossFilter();

            case POSTERIZE:
                return new GPUImagePosterizeFilter();

            case FILTER_GROUP:
                // The list keeps insertion order, and GPUImageFilterGroup receives the members in
                // that order. Reordering them changes what is passed.
                List<GPUImageFilter> groupFilters = new LinkedList<>();
                groupFilters.add(new GPUImageContrastFilter());
                groupFilters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                groupFilters.add(new GPUImageGrayscaleFilter());
                return new GPUImageFilterGroup(groupFilters);

            case GAMMA:
                // Fixed parameters: gamma 2.0 here, then brightness 1.5 and hue 90 in the next two
                // cases.
                return new GPUImageGammaFilter(2.f);

            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(1.5f);

            case INVERT:
                return new GPUImageColorInvertFilter();

            case HUE:
                return new GPUImageHueFilter(90.f);

            case PIXELATION:
                return new GPUImagePixelationFilter();


            // Saturation 1.0 and exposure 0.0 are the library's unchanged-image settings, as are
            // the highlight and shadow pair (0, 1), opacity 1.0 and RGB (1, 1, 1) below.
            case SATURATION:
                return new GPUImageSaturationFilter(1.0f);

            case EXPOSURE:
                return new GPUImageExposureFilter(0.0f);

            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);

            case MONOCHROME:
                // Full intensity with a fixed four-component colour array passed as the tint.
                return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});

            case OPACITY:
                return new GPUImageOpacityFilter(1.0f);

            case RGB:
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);

            case WHITE_BALANCE:
                // Temperature 5000 and tint 0 are passed as fixed values.
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);

            case VIGNETTE:
                // The vignette is centred in normalised coordinates, uses a black colour, and is
                // given a start of 0.3 and an end of 0.75.
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                return new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);

            case TONE_CURVE:
                // Uses the same GPUImageToneCurveFilter curve path as the ACV presets, with a sample
                // curve file.
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return filter;

            // All blend types go through createBlendFilter and can return null.
            case BLEND_COLOR_BURN:
                return createBlendFilter(context, GPUImageColorBurnBlendFilter.class);

            case BLEND_COLOR_DODGE:
                return createBlendFilter(context, GPUImageColorDodgeBlendFilter.class);

            case BLEND_DARKEN:
                return createBlendFilter(context, GPUImageDarkenBlendFilter.class);

            case BLEND_DIFFERENCE:
                return createBlendFilter(context, GPUImageDifferenceBlendFilter.class);

            case BLEND_DISSOLVE:
                return createBlendFilter(context, GPUImageDissolveBlendFilter.class);

            case BLEND_EXCLUSION:
                return createBlendFilter(context, GPUImageExclusionBlendFilter.class);

            case BLEND_SOURCE_OVER:
                return createBlendFilter(context, GPUImageSourceOverBlendFilter.class);

            case BLEND_HARD_LIGHT:
                return createBlendFilter(context, GPUImageHardLightBlendFilter.class);

            case BLEND_LIGHTEN:
                return createBlendFilter(context, GPUImageLightenBlendFilter.class);

            case BLEND_ADD:
                return createBlendFilter(context, GPUImageAddBlendFilter.class);

            case BLEND_DIVIDE:
                return createBlendFilter(context, GPUImageDivideBlendFilter.class);

            case BLEND_MULTIPLY:
                return createBlendFilter(context, GPUImageMultiplyBlendFilter.class);

            case BLEND_OVERLAY:
                return createBlendFilter(context, GPUImageOverlayBlendFilter.class);

            case BLEND_SCREEN:
                return createBlendFilter(context, GPUImageScreenBlendFilter.class);

            case BLEND_ALPHA:
                return createBlendFilter(context, GPUImageAlphaBlendFilter.class);

            case BLEND_COLOR:
                return createBlendFilter(context, GPUImageColorBlendFilter.class);

            case BLEND_HUE:
                return createBlendFilter(context, GPUImageHueBlendFilter.class);

            case BLEND_SATURATION:
                return createBlendFilter(context, GPUImageSaturationBlendFilter.class);

            case BLEND_LUMINOSITY:
                return createBlendFilter(context, GPUImageLuminosityBlendFilter.class);

            case BLEND_LINEAR_BURN:
                return createBlendFilter(context, GPUImageLinearBurnBlendFilter.class);

            case BLEND_SOFT_LIGHT:
                return createBlendFilter(context, GPUImageSoftLightBlendFilter.class);

            case BLEND_SUBTRACT:
                return createBlendFilter(context, GPUImageSubtractBlendFilter.class);

            case BLEND_CHROMA_KEY:
                return createBlendFilter(context, GPUImageChromaKeyBlendFilter.class);

            case BLEND_NORMAL:
                return createBlendFilter(context, GPUImageNormalBlendFilter.class);


            // Decodes its own lookup image directly, outside createBlendFilter, so decode
            // exceptions propagate from here.
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
                amatorka.setBitmap(BitmapFactory.decodeResource(
                        context.getResources(), R.mipmap.lookup_amatorka));
                return amatorka;

            // This and every later case use the filter's no-argument constructor, and so the
            // library's default parameters.
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter();

            case CROSSHATCH:
                return new GPUImageCrosshatchFilter();

            case BOX_BLUR:
                return new GPUImageBoxBlurFilter();

            case CGA_COLORSPACE:
                return new GPUImageCGAColorspaceFilter();

            case DILATION:
                return new GPUImageDilationFilter();

            case KUWAHARA:
                return new GPUImageKuwaharaFilter();

            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();

            case SKETCH:
                return new GPUImageSketchFilter();

            case TOON:
                return new GPUImageToonFilter();

            case SMOOTH_TOON:
                return new GPUImageSmoothToonFilter();

            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();

            case GLASS_SPHERE:
                return new GPUImageGlassSphereFilter();

            case HAZE:
                return new GPUImageHazeFilter();

            case LAPLACIAN:
                return new GPUImageLaplacianFilter();

            case NON_MAXIMUM_SUPPRESSION:
                return new GPUImageNonMaximumSuppressionFilter();

            case SPHERE_REFRACTION:
                return new GPUImageSphereRefractionFilter();

            case SWIRL:
                return new GPUImageSwirlFilter();

            case WEAK_PIXEL_INCLUSION:
                return new GPUImageWeakPixelInclusionFilter();

            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();

            case COLOR_BALANCE:
                return new GPUImageColorBalanceFilter();

            default:
                // Every constant currently has a case. This is reached only if a constant is added
                // to the enum without a matching case here.
                throw new IllegalStateException("No filter of that type!");
        }
    }
}

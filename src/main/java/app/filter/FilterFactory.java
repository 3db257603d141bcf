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
 * Builds a new filter instance on every call, so callers can configure the result without
 * affecting other users.
 */
public class FilterFactory {
    /**
     * The switch matches by name, not ordinal. Every constant currently has a case. A new constant
     * without a case reaches default and throws.
     */
    public enum FilterType {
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
     * Creates the instance reflectively, so the class needs an accessible no-arg constructor.
     * Every blend gets the launcher icon as its second image. On any failure it prints the stack
     * trace and returns null, which createFilter hands straight to its caller.
     */
    private static GPUImageFilter createWithLookup(Context context, Class<? extends GPUImageTwoInputFilter> filterClass) {
        try {
            // Class.newInstance also passes on checked constructor exceptions; the broad catch
            // covers those too.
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
     * A null type throws NullPointerException at the switch. Blend types may return null. Every
     * other type returns a non-null, newly built filter.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        // Created on every call, even for types that never use it. Only the ACV cases and
        // TONE_CURVE load a curve into it.
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();

        switch (type) {

            // Plain base type, with no effect configured.
            case NORMAL:
                GPUImageFilter gpuBaseFilter = new GPUImageFilter();
                return gpuBaseFilter;

            // Each ACV type loads the raw curve file named after its lower-case suffix. This
            // method opens the stream and never closes it.
            case ACV_DANLAN:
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
            case ACV_AIMEI:
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.aimei));
                return filter;
            case CONTRAST:
                // Constructor arguments in this switch are fixed values. The preset previews use
                // exactly these values for the types they list.
                GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(2.0f);
                return contrastFilter;

            case GRAYSCALE:
                GPUImageGrayscaleFilter grayscaleFilter = new GPUImageGrayscaleFilter();
                return grayscaleFilter;

            case SEPIA:
                GPUImageSepiaToneFilter sepiaFilter = new GPUImageSepiaToneFilter();
                return sepiaFilter;

            case SHARPEN:
                GPUImageSharpenFilter sharpeness = new GPUImageSharpenFilter();
                sharpeness.setSharpness(2.f);
                return sharpeness;

            case SOBEL_EDGE_DETECTION:
                GPUImageSobelEdgeDetectionFilter sobelEdge = new GPUImageSobelEdgeDetectionFilter();
                return sobelEdge;

            case THREE_X_THREE_CONVOLUTION:
                // Row-major 3x3 kernel of nine values: negative left column, positive right
                // column, centre row weighted double.
                GPUImage3x3ConvolutionFilter convolution = new GPUImage3x3ConvolutionFilter();
                convolution.setConvolutionKernel(new float[]{
                        -1.0f, 0.0f, 1.0f,
                        -2.0f, 0.0f, 2.0f,
                        -1.0f, 0.0f, 1.0f});
                return convolution;

            case EMBOSS:
                GPUImageEmbossFilter emboss = new GPUImageEmbossFilter();
                return emboss;

            case POSTERIZE:
                GPUImagePosterizeFilter posterize = new GPUImagePosterizeFilter();
                return posterize;

            case FILTER_GROUP:
                // The list keeps insertion order, and GPUImageFilterGroup receives the members in
                // that order. Reordering them changes what is passed.
                List<GPUImageFilter> groupFilters = new LinkedList<>();
                groupFilters.add(new GPUImageContrastFilter());
                groupFilters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                groupFilters.add(new GPUImageGrayscaleFilter());
                return new GPUImageFilterGroup(groupFilters);

            case GAMMA:
                GPUImageGammaFilter gamma = new GPUImageGammaFilter(2.f);
                return gamma;

            case BRIGHTNESS:
                GPUImageBrightnessFilter brightness = new GPUImageBrightnessFilter(1.5f);
                return brightness;

            case INVERT:
                GPUImageColorInvertFilter invert = new GPUImageColorInvertFilter();
                return invert;

            case HUE:
                GPUImageHueFilter hue = new GPUImageHueFilter(90.f);
                return hue;

            case PIXELATION:
                GPUImagePixelationFilter pixel = new GPUImagePixelationFilter();
                return pixel;


            case SATURATION:
                GPUImageSaturationFilter saturation = new GPUImageSaturationFilter(1.0f);
                return saturation;

            case EXPOSURE:
                GPUImageExposureFilter exposure = new GPUImageExposureFilter(0.0f);
                return exposure;

            case HIGHLIGHT_SHADOW:
                GPUImageHighlightShadowFilter highlight = new GPUImageHighlightShadowFilter(0.0f, 1.0f);
                return highlight;

            case MONOCHROME:
                // Takes a four-component float array, passed after the first argument.
                GPUImageMonochromeFilter monochrome = new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                return monochrome;

            case OPACITY:
                GPUImageOpacityFilter opacity = new GPUImageOpacityFilter(1.0f);
                return opacity;

            case RGB:
                GPUImageRGBFilter rgb = new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
                return rgb;

            case WHITE_BALANCE:
                GPUImageWhiteBalanceFilter balance = new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
                return balance;

            case VIGNETTE:
                // Centre point at (0.5, 0.5), with a three-component zero array and two fixed
                // floats.
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                GPUImageVignetteFilter vignette = new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                return vignette;

            case TONE_CURVE:
                // Uses the same GPUImageToneCurveFilter curve path as the ACV presets, with a sample
                // curve file.
                filter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return filter;

            // All blend types go through createWithLookup and can return null.
            case BLEND_COLOR_BURN:
                return createWithLookup(context, GPUImageColorBurnBlendFilter.class);

            case BLEND_COLOR_DODGE:
                return createWithLookup(context, GPUImageColorDodgeBlendFilter.class);

            case BLEND_DARKEN:
                return createWithLookup(context, GPUImageDarkenBlendFilter.class);

            case BLEND_DIFFERENCE:
                return createWithLookup(context, GPUImageDifferenceBlendFilter.class);

            case BLEND_DISSOLVE:
                return createWithLookup(context, GPUImageDissolveBlendFilter.class);

            case BLEND_EXCLUSION:
                return createWithLookup(context, GPUImageExclusionBlendFilter.class);

            case BLEND_SOURCE_OVER:
                return createWithLookup(context, GPUImageSourceOverBlendFilter.class);

            case BLEND_HARD_LIGHT:
                return createWithLookup(context, GPUImageHardLightBlendFilter.class);

            case BLEND_LIGHTEN:
                return createWithLookup(context, GPUImageLightenBlendFilter.class);

            case BLEND_ADD:
                return createWithLookup(context, GPUImageAddBlendFilter.class);

            case BLEND_DIVIDE:
                return createWithLookup(context, GPUImageDivideBlendFilter.class);

            case BLEND_MULTIPLY:
                return createWithLookup(context, GPUImageMultiplyBlendFilter.class);

            case BLEND_OVERLAY:
                return createWithLookup(context, GPUImageOverlayBlendFilter.class);

            case BLEND_SCREEN:
                return createWithLookup(context, GPUImageScreenBlendFilter.class);

            case BLEND_ALPHA:
                return createWithLookup(context, GPUImageAlphaBlendFilter.class);

            case BLEND_COLOR:
                return createWithLookup(context, GPUImageColorBlendFilter.class);

            case BLEND_HUE:
                return createWithLookup(context, GPUImageHueBlendFilter.class);

            case BLEND_SATURATION:
                return createWithLookup(context, GPUImageSaturationBlendFilter.class);

            case BLEND_LUMINOSITY:
                return createWithLookup(context, GPUImageLuminosityBlendFilter.class);

            case BLEND_LINEAR_BURN:
                return createWithLookup(context, GPUImageLinearBurnBlendFilter.class);

            case BLEND_SOFT_LIGHT:
                return createWithLookup(context, GPUImageSoftLightBlendFilter.class);

            case BLEND_SUBTRACT:
                return createWithLookup(context, GPUImageSubtractBlendFilter.class);

            case BLEND_CHROMA_KEY:
                return createWithLookup(context, GPUImageChromaKeyBlendFilter.class);

            case BLEND_NORMAL:
                return createWithLookup(context, GPUImageNormalBlendFilter.class);


            // Decodes its own lookup image directly, outside createWithLookup, so decode
            // exceptions propagate from here.
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
                amatorka.setBitmap(BitmapFactory.decodeResource(
                        context.getResources(), R.mipmap.lookup_amatorka));
                return amatorka;

            // From here on, filters use no-arg constructors, so their parameters are each class's
            // defaults.
            case GAUSSIAN_BLUR:
                GPUImageGaussianBlurFilter gaussian = new GPUImageGaussianBlurFilter();
                return gaussian;

            case CROSSHATCH:
                GPUImageCrosshatchFilter crosshatch = new GPUImageCrosshatchFilter();
                return crosshatch;

            case BOX_BLUR:
                GPUImageBoxBlurFilter boxBlur = new GPUImageBoxBlurFilter();
                return boxBlur;

            case CGA_COLORSPACE:
                GPUImageCGAColorspaceFilter cgaColorspace = new GPUImageCGAColorspaceFilter();
                return cgaColorspace;

            case DILATION:
                GPUImageDilationFilter dilation = new GPUImageDilationFilter();
                return dilation;

            case KUWAHARA:
                GPUImageKuwaharaFilter kuwahara = new GPUImageKuwaharaFilter();
                return kuwahara;

            case RGB_DILATION:
                GPUImageRGBDilationFilter rgbDilation = new GPUImageRGBDilationFilter();
                return rgbDilation;

            case SKETCH:
                GPUImageSketchFilter sketch = new GPUImageSketchFilter();
                return sketch;

            case TOON:
                GPUImageToonFilter toon = new GPUImageToonFilter();
                return toon;

            case SMOOTH_TOON:
                GPUImageSmoothToonFilter smoothToon = new GPUImageSmoothToonFilter();
                return smoothToon;

            case BULGE_DISTORTION:
                GPUImageBulgeDistortionFilter bulge = new GPUImageBulgeDistortionFilter();
                return bulge;

            case GLASS_SPHERE:
                GPUImageGlassSphereFilter glassSphere = new GPUImageGlassSphereFilter();
                return glassSphere;

            case HAZE:
                GPUImageHazeFilter haze = new GPUImageHazeFilter();
                return haze;

            case LAPLACIAN:
                GPUImageLaplacianFilter laplacian = new GPUImageLaplacianFilter();
                return laplacian;

            case NON_MAXIMUM_SUPPRESSION:
                GPUImageNonMaximumSuppressionFilter nonMaximum = new GPUImageNonMaximumSuppressionFilter();
                return nonMaximum;

            case SPHERE_REFRACTION:
                GPUImageSphereRefractionFilter sphereReFraction = new GPUImageSphereRefractionFilter();
                return sphereReFraction;

            case SWIRL:
                GPUImageSwirlFilter swirl = new GPUImageSwirlFilter();
                return swirl;

            case WEAK_PIXEL_INCLUSION:
                GPUImageWeakPixelInclusionFilter weakPixel = new GPUImageWeakPixelInclusionFilter();
                return weakPixel;

            case FALSE_COLOR:
                GPUImageFalseColorFilter falseColor = new GPUImageFalseColorFilter();
                return falseColor;

            case COLOR_BALANCE:
                GPUImageColorBalanceFilter colorBalance = new GPUImageColorBalanceFilter();
                return colorBalance;

            // Reached only for an enum constant without a case above.
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }
}

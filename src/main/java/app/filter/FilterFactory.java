package app.filter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.creative.lion.photo.editor.R;

import java.util.LinkedList;
import java.util.List;

import u5.a0_2;
import u5.a1_2;
import u5.b0_2;
import u5.b1_2;
import u5.c0_2;
import u5.c1_2;
import u5.d0_2;
import u5.d1_2;
import u5.e0_2;
import u5.f0_2;
import u5.f1_2;
import u5.g0_2;
import u5.g1_2;
import u5.h0_2;
import u5.h1_2;
import u5.i0_2;
import u5.i1_2;
import u5.j0_2;
import u5.j1_2;
import u5.k0_2;
import u5.k1_2;
import u5.l0_2;
import u5.l1_2;
import u5.m0_2;
import u5.m1_2;
import u5.n0_2;
import u5.n1_2;
import u5.n_2;
import u5.o0_2;
import u5.o1_2;
import u5.o_2;
import u5.p0_2;
import u5.p1_2;
import u5.q0_2;
import u5.q1_2;
import u5.q_2;
import u5.r0_2;
import u5.r1_2;
import u5.r_2;
import u5.s0_2;
import u5.s1_2;
import u5.s_2;
import u5.t1_2;
import u5.t_2;
import u5.u0_2;
import u5.u1_2;
import u5.u_2;
import u5.v0_2;
import u5.v_2;
import u5.w0_2;
import u5.w_2;
import u5.x0_2;
import u5.x1_2;
import u5.x_2;
import u5.y0_2;
import u5.y1_2;
import u5.y_2;
import u5.z0_2;
import u5.z1_2;
import u5.z_2;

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
    private static c0_2 createWithLookup(Context context, Class<? extends u1_2> filterClass) {
        try {
            // Class.newInstance also passes on checked constructor exceptions; the broad catch
            // covers those too.
            u1_2 blendFilter = filterClass.newInstance();
            blendFilter.u(BitmapFactory.decodeResource(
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
    public static c0_2 createFilter(Context context, FilterType type) {
        // Created on every call, even for types that never use it. Only the ACV cases and
        // TONE_CURVE load a curve into it.
        s1_2 filter = new s1_2();

        switch (type) {

            // Plain base type, with no effect configured.
            case NORMAL:
                c0_2 gpuBaseFilter = new c0_2();
                return gpuBaseFilter;

            // Each ACV type loads the raw curve file named after its lower-case suffix. This
            // method opens the stream and never closes it.
            case ACV_DANLAN:
                filter.E(context.getResources().openRawResource(R.raw.danlan));
                return filter;
            case ACV_DANHUANG:
                filter.E(context.getResources().openRawResource(R.raw.danhuang));
                return filter;
            case ACV_FUGU:
                filter.E(context.getResources().openRawResource(R.raw.fugu));
                return filter;
            case ACV_GAOLENG:
                filter.E(context.getResources().openRawResource(R.raw.gaoleng));
                return filter;
            case ACV_HUAIJIU:
                filter.E(context.getResources().openRawResource(R.raw.huaijiu));
                return filter;
            case ACV_JIAOPIAN:
                filter.E(context.getResources().openRawResource(R.raw.jiaopian));
                return filter;
            case ACV_KEAI:
                filter.E(context.getResources().openRawResource(R.raw.keai));
                return filter;
            case ACV_LOMO:
                filter.E(context.getResources().openRawResource(R.raw.lomo));
                return filter;
            case ACV_MORENJIAQIANG:
                filter.E(context.getResources().openRawResource(R.raw.morenjiaqiang));
                return filter;
            case ACV_NUANXIN:
                filter.E(context.getResources().openRawResource(R.raw.nuanxin));
                return filter;
            case ACV_QINGXIN:
                filter.E(context.getResources().openRawResource(R.raw.qingxin));
                return filter;
            case ACV_RIXI:
                filter.E(context.getResources().openRawResource(R.raw.rixi));
                return filter;
            case ACV_WENNUAN:
                filter.E(context.getResources().openRawResource(R.raw.wennuan));
                return filter;
            case ACV_AIMEI:
                filter.E(context.getResources().openRawResource(R.raw.aimei));
                return filter;
            case CONTRAST:
                // Constructor arguments in this switch are fixed values. The preset previews use
                // exactly these values for the types they list.
                q_2 contrastFilter = new q_2(2.0f);
                return contrastFilter;

            case GRAYSCALE:
                h0_2 grayscaleFilter = new h0_2();
                return grayscaleFilter;

            case SEPIA:
                i1_2 sepiaFilter = new i1_2();
                return sepiaFilter;

            case SHARPEN:
                j1_2 sharpeness = new j1_2();
                sharpeness.u(2.f);
                return sharpeness;

            case SOBEL_EDGE_DETECTION:
                m1_2 sobelEdge = new m1_2();
                return sobelEdge;

            case THREE_X_THREE_CONVOLUTION:
                // Row-major 3x3 kernel of nine values: negative left column, positive right
                // column, centre row weighted double.
                u5.b_2 convolution = new u5.b_2();
                convolution.w(new float[]{
                        -1.0f, 0.0f, 1.0f,
                        -2.0f, 0.0f, 2.0f,
                        -1.0f, 0.0f, 1.0f});
                return convolution;

            case EMBOSS:
                y_2 emboss = new y_2();
                return emboss;

            case POSTERIZE:
                b1_2 posterize = new b1_2();
                return posterize;

            case FILTER_GROUP:
                // The list keeps insertion order, and d0_2 receives the members in that order.
                // Reordering them changes what is passed.
                List<c0_2> groupFilters = new LinkedList<>();
                groupFilters.add(new q_2());
                groupFilters.add(new v_2());
                groupFilters.add(new h0_2());
                return new d0_2(groupFilters);

            case GAMMA:
                e0_2 gamma = new e0_2(2.f);
                return gamma;

            case BRIGHTNESS:
                u5.g_2 brightness = new u5.g_2(1.5f);
                return brightness;

            case INVERT:
                o_2 invert = new o_2();
                return invert;

            case HUE:
                m0_2 hue = new m0_2(90.f);
                return hue;

            case PIXELATION:
                a1_2 pixel = new a1_2();
                return pixel;


            case SATURATION:
                g1_2 saturation = new g1_2(1.0f);
                return saturation;

            case EXPOSURE:
                a0_2 exposure = new a0_2(0.0f);
                return exposure;

            case HIGHLIGHT_SHADOW:
                k0_2 highlight = new k0_2(0.0f, 1.0f);
                return highlight;

            case MONOCHROME:
                // Takes a four-component float array, passed after the first argument.
                u0_2 monochrome = new u0_2(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                return monochrome;

            case OPACITY:
                y0_2 opacity = new y0_2(1.0f);
                return opacity;

            case RGB:
                d1_2 rgb = new d1_2(1.0f, 1.0f, 1.0f);
                return rgb;

            case WHITE_BALANCE:
                z1_2 balance = new z1_2(5000.0f, 0.0f);
                return balance;

            case VIGNETTE:
                // Centre point at (0.5, 0.5), with a three-component zero array and two fixed
                // floats.
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                x1_2 vignette = new x1_2(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                return vignette;

            case TONE_CURVE:
                // Uses the same s1_2 curve path as the ACV presets, with a sample curve file.
                filter.E(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return filter;

            // All blend types go through createWithLookup and can return null.
            case BLEND_COLOR_BURN:
                return createWithLookup(context, u5.m_2.class);

            case BLEND_COLOR_DODGE:
                return createWithLookup(context, n_2.class);

            case BLEND_DARKEN:
                return createWithLookup(context, s_2.class);

            case BLEND_DIFFERENCE:
                return createWithLookup(context, t_2.class);

            case BLEND_DISSOLVE:
                return createWithLookup(context, w_2.class);

            case BLEND_EXCLUSION:
                return createWithLookup(context, z_2.class);

            case BLEND_SOURCE_OVER:
                return createWithLookup(context, o1_2.class);

            case BLEND_HARD_LIGHT:
                return createWithLookup(context, i0_2.class);

            case BLEND_LIGHTEN:
                return createWithLookup(context, p0_2.class);

            case BLEND_ADD:
                return createWithLookup(context, u5.d_2.class);

            case BLEND_DIVIDE:
                return createWithLookup(context, x_2.class);

            case BLEND_MULTIPLY:
                return createWithLookup(context, v0_2.class);

            case BLEND_OVERLAY:
                return createWithLookup(context, z0_2.class);

            case BLEND_SCREEN:
                return createWithLookup(context, h1_2.class);

            case BLEND_ALPHA:
                return createWithLookup(context, u5.e_2.class);

            case BLEND_COLOR:
                return createWithLookup(context, u5.l_2.class);

            case BLEND_HUE:
                return createWithLookup(context, l0_2.class);

            case BLEND_SATURATION:
                return createWithLookup(context, f1_2.class);

            case BLEND_LUMINOSITY:
                return createWithLookup(context, s0_2.class);

            case BLEND_LINEAR_BURN:
                return createWithLookup(context, q0_2.class);

            case BLEND_SOFT_LIGHT:
                return createWithLookup(context, n1_2.class);

            case BLEND_SUBTRACT:
                return createWithLookup(context, q1_2.class);

            case BLEND_CHROMA_KEY:
                return createWithLookup(context, u5.j_2.class);

            case BLEND_NORMAL:
                return createWithLookup(context, x0_2.class);


            // Decodes its own lookup image directly, outside createWithLookup, so decode
            // exceptions propagate from here.
            case LOOKUP_AMATORKA:
                r0_2 amatorka = new r0_2();
                amatorka.u(BitmapFactory.decodeResource(
                        context.getResources(), R.mipmap.lookup_amatorka));
                return amatorka;

            // From here on, filters use no-arg constructors, so their parameters are each class's
            // defaults.
            case GAUSSIAN_BLUR:
                f0_2 gaussian = new f0_2();
                return gaussian;

            case CROSSHATCH:
                r_2 crosshatch = new r_2();
                return crosshatch;

            case BOX_BLUR:
                u5.f_2 boxBlur = new u5.f_2();
                return boxBlur;

            case CGA_COLORSPACE:
                u5.i_2 cgaColorspace = new u5.i_2();
                return cgaColorspace;

            case DILATION:
                u_2 dilation = new u_2();
                return dilation;

            case KUWAHARA:
                n0_2 kuwahara = new n0_2();
                return kuwahara;

            case RGB_DILATION:
                c1_2 rgbDilation = new c1_2();
                return rgbDilation;

            case SKETCH:
                k1_2 sketch = new k1_2();
                return sketch;

            case TOON:
                t1_2 toon = new t1_2();
                return toon;

            case SMOOTH_TOON:
                l1_2 smoothToon = new l1_2();
                return smoothToon;

            case BULGE_DISTORTION:
                u5.h_2 bulge = new u5.h_2();
                return bulge;

            case GLASS_SPHERE:
                g0_2 glassSphere = new g0_2();
                return glassSphere;

            case HAZE:
                j0_2 haze = new j0_2();
                return haze;

            case LAPLACIAN:
                o0_2 laplacian = new o0_2();
                return laplacian;

            case NON_MAXIMUM_SUPPRESSION:
                w0_2 nonMaximum = new w0_2();
                return nonMaximum;

            case SPHERE_REFRACTION:
                p1_2 sphereReFraction = new p1_2();
                return sphereReFraction;

            case SWIRL:
                r1_2 swirl = new r1_2();
                return swirl;

            case WEAK_PIXEL_INCLUSION:
                y1_2 weakPixel = new y1_2();
                return weakPixel;

            case FALSE_COLOR:
                b0_2 falseColor = new b0_2();
                return falseColor;

            case COLOR_BALANCE:
                u5.k_2 colorBalance = new u5.k_2();
                return colorBalance;

            // Reached only for an enum constant without a case above.
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }
}

/*
 * Static helpers that derive ARGB colors from an existing one. They can read or replace one HSV
 * component, replace alpha, or blend two colors channel by channel. HSV edits go through a private
 * converter that drops alpha, then put the source alpha back when converting, so opacity is kept.
 * Highlight and shadow are built from alpha replacement plus a blend against a fixed color.
 * Extending the platform Color class lets its static accessors and converters be called
 * unqualified.
 */
package com.dalnenex.dh.xfdesign.polybg;

import android.graphics.Color;

class PaintCodeColor extends Color {

    /**
     * Allocates a new array of hue, saturation and value on every call, so callers may overwrite
     * an entry; alpha is not carried.
     */
    private static float[] ColorToHSV(int color) {
        float[] outputHSV = new float[3];

        int r = red(color);
        int g = green(color);
        int b = blue(color);
        RGBToHSV(r, g, b, outputHSV);
        return outputHSV;
    }

    public static int colorByChangingHue(int color, float hue) {

        float[] HSV = ColorToHSV(color);
        // Index 0 holds hue in degrees, as filled by Color.RGBToHSV; the other entries stay as
        // computed.
        HSV[0] = hue;

        int alpha = alpha(color);
        return HSVToColor(alpha, HSV);
    }

    public static int colorByChangingSaturation(int color, float saturation) {

        float[] HSV = ColorToHSV(color);
        HSV[1] = saturation;

        int alpha = alpha(color);
        return HSVToColor(alpha, HSV);
    }

    public static int colorByChangingValue(int color, float value) {

        float[] HSV = ColorToHSV(color);
        HSV[2] = value;

        int alpha = alpha(color);
        return HSVToColor(alpha, HSV);
    }

    public static float hue(int color) {
        float[] HSV = ColorToHSV(color);
        return HSV[0];
    }

    public static float saturation(int color) {
        float[] HSV = ColorToHSV(color);
        return HSV[1];
    }

    public static float brightness(int color) {
        float[] HSV = ColorToHSV(color);
        return HSV[2];
    }

    public static int colorByChangingAlpha(int color, int alpha) {

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha, red, green, blue);
    }

    public static int colorByBlendingColors(int color1, float ratio, int color2) {

        // ratio weights color2: 0 returns color1 and 1 returns color2. For green 40 and 240 at
        // ratio 0.5, 40*0.5 + 240*0.5 = 140. The int cast truncates, so 255 and 0 at 0.5 give 127.
        float delta = 1 - ratio;
        int alpha1 = Color.alpha(color1);
        int alpha2 = Color.alpha(color2);
        int alpha = (int) (alpha1 * delta + alpha2 * ratio);

        int red1 = Color.red(color1);
        int red2 = Color.red(color2);
        int red = (int) (red1 * delta + red2 * ratio);

        int green1 = Color.green(color1);
        int green2 = Color.green(color2);
        int green = (int) (green1 * delta + green2 * ratio);

        int blue1 = Color.blue(color1);
        int blue2 = Color.blue(color2);
        int blue = (int) (blue1 * delta + blue2 * ratio);

        return Color.argb(alpha, red, green, blue);
    }

    public static int colorByApplyingHighlight(int color, float ratio) {

        int color1 = -1;
        int alpha = Color.alpha(color);
        // The fixed color takes the input's alpha, so both blend inputs share one alpha and the
        // ratio mainly moves red, green and blue.
        int color2 = colorByChangingAlpha(color1, alpha);

        return colorByBlendingColors(color, ratio, color2);
    }

    public static int colorByApplyingShadow(int color, float ratio) {

        int color1 = -16777216;
        int alpha = Color.alpha(color);
        int color2 = colorByChangingAlpha(color1, alpha);

        return colorByBlendingColors(color, ratio, color2);
    }
}

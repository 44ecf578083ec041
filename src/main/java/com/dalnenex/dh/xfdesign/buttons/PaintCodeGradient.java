/*
 * Holds colors with matching stop positions and builds clamped linear or radial shaders from them.
 * The constructor spreads positions evenly when none are given. RadialGradient takes a single
 * center and radius, so the radial builder uses one center and rescales the stops into the band
 * between the two radii.
 */
package com.dalnenex.dh.xfdesign.buttons;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Arrays;

class PaintCodeGradient {

    private int[] colors;
    private float[] positions;

    public PaintCodeGradient(int[] colors, float[] positions) {

        // Stop c becomes c/(count-1): three colors give 0, 0.5, 1, and one color gives 0/0, which
        // is NaN.
        if (positions == null) {
            int count = colors.length;
            positions = new float[count];
            for (int c = 0; c < count; c++) {
                positions[c] = c / ((float) count - 1);
            }
        }

        this.colors = colors;
        this.positions = positions;
    }

    public LinearGradient linearGradient(float startX, float startY, float endX, float endY) {
        return new LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP);
    }

    public RadialGradient radialGradient(float startX, float startY, float startRadius, float endX, float endY, float endRadius) {

        int count = colors.length;
        float[] stops = new float[count];

        if (startRadius > endRadius) {

            // The start circle is the outer one, so colors are reversed. With startRadius 100 and
            // endRadius 25, the last color sits at 0.25 and the first at 1.
            float ratio = endRadius / startRadius;
            float weight = 1 - ratio;

            int[] reverseColors = new int[count];
            for (int c = 0; c < count; c++) {
                int index = count - c - 1;
                reverseColors[c] = this.colors[index];
                stops[c] = ratio + weight * (1 - positions[index]);
            }

            return new RadialGradient(endX, endY, startRadius, reverseColors, stops, Shader.TileMode.CLAMP);
        }
        else {

            // Stops are squeezed into [ratio, 1]. With startRadius 20 and endRadius 80, positions
            // 0, 0.5, 1 map to 0.25, 0.625, 1, and CLAMP fills the inner disc with the first
            // color.
            float ratio = startRadius / endRadius;
            float weight = 1 - ratio;

            for (int c = 0; c < count; c++) {
                stops[c] = ratio + weight * positions[c];
            }

            return new RadialGradient(startX, startY, endRadius, colors, stops, Shader.TileMode.CLAMP);
        }
    }

    @Override
    public boolean equals(Object other) {

        if (!(other instanceof PaintCodeGradient)) {
            return false;
        }

        PaintCodeGradient gradient = (PaintCodeGradient) other;

        return Arrays.equals(this.colors, gradient.colors)
                && Arrays.equals(this.positions, gradient.positions);
    }
}

package app.callbacks;

import java.util.List;

/**
 * A gradient's color stops: the colors and, for each, its offset between 0 and 1.
 */
public final class CardViewHolder {
    public final Object colors;
    public final Object positions;

    /** One stop per item, in the order the items were read. */
    public CardViewHolder(List<Integer> colorList, List<Float> offsetList) {
        int count = colorList.size();
        int[] colorArray = new int[count];
        float[] offsetArray = new float[count];
        for (int i = 0; i < count; i++) {
            colorArray[i] = colorList.get(i);
            offsetArray[i] = offsetList.get(i);
        }
        this.colors = colorArray;
        this.positions = offsetArray;
    }

    /** Start and end color at 0 and 1. */
    public CardViewHolder(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.positions = new float[]{0.0f, 1.0f};
    }

    /** Start, center and end color at 0, 0.5 and 1. */
    public CardViewHolder(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }
}

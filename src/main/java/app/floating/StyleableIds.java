/*
 * Static int arrays of attribute resource ids, shared by reference, so a write through one caller
 * is seen by all.
 */
package app.floating;

// Styleable attribute id arrays.
public final class StyleableIds {

    public static final int[] floatViewStyleable = new int[]{
        2130969309
    };

    public static final int[] floatViewAttrs = new int[]{
        2130968806,
        2130968807,
        2130969568,
        2130970204,
        2130970205,
        2130970206
    };

}

/*
 * Holds table cell padding and border thickness; thickness -1 uses paint stroke width.
 */
package app.markdown;

public final class CellStyle {
    public int padding;
    public int thickness;

    public CellStyle(int padding, int thickness) {
        this.padding = padding;
        this.thickness = thickness;
    }

    public CellStyle() {}
}

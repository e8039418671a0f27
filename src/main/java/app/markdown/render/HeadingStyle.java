/*
 * Immutable heading padding and margins, copied field by field from a HeadingStyleBuilder, plus
 * six relative heading text sizes running from 2.0 down to 0.67.
 */
package app.markdown.render;

/**
 * To style the header block element 标准md标题
 */
public final class HeadingStyle
{

	public static final float[] HEADING_SCALES = new float[] {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};

	public final int startPadding;
	public final int endPadding;
	public final int topMargin;
	public final int bottomMargin;
	public final int leftMargin;
	public final int rightMargin;

	/**
	 * The int values are copied, so later changes to the builder leave a built style unchanged.
	 */
	public HeadingStyle(HeadingStyleBuilder builder) {
		super();
		this.leftMargin = builder.leftMargin;
		this.topMargin = builder.topMargin;
		this.rightMargin = builder.rightMargin;
		this.bottomMargin = builder.bottomMargin;
		this.startPadding = builder.startPadding;
		this.endPadding = builder.endPadding;
	}
}

/*
 * Mutable fields, all zero by default, set directly by callers and read by the HeadingStyle
 * constructor.
 */
package app.markdown.render;

/**
 * A builder for HeadingStyle
 */
public final class HeadingStyleBuilder
{

	public int startPadding=0;
	public int endPadding=0;
	public int topMargin=0;
	public int bottomMargin=0;
	public int leftMargin=0;
	public int rightMargin=0;

	public HeadingStyleBuilder() {}

}

/*
 * Named Prop keys for render-time values; appendBlockText in MarkdownPlugin stores a block's tag
 * under CODE_BLOCK_INFO. Each key comes from Prop.of with its own name string and is created once
 * at class load.
 */
package app.markdown.render;

import io.noties.markwon.Prop;

public abstract class MarkdownProps
{
    public static final Prop LIST_ITEM_TYPE = Prop.of("list-item-type");
    public static final Prop BULLET_LIST_ITEM_LEVEL = Prop.of("bullet-list-item-level");
    public static final Prop ORDERED_LIST_ITEM_NUMBER = Prop.of("ordered-list-item-number");
    public static final Prop HEADING_LEVEL = Prop.of("heading-level");
    public static final Prop LINK_DESTINATION = Prop.of("link-destination");
    public static final Prop PARAGRAPH_IS_IN_TIGHT_LIST = Prop.of("paragraph-is-in-tight-list");
    public static final Prop CODE_BLOCK_INFO = Prop.of("code-block-info");
}

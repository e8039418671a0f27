package app.markdown.render;

import markup.RenderProp;

/**
 * Shared keys for values stored in the render props. appendBlockText sets CODE_BLOCK_INFO to the
 * block tag before spans are applied.
 */
public abstract class MarkdownProps
{
    public static final RenderProp LIST_ITEM_TYPE = new RenderProp("list-item-type");
    public static final RenderProp BULLET_LIST_ITEM_LEVEL = new RenderProp("bullet-list-item-level");
    public static final RenderProp ORDERED_LIST_ITEM_NUMBER = new RenderProp("ordered-list-item-number");
    public static final RenderProp HEADING_LEVEL = new RenderProp("heading-level");
    public static final RenderProp LINK_DESTINATION = new RenderProp("link-destination");
    public static final RenderProp PARAGRAPH_IS_IN_TIGHT_LIST = new RenderProp("paragraph-is-in-tight-list");
    public static final RenderProp CODE_BLOCK_INFO = new RenderProp("code-block-info");
}

/*
 * Renders three groups of HTML tags into styled text, chosen by a kind code: blockquote for 0, ol
 * and ul for 1, and u and ins for any other value. supportedTags and render switch on the same
 * kind, so each instance handles only its own group. Rendering visits a block tag's children first
 * and then sets spans over the tag's start–end range. Spans come from the factory the render
 * configuration registers for the matching markdown node, or an UnderlineSpan is created directly.
 * When no factory is registered, the text stays but gets no styling.
 */
package app.markdown2;

import android.text.style.UnderlineSpan;

import app.markdown.render.MarkdownProps;

import com.bumptech.glide.f;
import com.bumptech.glide.i_2;

import html.BlockTag;
import html.HtmlTagHandler;
import html.Tag;

import io.noties.markwon.core.CoreProps$ListItemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import nodes.BlockQuoteNode;
import nodes.ListItemNode;

import rendering.RenderConfiguration;
import rendering.SpanFactory;
import rendering.SpannableBuilder;
import rendering.Visitor;

import traversal.SpanVisitor;

public final class BlockTagHandler extends HtmlTagHandler {
    /**
     * Fixed at construction; it decides both the tags claimed and the branch render takes.
     */
    public final int kind;

    @Override
    public final Collection supportedTags() {
        switch (this.kind) {
            case 0:
                return Collections.singleton("blockquote");
            case 1:
                return Arrays.asList(new String[]{"ol", "ul"});
            default:
                return Arrays.asList(new String[]{"u", "ins"});
        }
    }

    public BlockTagHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void render(Visitor visitor, f renderer, Tag tag) {
        switch (this.kind) {
            case 0:
                // Only block tags have children to visit; an inline tag simply gets the span over
                // its range.
                if (tag.isBlock()) {
                    HtmlTagHandler.visitChildren(visitor, renderer, tag.getAsBlock());
                }
                SpanVisitor spanVisitor = (SpanVisitor) visitor;
                SpanFactory quoteFactory = ((RenderConfiguration) spanVisitor.configuration).spanFactories.get(BlockQuoteNode.class);
                // Without a factory registered for BlockQuoteNode, the quoted text is kept but
                // gets no quote span.
                if (quoteFactory != null) {
                    SpannableBuilder.setSpans((SpannableBuilder) spanVisitor.builder, quoteFactory.getSpans((RenderConfiguration) spanVisitor.configuration, (i_2) spanVisitor.renderProps), tag.start, tag.end);
                    return;
                }
                return;
            case 1:
                // Only block tags are handled here; for an inline ol or ul, neither its children
                // nor any spans are rendered.
                if (tag.isBlock()) {
                    BlockTag block = tag.getAsBlock();
                    boolean ordered = "ol".equals(block.name);
                    boolean unordered = "ul".equals(block.name);
                    if (ordered || unordered) {
                        SpanVisitor listVisitor = (SpanVisitor) visitor;
                        RenderConfiguration listConfiguration = (RenderConfiguration) listVisitor.configuration;
                        i_2 props = (i_2) listVisitor.renderProps;
                        SpanFactory itemFactory = listConfiguration.spanFactories.get(ListItemNode.class);
                        // Nesting depth: number of enclosing lists
                        int level = 0;
                        BlockTag ancestor = block;
                        // Climbs parent links to the root and counts only the ancestors. A ul
                        // inside an li of an ol gets level 1, while a top-level list gets 0.
                        while (true) {
                            ancestor = ancestor.parent;
                            if (ancestor == null) {
                                break;
                            }
                            String str = ancestor.name;
                            if ("ul".equals(str) || "ol".equals(str)) {
                                level++;
                            }
                        }
                        ArrayList arrayList = block.children;
                        // Numbering starts at 1 and advances only for li children of an ordered
                        // list with a registered factory. An ol with three li items yields 1, 2
                        // and 3.
                        int number = 1;
                        // A null children list counts as empty. Each child is cast to BlockTag and
                        // visited, even when it is not an li.
                        for (Object child : arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList)) {
                            BlockTag item = (BlockTag) child;
                            HtmlTagHandler.visitChildren(visitor, renderer, item);
                            if (itemFactory != null && "li".equals(item.name)) {
                                // The same render-props object serves every item, so type and
                                // number are overwritten just before each getSpans call reads
                                // them.
                                MarkdownProps.LIST_ITEM_TYPE.set(props, ordered ? CoreProps$ListItemType.ORDERED : CoreProps$ListItemType.BULLET);
                                if (ordered) {
                                    MarkdownProps.ORDERED_LIST_ITEM_NUMBER.set(props, Integer.valueOf(number));
                                    number++;
                                } else {
                                    MarkdownProps.BULLET_LIST_ITEM_LEVEL.set(props, level);
                                }
                                // Each item's span covers only that li's own range, not the whole
                                // list.
                                SpannableBuilder.setSpans((SpannableBuilder) listVisitor.builder, itemFactory.getSpans((RenderConfiguration) listVisitor.configuration, props), item.start, item.end);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (tag.isBlock()) {
                    HtmlTagHandler.visitChildren(visitor, renderer, tag.getAsBlock());
                }
                // Underlining needs no registered factory; a fresh UnderlineSpan is set on every
                // render.
                SpannableBuilder.setSpans((SpannableBuilder) ((SpanVisitor) visitor).builder, new UnderlineSpan(), tag.start, tag.end);
                return;
        }
    }
}

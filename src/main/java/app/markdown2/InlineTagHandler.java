/*
 * Renders inline and heading HTML tags into styled text. A kind code picks the tag group: emphasis
 * tags, h1–h6, img, a, bold tags, sub, or sup for any value above 5. render first visits a block
 * tag's children, then builds one span object for the kind. Most kinds ask the render
 * configuration for the factory of the matching markdown node, after writing any needed values
 * into the shared render props. Sub and sup build a ScriptSpan directly. The span is set over the
 * tag's start–end range only when one was produced, so a missing factory or missing attribute
 * leaves plain text.
 */
package app.markdown2;

import android.text.TextUtils;

import app.markdown.render.MarkdownProps;

import com.bumptech.glide.f;
import com.bumptech.glide.i_2;

import css.SizeParser;
import css.StyleProperty;

import html.HtmlTagHandler;
import html.InlineStyle;
import html.InlineStyleIterator;
import html.Tag;

import image.Dimension;
import image.DrawableScheduler;
import image.ImageSize;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import nodes.EmphasisNode;
import nodes.HeadingNode;
import nodes.ImageNode;
import nodes.LinkNode;
import nodes.StrongEmphasisNode;

import rendering.RenderConfiguration;
import rendering.SpanFactory;
import rendering.SpannableBuilder;
import rendering.Visitor;

import textspans.ScriptSpan;

import traversal.SpanVisitor;

public final class InlineTagHandler extends HtmlTagHandler {
    /**
     * Chosen at construction and used by both supportedTags and render, so the claimed tags and
     * the styling always match.
     */
    public final int kind;

    @Override
    public final Collection supportedTags() {
        int i = this.kind;
        String str = "sub";
        switch (i) {
            case 0:
                return Arrays.asList(new String[]{"i", "em", "cite", "dfn"});
            case 1:
                return Arrays.asList(new String[]{"h1", "h2", "h3", "h4", "h5", "h6"});
            case 2:
                return Collections.singleton("img");
            case 3:
                return Collections.singleton("a");
            case 4:
                return Arrays.asList(new String[]{"b", "strong"});
            case 5:
                return Collections.singleton(str);
            default:
                return Collections.singleton("sup");
        }
    }

    public InlineTagHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the image variant, kind 2. Sizes are parsed through the static
     * SizeParser.parseDimension.
     */
    public InlineTagHandler(SizeParser sizeParser) {
        this.kind = 2;
    }

    @Override
    public final void render(Visitor visitor, f renderer, Tag tag) {
        // Holds the span or spans to apply; null means the tag adds no styling.
        Object obj;
        if (tag.isBlock()) {
            HtmlTagHandler.visitChildren(visitor, renderer, tag.getAsBlock());
        }
        SpanVisitor spanVisitor = (SpanVisitor) visitor;
        RenderConfiguration configuration = (RenderConfiguration) spanVisitor.configuration;
        i_2 props = (i_2) spanVisitor.renderProps;
        // level and inRange are used only by the heading branch.
        int level = 0;
        boolean inRange = false;
        switch (this.kind) {
            case 0:
                SpanFactory emphasisFactory = configuration.spanFactories.get(EmphasisNode.class);
                if (emphasisFactory != null) {
                    obj = emphasisFactory.getSpans(configuration, props);
                    break;
                } else {
                    obj = null;
                    break;
                }
            case 1:
                SpanFactory headingFactory = configuration.spanFactories.get(HeadingNode.class);
                if (headingFactory != null) {
                    try {
                        // For "h3", substring(1) gives "3" and so level 3. A non-numeric suffix
                        // throws, is caught and leaves level at 0, so no heading span is made.
                        level = Integer.parseInt(tag.name.substring(1));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Levels outside 1–6, such as 7 from "h7", produce no span.
                    if (level >= 1 && level <= 6) {
                        inRange = true;
                    }
                    if (inRange) {
                        // The level must sit in the shared props before getSpans, because the
                        // factory reads it from there.
                        MarkdownProps.HEADING_LEVEL.set(props, Integer.valueOf(level));
                        obj = headingFactory.getSpans(configuration, props);
                        break;
                    } else {
                        obj = null;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            case 2:
                String source = (String) tag.attributes().get("src");
                // A missing or empty src gives no image span, while any children rendered above
                // remain.
                if (!TextUtils.isEmpty(source)) {
                    SpanFactory imageFactory = configuration.spanFactories.get(ImageNode.class);
                    if (imageFactory != null) {
                        // getClass throws NullPointerException if the configuration has no size
                        // resolver, so an image tag fails fast in that case.
                        configuration.sizeResolver.getClass();
                        Map attributes = tag.attributes();
                        Dimension width = null;
                        Dimension height = null;
                        String style = (String) attributes.get("style");
                        // Sizes from the inline style win over the width and height attributes
                        if (!TextUtils.isEmpty(style)) {
                            InlineStyleIterator iterator = new InlineStyleIterator(new InlineStyle(style, 0));
                            // A later declaration overrides an earlier one until both sizes are
                            // known. Once width and height are both set, the loop stops and later
                            // declarations are ignored.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                StyleProperty property = (StyleProperty) iterator.next();
                                String name = (String) property.name;
                                if ("width".equals(name)) {
                                    width = SizeParser.parseDimension((String) property.value);
                                } else if ("height".equals(name)) {
                                    height = SizeParser.parseDimension((String) property.value);
                                }
                                if (width != null && height != null) {
                                    break;
                                }
                            }
                        }
                        ImageSize size;
                        // Missing sizes are filled from the attributes one by one. Style
                        // "width:100px" with height="50" takes width from the style and height
                        // from the attribute.
                        if (width != null && height != null) {
                            size = new ImageSize(width, height);
                        } else {
                            if (width == null) {
                                width = SizeParser.parseDimension((String) attributes.get("width"));
                            }
                            if (height == null) {
                                height = SizeParser.parseDimension((String) attributes.get("height"));
                            }
                            // size stays null only when no width or height appears anywhere; a
                            // single known dimension still yields an ImageSize with the other one
                            // null.
                            if (width == null && height == null) {
                                size = null;
                            } else {
                                size = new ImageSize(width, height);
                            }
                        }
                        DrawableScheduler.SOURCE.set(props, source);
                        DrawableScheduler.SIZE.set(props, size);
                        // Source, size and a false link flag go into the props for the image
                        // factory to read.
                        DrawableScheduler.IS_LINK.set(props, Boolean.FALSE);
                        obj = imageFactory.getSpans(configuration, props);
                        break;
                    } else {
                        obj = null;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            case 3:
                String href = (String) tag.attributes().get("href");
                // An a tag without an href, or with an empty one, gets no link span.
                if (!TextUtils.isEmpty(href)) {
                    SpanFactory linkFactory = configuration.spanFactories.get(LinkNode.class);
                    if (linkFactory != null) {
                        // The destination is written into the shared props just before the link
                        // factory reads it.
                        MarkdownProps.LINK_DESTINATION.set(props, href);
                        obj = linkFactory.getSpans(configuration, props);
                        break;
                    } else {
                        obj = null;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            case 4:
                SpanFactory strongFactory = configuration.spanFactories.get(StrongEmphasisNode.class);
                if (strongFactory != null) {
                    obj = strongFactory.getSpans(configuration, props);
                    break;
                } else {
                    obj = null;
                    break;
                }
            case 5:
                // Sub and sup get ScriptSpan directly, built with 2 and 3 respectively, with no
                // factory lookup.
                obj = new ScriptSpan(2);
                break;
            default:
                obj = new ScriptSpan(3);
                break;
        }
        // A null result leaves the range unstyled.
        if (obj != null) {
            SpannableBuilder.setSpans((SpannableBuilder) spanVisitor.builder, obj, tag.start, tag.end);
        }
    }
}

/*
 * One plugin class that acts as three render plugins, picked by the constructor: kind 0 handles
 * core nodes and link clicks, kind 1 adds tables, and kind 2 adds image drawables. Each override
 * switches on kind, and the parser, configuration, render and visitor hooks fall back to
 * AbstractRenderPlugin for kinds they don't handle. The payload holds per-kind state: a
 * DrawableLoader, a TableRenderState shared by all table visitors, or an empty list. Around each
 * text change, beforeSetText detaches schedulers from the outgoing text and afterSetText attaches
 * fresh ones to the new spans.
 */
package app.markdown.render;

import scheduling.ScheduledTextHolder;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.widget.TextView;

import app.markdown.AttachStateListener;
import app.markdown.CellStyle;
import rendering.CoreNodeVisitor;
import app.markdown.DeferredTask;
import rendering.TableNodeVisitor;
import rendering.TableRenderState;
import app.markdown.TableRowSpan;

import spans.OrderedListItemSpan;
import spans.ViewSpan;

import com.bumptech.glide.i_2;

import corevisit.TextNodeVisitor;

import drawables.DrawableScheduler;
import drawables.DrawableSpan;
import drawables.InvalidateCallback;
import drawables.SpanDrawable;

import imageloading.DrawableLoader;
import imagesource.ImageSource;

import app.markdown.spans.SpanFactory;

import io.noties.markwon.ext.tables.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import markup.AbstractRenderPlugin;
import markup.ConfigBuilder;
import markup.SpanFactoryRegistry;
import markup.StyledTextBuilder;
import markup.VisitorRegistry;

import parsing.ParserBuilder;

import syntax.BlockNode;
import syntax.BlockQuoteNode;
import syntax.BulletListNode;
import syntax.EmphasisNode;
import syntax.FencedCodeNode;
import syntax.HardBreakNode;
import syntax.HeadingNode;
import syntax.ImageNode;
import syntax.IndentedCodeNode;
import syntax.InlineCodeNode;
import syntax.LinkNode;
import syntax.ListItemNode;
import syntax.OrderedListNode;
import syntax.ParagraphNode;
import syntax.SoftBreakNode;
import syntax.StrongEmphasisNode;
import syntax.SyntaxNode;
import syntax.TextNode;
import syntax.ThematicBreakNode;

import tablenodes.TableBlockNode;
import tablenodes.TableBodyNode;
import tablenodes.TableCellNode;
import tablenodes.TableHeadNode;
import tablenodes.TableRowNode;
import tablenodes.TableSyntaxExtension;

import tableparse.TableBlockParserFactory;

import visiting.RenderVisitor;

public final class MarkdownPlugin extends AbstractRenderPlugin {

    /**
     * Selects the branch in every switch below: 0 core, 1 tables, 2 images; it is final and set
     * only by the constructors.
     */
    public final int kind;
    /**
     * Per-kind state, cast back to its concrete type at each use, so it must match kind.
     */
    public final Object payload;

    /**
     * Image variant: the DrawableLoader built here is handed to the ConfigBuilder in
     * configureConfiguration.
     */
    public MarkdownPlugin(ImageSource destinationIconStyle) {
        this.kind = 2;
        payload = new DrawableLoader(destinationIconStyle);
    }

    public MarkdownPlugin() {
        this.kind = 0;
        payload = new ArrayList(0);
    }

    /**
     * Table variant: one TableRenderState is shared by the four TableNodeVisitors and cleared in
     * beforeRender.
     */
    public MarkdownPlugin(CellStyle cellStyle) {
        this.kind = 1;
        payload = new TableRenderState(cellStyle);
    }

    @Override
    public final void afterSetText(TextView textView) {
        switch (this.kind) {
            case 0:
                // Installs LinkMovementMethod only when no movement method is set, so one the
                // caller already chose is kept.
                MovementMethod movementMethod = textView.getMovementMethod();
                if (movementMethod == null) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                return;
            case 1:
                CharSequence text = textView.getText();
                TableRowSpan[] tableRowSpanArr = null;
                // Spans are looked up only for non-empty Spanned text; a plain String leaves the
                // array null and nothing is scheduled.
                if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
                    tableRowSpanArr = (TableRowSpan[]) ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
                }
                if (tableRowSpanArr != null && tableRowSpanArr.length > 0) {
                    // The view tag records that an attach-state listener was added, so repeated
                    // setText calls add at most one listener per TextView.
                    if (textView.getTag(R.id.markwon_tables_scheduler) == null) {
                        AttachStateListener attachStateListener = new AttachStateListener(textView, 0);
                        textView.addOnAttachStateChangeListener(attachStateListener);
                        textView.setTag(R.id.markwon_tables_scheduler, attachStateListener);
                    }
                    // A fresh ScheduledTextHolder goes to every row span of this text;
                    // beforeSetText sets these fields back to null before the next text replaces
                    // it.
                    ScheduledTextHolder scheduledTextHolder = new ScheduledTextHolder(textView);
                    for (TableRowSpan tableRowSpan : tableRowSpanArr) {
                        tableRowSpan.scheduler = scheduledTextHolder;
                    }
                    return;
                }
                return;
            default:
                // Kind 2 compares the text's hashCode with the one saved in a view tag and does
                // nothing when they match, so setting equal text again does not attach callbacks a
                // second time.
                int hashCodeTag = io.noties.markwon.R.id.markwon_drawables_scheduler_last_text_hashcode;
                Integer lastHashCode = (Integer) textView.getTag(hashCodeTag);
                int hashCode = textView.getText().hashCode();
                if (lastHashCode == null || lastHashCode.intValue() != hashCode) {
                    textView.setTag(hashCodeTag, Integer.valueOf(hashCode));
                    DrawableSpan[] drawableSpanArr = (DrawableSpan[]) DrawableScheduler.findSpans(textView);
                    if (drawableSpanArr != null && drawableSpanArr.length > 0) {
                        // Same one-listener-per-view guard as the table branch, under a separate
                        // tag.
                        if (textView.getTag(io.noties.markwon.R.id.markwon_drawables_scheduler) == null) {
                            AttachStateListener attachStateListener2 = new AttachStateListener(textView, 1);
                            textView.addOnAttachStateChangeListener(attachStateListener2);
                            textView.setTag(io.noties.markwon.R.id.markwon_drawables_scheduler, attachStateListener2);
                        }
                        // All drawables of this text share one DeferredTask, while each gets its
                        // own InvalidateCallback holding the bounds the drawable has at this
                        // moment.
                        DeferredTask deferredTask = new DeferredTask(textView, 2);
                        for (DrawableSpan drawableSpan : drawableSpanArr) {
                            SpanDrawable spanDrawable = drawableSpan.drawable;
                            spanDrawable.attachCallback(new InvalidateCallback(textView, deferredTask, spanDrawable.getBounds()));
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeSetText(TextView textView, Spanned spanned) {
        switch (this.kind) {
            case 0:
                Spanned spanned2 = spanned;
                // Measures each ordered-list number with the TextView's paint and rounds to the
                // nearest pixel: a 13.4px label gives (int) 13.9 = 13, a 13.6px label gives 14.
                OrderedListItemSpan[] orderedListItemSpanArr = (OrderedListItemSpan[]) spanned2.getSpans(0, spanned2.length(), OrderedListItemSpan.class);
                if (orderedListItemSpanArr != null) {
                    Paint paint = textView.getPaint();
                    int length = orderedListItemSpanArr.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        OrderedListItemSpan orderedListItemSpan = orderedListItemSpanArr[i2];
                        orderedListItemSpan.numberWidth = (int) (paint.measureText(orderedListItemSpan.numberText) + 0.5f);
                    }
                }
                // The cast requires the incoming Spanned to be a Spannable; any other Spanned
                // throws ClassCastException here.
                Spannable spannable = (Spannable) spanned;
                // Old ViewSpans are removed first so the text ends up with exactly one, bound to
                // this TextView and covering the whole text.
                ViewSpan[] viewSpanArr = (ViewSpan[]) spannable.getSpans(0, spannable.length(), ViewSpan.class);
                if (viewSpanArr != null) {
                    int length2 = viewSpanArr.length;
                    int i = 0;
                    while (i < length2) {
                        spannable.removeSpan(viewSpanArr[i]);
                        i++;
                    }
                }
                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the span widens when text is
                // inserted at either end.
                spannable.setSpan(new ViewSpan(textView), 0, spannable.length(), 18);
                return;
            case 1:
                // Reads the TextView's current, outgoing text rather than the incoming spanned,
                // and detaches its row spans from their scheduler before the replacement arrives.
                CharSequence text = textView.getText();
                TableRowSpan[] tableRowSpanArr = null;
                if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
                    tableRowSpanArr = (TableRowSpan[]) ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
                }
                if (tableRowSpanArr != null && tableRowSpanArr.length > 0) {
                    for (TableRowSpan tableRowSpan : tableRowSpanArr) {
                        tableRowSpan.scheduler = null;
                    }
                    return;
                }
                return;
            default:
                // Kind 2 passes the TextView to DrawableScheduler.unschedule before the new text
                // is set.
                DrawableScheduler.unschedule(textView);
                return;
        }
    }

    @Override
    public void configureConfiguration(ConfigBuilder builder) {
        switch (this.kind) {
            case 2:
                // Only the image kind replaces the drawable loader; kinds 0 and 1 keep the base
                // configuration.
                builder.drawableLoader = (DrawableLoader) payload;
                return;
            default:
                super.configureConfiguration(builder);
                return;
        }
    }

    @Override
    public void configureParser(ParserBuilder builder) {
        switch (this.kind) {
            case 1:
                // Iterating a one-element set adds exactly one TableBlockParserFactory(0) to the
                // builder's block parser factories.
                Iterable singleton = Collections.singleton(new TableSyntaxExtension());
                if (singleton != null) {
                    Iterator it = singleton.iterator();
                    while (it.hasNext()) {
                        TableSyntaxExtension extension = (TableSyntaxExtension) it.next();
                        if (extension instanceof TableSyntaxExtension) {
                            builder.blockParserFactories.add(new TableBlockParserFactory(0));
                        }
                    }
                    return;
                }
                throw new NullPointerException("extensions must not be null");
            default:
                super.configureParser(builder);
                return;
        }
    }

    @Override
    public void beforeRender(SyntaxNode props) {
        switch (this.kind) {
            case 1:
                // Clears the shared table state at the start of rendering, so a pending row,
                // header flag or row count left by the previous document does not carry into the
                // next.
                TableRenderState state = (TableRenderState) payload;
                state.pendingRow = null;
                state.headerRow = false;
                state.rowCount = 0;
                return;
            default:
                super.beforeRender(props);
                return;
        }
    }

    /**
     * Writes a block: a non-breaking space and newline, the text with its spans, then after
     * ensureNewLine a closing non-breaking space. blockTag is stored under CODE_BLOCK_INFO before
     * the node's spans are applied from start and the block is finished, so span factories run
     * with the tag already set.
     */
    public static void appendBlockText(RenderVisitor visitor, String blockTag, String text, BlockNode node) {
        visitor.ensureNewLine();
        int start = visitor.length();
        StyledTextBuilder builder = (StyledTextBuilder) visitor.builder;
        StringBuilder sb = builder.text;
        sb.append('\u00a0');
        sb.append('\n');
        // sb.length() is taken before text is appended, which is the offset where text begins: if
        // sb held 10 chars, the two markers make it 12 and spans are copied from offset 12.
        builder.copySpans(sb.length(), text);
        sb.append(text);
        visitor.ensureNewLine();
        builder.append('\u00a0');
        MarkdownProps.CODE_BLOCK_INFO.set((i_2) visitor.props, blockTag);
        // start was read before the opening non-breaking space, so the node's spans include both
        // marker characters.
        visitor.setSpansForNode(node, start);
        visitor.finishBlock(node);
    }

    @Override
    public void configureVisitor(VisitorRegistry builder) {
        switch (this.kind) {
            case 0:
                // TextNodeVisitor gets this plugin and code 2; every other node class gets a
                // CoreNodeVisitor with its own code, except bullet and ordered lists, which both
                // get code 15.
                TextNodeVisitor textNodeVisitor = new TextNodeVisitor(this, 2);
                i_2 registry = (i_2) builder;
                registry.a(TextNode.class, textNodeVisitor);
                registry.a(StrongEmphasisNode.class, new CoreNodeVisitor(7));
                registry.a(EmphasisNode.class, new CoreNodeVisitor(8));
                registry.a(BlockQuoteNode.class, new CoreNodeVisitor(9));
                registry.a(InlineCodeNode.class, new CoreNodeVisitor(10));
                registry.a(FencedCodeNode.class, new CoreNodeVisitor(11));
                registry.a(IndentedCodeNode.class, new CoreNodeVisitor(12));
                registry.a(ImageNode.class, new CoreNodeVisitor(13));
                registry.a(BulletListNode.class, new CoreNodeVisitor(15));
                registry.a(OrderedListNode.class, new CoreNodeVisitor(15));
                registry.a(ListItemNode.class, new CoreNodeVisitor(14));
                registry.a(ThematicBreakNode.class, new CoreNodeVisitor(1));
                registry.a(HeadingNode.class, new CoreNodeVisitor(2));
                registry.a(SoftBreakNode.class, new CoreNodeVisitor(3));
                registry.a(HardBreakNode.class, new CoreNodeVisitor(4));
                registry.a(ParagraphNode.class, new CoreNodeVisitor(5));
                registry.a(LinkNode.class, new CoreNodeVisitor(6));
                return;
            case 1:
                TableRenderState state = (TableRenderState) payload;
                // TableBlockNode gets CoreNodeVisitor(0), while the body, row, head and cell
                // visitors all share the payload TableRenderState, so rows and the header flag
                // built by one are seen by the others.
                CoreNodeVisitor tableBlockVisitor = new CoreNodeVisitor(0);
                i_2 tableRegistry = (i_2) builder;
                tableRegistry.a(TableBlockNode.class, tableBlockVisitor);
                tableRegistry.a(TableBodyNode.class, new TableNodeVisitor(state, 3));
                tableRegistry.a(TableRowNode.class, new TableNodeVisitor(state, 2));
                tableRegistry.a(TableHeadNode.class, new TableNodeVisitor(state, 1));
                tableRegistry.a(TableCellNode.class, new TableNodeVisitor(state, 0));
                return;
            default:
                super.configureVisitor(builder);
                return;
        }
    }

    @Override
    public void configureSpansFactory(SpanFactoryRegistry builder) {
        switch (this.kind) {
            case 0:
                // Fenced and indented code blocks share one SpanFactory(1) instance; ImageNode
                // gets no factory in kind 0.
                SpanFactory spanFactory = new SpanFactory(1);
                SpanFactory spanFactory2 = new SpanFactory(7);
                i_2 registry = (i_2) builder;
                registry.b(StrongEmphasisNode.class, spanFactory2);
                registry.b(EmphasisNode.class, new SpanFactory(3));
                registry.b(BlockQuoteNode.class, new SpanFactory(0));
                registry.b(InlineCodeNode.class, new SpanFactory(2));
                registry.b(FencedCodeNode.class, spanFactory);
                registry.b(IndentedCodeNode.class, spanFactory);
                registry.b(ListItemNode.class, new SpanFactory(6));
                registry.b(HeadingNode.class, new SpanFactory(4));
                registry.b(LinkNode.class, new SpanFactory(5));
                registry.b(ThematicBreakNode.class, new SpanFactory(8));
                return;
            // The image kind adds only the ImageNode factory; kind 1 reaches default, which adds
            // nothing and does not call super.
            case 2:
                ((i_2) builder).b(ImageNode.class, new SpanFactory(9));
                return;
            default:
                return;
        }
    }
}

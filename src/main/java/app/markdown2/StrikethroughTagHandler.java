/*
 * Renders s and del tags as struck-through text. A static check at class load records whether the
 * commonmark strikethrough extension is on the classpath. If it is, spans come from the factory
 * registered for its Strikethrough node; if not, a platform StrikethroughSpan is set directly. As
 * with the other tag handlers, a block tag's children are rendered before the span covers the
 * tag's start–end range.
 */
package app.markdown2;

import android.text.style.StrikethroughSpan;

import com.bumptech.glide.f;
import com.bumptech.glide.i_2;

import html.HtmlTagHandler;
import html.Tag;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;

import rendering.RenderConfiguration;
import rendering.SpanFactory;
import rendering.SpannableBuilder;
import rendering.Visitor;

import traversal.SpanVisitor;

public final class StrikethroughTagHandler extends HtmlTagHandler {
    /**
     * Computed once at class initialization and never changed afterwards.
     */
    public static final boolean strikethroughAvailable;

    static {
        boolean z;
        try {
            Class.forName("org.commonmark.ext.gfm.strikethrough.Strikethrough");
            z = true;
        } catch (Throwable unused) {
            // Catching Throwable covers ClassNotFoundException and linkage errors such as
            // NoClassDefFoundError.
            z = false;
        }
        strikethroughAvailable = z;
    }

    /**
     * Returns the factory's spans for the visitor's configuration and render props, or null when
     * no factory is registered for Strikethrough.
     */
    public static Object createSpans(Visitor visitor) {
        SpanVisitor spanVisitor = (SpanVisitor) visitor;
        SpanFactory factory = ((RenderConfiguration) spanVisitor.configuration).spanFactories.get(Strikethrough.class);
        if (factory == null) {
            return null;
        }
        return factory.getSpans((RenderConfiguration) spanVisitor.configuration, (i_2) spanVisitor.renderProps);
    }

    @Override
    public final void render(Visitor visitor, f renderer, Tag tag) {
        if (tag.isBlock()) {
            HtmlTagHandler.visitChildren(visitor, renderer, tag.getAsBlock());
        }
        // createSpans, which names the Strikethrough class, is only called after that class was
        // found at class load.
        SpannableBuilder.setSpans((SpannableBuilder) ((SpanVisitor) visitor).builder, strikethroughAvailable ? createSpans(visitor) : new StrikethroughSpan(), tag.start, tag.end);
    }

    @Override
    public final Collection supportedTags() {
        return Arrays.asList(new String[]{"s", "del"});
    }
}

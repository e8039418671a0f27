/*
 * Builds one markdown span per call, choosing its kind from the caseId fixed at construction and
 * filling it from the config's theme and handlers plus values read from the render props. Cases 0
 * to 8 give block quote, code block, inline code, text style, heading, link, list item, text style
 * and block quote spans. Every other caseId, negative ones included, takes the media branch, which
 * assembles a MediaRequest from props and config.
 */
package app.markdown.spans;

import spans.BlockQuoteSpan;
import spans.CodeBlockSpan;
import spans.CodeSpan;
import spans.HeadingSpan;
import spans.ListItemSpan;
import spans.OrderedListItemSpan;
import spans.TextStyleSpan;

import com.bumptech.glide.i_2;

import io.noties.markwon.core.CoreProps$ListItemType;
import io.noties.markwon.core.spans.LinkSpan;

import java.util.HashMap;

import media.MediaHint;
import media.MediaLoader;
import media.MediaRequest;
import media.MediaSpan;

import render.RenderConfig;
import render.RenderProps;
import render.SpanProvider;

import resolve.MediaResolver;

import theme.SpanProps;

public final class SpanFactory implements SpanProvider {

    /**
     * Never changes after construction, so one instance always yields the same kind of span.
     */
    public final int caseId;

    public SpanFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object getSpans(RenderConfig config, RenderProps props) {
        switch (this.caseId) {
            case 0:
                return new BlockQuoteSpan(config.theme, 0);
            case 1:
                return new CodeBlockSpan(config.theme);
            case 2:
                return new CodeSpan(config.theme);
            case 3:
                return new TextStyleSpan(0);
            case 4:
                return new HeadingSpan(config.theme, (Integer) SpanProps.headingLevel.get(props));
            case 5:
                String str = (String) SpanProps.linkDestination.get(props);
                return new LinkSpan(config.theme, str, config.linkHandler);
            // Any type other than BULLET, an absent one included, takes the ordered branch; number
            // 3 gives the label "3." followed by the no-break space.
            case 6:
                // bullet items get a level, ordered items get their number followed by a no-break space
                return CoreProps$ListItemType.BULLET == SpanProps.listItemType.get(props) ? new ListItemSpan(config.theme, (Integer) SpanProps.bulletLevel.get(props)) : new OrderedListItemSpan(config.theme, String.valueOf(SpanProps.orderedNumber.get(props)).concat(".\u00a0"));
            case 7:
                return new TextStyleSpan(1);
            case 8:
                return new BlockQuoteSpan(config.theme, 1);
            default:
                // Casting props to i_2 throws ClassCastException for any other props class; hint
                // and flag are read straight from this HashMap rather than through typed props.
                HashMap hashMap = ((i_2) props).a;
                String source = (String) MediaLoader.sourceProp.get(props);
                MediaLoader loader = config.mediaLoader;
                MediaResolver resolver = config.mediaResolver;
                MediaHint hint = (MediaHint) hashMap.get(MediaLoader.hintProp);
                MediaRequest request = new MediaRequest(source, loader, resolver, hint);
                // The flag is false when the map has no entry for it; a non-Boolean entry would
                // fail the cast at the return.
                Object obj = Boolean.FALSE;
                Object obj2 = hashMap.get(MediaLoader.flagProp);
                if (obj2 != null) {
                    obj = obj2;
                }
                return new MediaSpan(config.theme, request, ((Boolean) obj).booleanValue());
        }
    }
}

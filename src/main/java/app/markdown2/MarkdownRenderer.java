/*
 * Plugin that wires markdown node classes to span factories and to render handlers. configureSpans
 * registers a NodeSpanFactory per node class, and configureVisitor registers a NodeRenderVisitor
 * per class, each picking its behaviour from an integer code, plus a TextNodeVisitor for plain
 * text. The two sets of integers are separate numberings: Heading, for example, uses factory code
 * 4 but handler code 1. The items list is state shared with TextNodeVisitor and read on every text
 * node, and renderLinkOrImage is the common block path NodeRenderVisitor uses for fenced and
 * indented code blocks.
 */
package app.markdown2;

import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.RenderProps;

import java.util.ArrayList;

import core.CoroutineHelper;

import nodes.BlockQuote;
import nodes.BulletList;
import nodes.Code;
import nodes.Emphasis;
import nodes.FencedCodeBlock;
import nodes.HardLineBreak;
import nodes.Heading;
import nodes.Image;
import nodes.IndentedCodeBlock;
import nodes.Link;
import nodes.ListItem;
import nodes.Node;
import nodes.OrderedList;
import nodes.Paragraph;
import nodes.SoftLineBreak;
import nodes.StrongEmphasis;
import nodes.Text;
import nodes.ThematicBreak;

import render.AbstractPlugin;
import render.Prop;
import render.RenderVisitor;
import render.SpannableBuilder;
import render.Visitor;
import render.VisitorRegistry;

import spans.NodeSpanFactory;

public final class MarkdownRenderer extends AbstractPlugin
{
    /**
     * Starts empty; while it stays empty, TextNodeVisitor only appends each text literal.
     */
    public final ArrayList items = new ArrayList<>( 0 );


    /**
     * Each node class gets one factory, and the factories differ only in the integer passed to the
     * constructor.
     */
    @Override
    public void configureSpans(final MarkwonSpansFactory.Builder builder)
    {
        final NodeSpanFactory iface0 = new NodeSpanFactory(7);
        builder.setFactory(StrongEmphasis.class, iface0);

        final NodeSpanFactory iface1 = new NodeSpanFactory(3);
        builder.setFactory(Emphasis.class, iface1);

        final NodeSpanFactory iface2 = new NodeSpanFactory(0);
        builder.setFactory(BlockQuote.class, iface2);

        final NodeSpanFactory iface3 = new NodeSpanFactory(2);
        builder.setFactory(Code.class, iface3);

        final NodeSpanFactory iface4 = new NodeSpanFactory(1);
        // Fenced and indented code blocks share a single factory instance, so both are handled by
        // the same factory code.
        builder.setFactory(FencedCodeBlock.class, iface4);
        builder.setFactory(IndentedCodeBlock.class, iface4);

        final NodeSpanFactory iface5 = new NodeSpanFactory(6);
        builder.setFactory(ListItem.class, iface5);

        final NodeSpanFactory iface6 = new NodeSpanFactory(4);
        builder.setFactory(Heading.class, iface6);

        final NodeSpanFactory iface7 = new NodeSpanFactory(5);
        builder.setFactory(Link.class, iface7);

        final NodeSpanFactory iface8 = new NodeSpanFactory(8);
        builder.setFactory(ThematicBreak.class, iface8);
    }

    /**
     * Handler codes match the switch cases in NodeRenderVisitor.visit; the additions are plain
     * sums, so 0+6 is case 6.
     */
    @Override
    public void configureVisitor(final VisitorRegistry visitor)
    {
        visitor.on( Text.class, new TextNodeVisitor(this) );
        visitor.on( StrongEmphasis.class, new NodeRenderVisitor(0+6) );
        visitor.on( Emphasis.class, new NodeRenderVisitor(0+7) );

        visitor.on( BlockQuote.class, new NodeRenderVisitor(0+8) );
        visitor.on( Code.class, new NodeRenderVisitor(0+9) );
        visitor.on( FencedCodeBlock.class, new NodeRenderVisitor(0+10) );

        visitor.on( IndentedCodeBlock.class, new NodeRenderVisitor(0+11) );
        visitor.on( Image.class, new NodeRenderVisitor(0+12) );

        // 2+12 is 14, which has no case in NodeRenderVisitor, so bullet and ordered lists take its
        // default path: block start, children, spans, block end.
        visitor.on( BulletList.class, new NodeRenderVisitor(2+12) );
        visitor.on( OrderedList.class, new NodeRenderVisitor(2+12) );
        visitor.on( ListItem.class, new NodeRenderVisitor(1+12) );
        visitor.on( ThematicBreak.class, new NodeRenderVisitor(0) );
        visitor.on( Heading.class, new NodeRenderVisitor(1) );

        visitor.on( SoftLineBreak.class, new NodeRenderVisitor(2) );
        visitor.on( HardLineBreak.class, new NodeRenderVisitor(3) );
        visitor.on( Paragraph.class, new NodeRenderVisitor(4) );
        visitor.on( Link.class, new NodeRenderVisitor(5) );
    }

    /**
     * Renders a code block body despite the name: NodeRenderVisitor passes the block's info string
     * as altText (null for indented blocks), its literal as text and the node itself as r.
     */
    public static void renderLinkOrImage(
        final Visitor visitor,
        final String altText,
        final String text,
        final Node r)
    {
        final RenderVisitor visitor1 = (RenderVisitor) visitor;
        visitor1.blockStart();
        // The start offset is taken after blockStart, so anything blockStart writes falls before
        // the range given to applySpans.
        final int nodeStart = visitor1.length();

        final SpannableBuilder builder = visitor1.builder;
        // The code is framed by non-breaking spaces: one plus a newline before it, and one after
        // it once ensureNewLine has run.
        builder.text.append('\u00a0');

        final StringBuilder codeText = builder.text.append('\n');

        // Fails with NullPointerException when the configuration has no syntaxHighlight.
        visitor1.configuration.syntaxHighlight.getClass();
        final int insertionPoint = builder.length();

        builder.mark(insertionPoint, text);

        codeText.append((CharSequence) text);
        visitor1.ensureNewLine();
        builder.append('\u00a0');

        final Prop infoProp = CoroutineHelper.CODE_BLOCK_INFO;
        final RenderProps codeProps = visitor1.props;
        // The info value is written after the text and before applySpans, so it is already in the
        // props when the span step runs for this node.
        infoProp.set(codeProps, altText);

        visitor1.applySpans(r, nodeStart);
        visitor1.blockEnd(r);
    }
}

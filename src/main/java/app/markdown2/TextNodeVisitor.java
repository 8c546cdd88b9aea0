/*
 * Renders a plain text node by appending its literal straight to the builder's raw text rather
 * than through builder.append. It shares MarkdownRenderer's items list, passed in at construction,
 * and goes past the append only when that list has entries, passing the first entry to
 * EnumLabels.process.
 */
package app.markdown2;

import java.util.ArrayList;
import java.util.Iterator;

import app.codes.EnumLabels;

import nodes.Node;
import nodes.Text;

import render.NodeHandler;
import render.RenderVisitor;
import render.Visitor;

public final class TextNodeVisitor implements NodeHandler
{
    /**
     * Held only to read its items list on every text node.
     */
    public final MarkdownRenderer listRenderer;

    
    public TextNodeVisitor(final MarkdownRenderer listRen)
    {
        this.listRenderer = listRen;
    }

    @Override
    public void visit(final Visitor visitor, final Node r)
    {
        final Text textLine = (Text) r;
        final String text1 = textLine.literal;
        final RenderVisitor textLineVisitor = (RenderVisitor) visitor;

        textLineVisitor.builder.text.append(text1);

        final ArrayList items = listRenderer.items;
        if( !items.isEmpty() )
        {
            final int nodeStartIndex = textLineVisitor.length();
            final String text2 = text1;

            text2.getClass();

            final Iterator it = items.iterator();
            if ( it.hasNext() )
            {
                EnumLabels.process( it.next() );
                throw null;
            }
        }
    }
}

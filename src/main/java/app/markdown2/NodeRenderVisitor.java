/*
 * Renders one markdown node into the shared output builder, choosing the behaviour from the
 * integer code fixed at construction; MarkdownRenderer registers one instance per node class.
 * Block-level cases bracket their output with blockStart and blockEnd, and inline cases do not.
 * Most cases record the builder length before writing, visit children, set any render props the
 * node needs, then call applySpans with the node and that start offset, so the range covers
 * exactly the text just produced. Codes 10 and 11 delegate to MarkdownRenderer.renderLinkOrImage,
 * and any code without a case falls to a generic block path.
 */
package app.markdown2;

import io.noties.markwon.RenderProps;

import core.CoroutineHelper;

import image.ImageProps;

import nodes.Block;
import nodes.BlockQuote;
import nodes.Code;
import nodes.Emphasis;
import nodes.FencedCodeBlock;
import nodes.HardLineBreak;
import nodes.Heading;
import nodes.Image;
import nodes.IndentedCodeBlock;
import nodes.Link;
import nodes.ListBlock;
import nodes.ListItem;
import nodes.Node;
import nodes.OrderedList;
import nodes.Paragraph;
import nodes.SoftLineBreak;
import nodes.StrongEmphasis;
import nodes.ThematicBreak;

import render.Configuration;
import render.NodeHandler;
import render.Prop;
import render.RenderVisitor;
import render.SpanFactory;
import render.SpannableBuilder;
import render.Visitor;

import spans.NodeSpanFactory;

public final class NodeRenderVisitor implements NodeHandler
{
    /**
     * Case selector; r must be of the node class that matches the code, or the cast in that case
     * throws ClassCastException.
     */
    public final int type;

    public NodeRenderVisitor(final int type)
    {
        this.type = type;
    }

    @Override
    public void visit(final Visitor visitor, final Node r)
    {
        switch( this.type )
        {
            // A thematic break has no text, so the single non-breaking space makes the range from
            // the recorded start one character long.
            case 0:
                final ThematicBreak listItem = (ThematicBreak) r;
                final RenderVisitor listItemVisitor = (RenderVisitor) visitor;
                listItemVisitor.blockStart();
                final int listItemLength = listItemVisitor.length();

                final SpannableBuilder breakBuilder = listItemVisitor.builder;
                breakBuilder.append('\u00a0');
                listItemVisitor.applySpans(listItem, listItemLength);
                listItemVisitor.blockEnd(listItem);
                break;



            case 1:
                // Children are visited first, then the heading level is boxed and stored under
                // HEADING_LEVEL before applySpans.
                final Heading code = (Heading) r;
                final RenderVisitor codeVisitor = (RenderVisitor) visitor;
                codeVisitor.blockStart();
                final int codeLength = codeVisitor.length();

                codeVisitor.visitChildren(code);

                final RenderProps headingProps = codeVisitor.props;
                final Prop levelProp = CoroutineHelper.HEADING_LEVEL;
                final Integer headingLevel = code.level;
                levelProp.set(headingProps, headingLevel);

                codeVisitor.applySpans(code, codeLength);
                codeVisitor.blockEnd(code);
                break;



            // A soft break becomes one space rather than a newline, and it gets no block or span
            // handling.
            case 2:
                final SoftLineBreak softbreak = (SoftLineBreak) r;
                final RenderVisitor softbreakVisitor = (RenderVisitor) visitor;
                
                softbreakVisitor.builder.append(' ');
                break;



            // A hard break adds no text of its own beyond what ensureNewLine writes, and applies
            // no spans.
            case 3:
                final HardLineBreak linebreak = (HardLineBreak) r;
                final RenderVisitor linebreakVisitor = (RenderVisitor) visitor;
                linebreakVisitor.ensureNewLine();
                break;



            case 4:
                final Paragraph paragraph = (Paragraph) r;
                final RenderVisitor paragraphVisitor = (RenderVisitor) visitor;

                // Tight only when the grandparent is a ListBlock with tight set, e.g. paragraph,
                // then list item, then a tight list; a paragraph with no parent skips both checks
                // and stays false.
                boolean inTightList = false;
                final Node parent1 = (Block) paragraph.parent;
                if( parent1 != null )
                {
                    final Node parent2 = (Block) parent1.parent;
                    if( parent2 instanceof ListBlock)
                    {
                        inTightList = ((ListBlock) parent2).tight;
                    }
                }

                // Tight-list paragraphs skip blockStart and blockEnd, so no block separation is
                // added around them; the tight flag is still stored before the span step.
                if (!inTightList)
                    paragraphVisitor.blockStart();

                final RenderVisitor paragraphRenderer = paragraphVisitor;
                final int paragraphLength = paragraphVisitor.length();
                paragraphRenderer.visitChildren(paragraph);

                final Boolean b = inTightList;
                final Prop tightProp = CoroutineHelper.PARAGRAPH_IS_IN_TIGHT_LIST;
                final RenderProps paragraphProps = paragraphVisitor.props;
                tightProp.set(paragraphProps, b);

                paragraphVisitor.applySpans(paragraph, paragraphLength);

                if (!inTightList)
                  paragraphVisitor.blockEnd(paragraph);
                break;



            case 5:
                // Inline with no block bracketing: children first, then the destination is stored
                // under LINK_DESTINATION before applySpans.
                final Link heading = (Link) r;
                final RenderVisitor headingVisitor = (RenderVisitor) visitor;
                final int headingLength = headingVisitor.length();

                headingVisitor.visitChildren(heading);
                CoroutineHelper.LINK_DESTINATION.set(headingVisitor.props, heading.destination);
                headingVisitor.applySpans(heading, headingLength);
                break;



            case 6:
                // Strong emphasis and emphasis (case 7) differ only in the node class: children,
                // then spans over the text they produced.
                final StrongEmphasis thematicBreak = (StrongEmphasis) r;
                final RenderVisitor thematicBreakVisitor = (RenderVisitor) visitor;
                final int thematicBreakLength = thematicBreakVisitor.length();

                thematicBreakVisitor.visitChildren(thematicBreak);
                thematicBreakVisitor.applySpans(thematicBreak, thematicBreakLength);
                break;



            case 7:
                final Emphasis fencedcodeblock = (Emphasis) r;
                final RenderVisitor fencedcodeblockVisitor = (RenderVisitor) visitor;
                final int fencedcodeblockLength = fencedcodeblockVisitor.length();

                fencedcodeblockVisitor.visitChildren(fencedcodeblock);
                fencedcodeblockVisitor.applySpans(fencedcodeblock, fencedcodeblockLength);
                break;



            case 8:
                // Same steps as the default path; the start offset is taken after blockStart.
                final BlockQuote codeblock = (BlockQuote) r;
                final RenderVisitor codeblockVisitor = (RenderVisitor) visitor;
                codeblockVisitor.blockStart();

                final int codeblockLength = codeblockVisitor.length();
                codeblockVisitor.visitChildren(codeblock);
                codeblockVisitor.applySpans(codeblock, codeblockLength);
                codeblockVisitor.blockEnd(codeblock);
                break;



            case 9:
                // Inline code writes the literal between two non-breaking spaces directly into the
                // builder, without visiting children, so a one-character literal adds three
                // characters to the span range.
                final Code htmlinline = (Code) r;
                final RenderVisitor htmlinlineVisitor = (RenderVisitor) visitor;
                final int htmlinlineLength = htmlinlineVisitor.length();

                final SpannableBuilder inlineBuilder = htmlinlineVisitor.builder;
                final StringBuilder prefixText = inlineBuilder.text;
                prefixText.append('\u00a0');

                final String literal = htmlinline.literal;
                final StringBuilder codeText = inlineBuilder.text;
                codeText.append(literal);
                inlineBuilder.append('\u00a0');

                htmlinlineVisitor.applySpans(htmlinline, htmlinlineLength);
                break;





            case 10:
                // Fenced blocks pass their info string; indented blocks (case 11) have none, so
                // null is passed.
                final FencedCodeBlock fencedCode = (FencedCodeBlock) r;
                MarkdownRenderer.renderLinkOrImage(visitor, fencedCode.info, fencedCode.literal, fencedCode);
                break;

            case 11:
                final IndentedCodeBlock image = (IndentedCodeBlock) r;
                MarkdownRenderer.renderLinkOrImage(visitor, null, image.literal, image);
                break;




            case 12:
                final Image texInline = (Image) r;
                final RenderVisitor texInlineVisitor = (RenderVisitor) visitor;

                // The factory is looked up by node class in the configuration; with none
                // registered for Image, only the children are rendered and no span is set.
                final SpanFactory ifaceTeX = (SpanFactory) texInlineVisitor.configuration.spansFactory.factories.get(Image.class);
                if( ifaceTeX == null )
                    texInlineVisitor.visitChildren(texInline);
                else
                {
                    // The start is recorded before the children, so the span covers the image's
                    // child text or the placeholder character.
                    final int blockStart = texInlineVisitor.length();
                    texInlineVisitor.visitChildren(texInline);

                    final int blockEnd = texInlineVisitor.length();
                    final SpannableBuilder imageBuilder = texInlineVisitor.builder;

                    // object replacement character stands in for an image without text
                    if (blockStart == blockEnd)
                        imageBuilder.append('\ufffc');

                    // The replacement text counts as a link only when the image's direct parent is
                    // a Link node.
                    boolean inBlock = texInline.parent instanceof Link;

                    final Configuration configuration = texInlineVisitor.configuration;
                    // Fails with NullPointerException when no image size resolver is configured.
                    configuration.imageSizeResolver.getClass();

                    final Prop destinationProp = ImageProps.DESTINATION;
                    final RenderProps imageProps = texInlineVisitor.props;
                    final String destination = texInline.destination;
                    destinationProp.set(imageProps, destination);

                    final Prop linkProp = ImageProps.REPLACEMENT_TEXT_IS_LINK;
                    final Boolean isLink = inBlock;
                    linkProp.set(imageProps, isLink);

                    // On this path the factory always receives a null IMAGE_SIZE.
                    ImageProps.IMAGE_SIZE.set(texInlineVisitor.props, null);

                    // The cast assumes the registered factory is a NodeSpanFactory; any other
                    // SpanFactory type throws ClassCastException.
                    final Object span = ((NodeSpanFactory) ifaceTeX).create(configuration, imageProps);

                    final int length1 = imageBuilder.length();
                    final int length2 = imageBuilder.length();
                    
                    // length1 and length2 read the same builder length, so the last test always
                    // holds; e.g. start 10 with child text abc sets the span over 10 to 13.
                    final boolean inRange = (length1 > blockStart) && (blockStart >= 0) && length1 <= length2;
                    if (inRange)
                        SpannableBuilder.setSpans( imageBuilder, span, blockStart, length1 );
                }
                break;




            case 13:
                final ListItem listitem = (ListItem) r;
                final RenderVisitor listitemVisitor = (RenderVisitor) visitor;
                final int listitemLength = listitemVisitor.length();

                listitemVisitor.visitChildren(listitem);

                // Ordered items read the list's current startNumber and then increment it on the
                // list node, so a list starting at 3 numbers its items 3, 4, 5 in visit order and
                // is left changed after rendering.
                int number = 0;
                final RenderProps itemProps = listitemVisitor.props;
                final Block parent = (Block) listitem.parent;

                if (parent instanceof OrderedList)
                {
                    final OrderedList ol = (OrderedList) parent;
                    number = ol.startNumber;
                    final Prop typeProp = CoroutineHelper.LIST_ITEM_TYPE;
                    ListType orderedList = ListType.ORDERED;
                    typeProp.set(itemProps, orderedList);
                    final Prop numberProp = CoroutineHelper.ORDERED_LIST_ITEM_NUMBER;
                    numberProp.set(itemProps, number);
                    ol.startNumber++;
                }
                else
                {
                    final Prop typeProp = CoroutineHelper.LIST_ITEM_TYPE;
                    final ListType bulletList = ListType.BULLET;
                    typeProp.set(itemProps, bulletList);

                    // nesting level: count list items among the ancestors
                    int level = 0;
                    // Counting starts at the parent, so the item itself is excluded: a top-level
                    // bullet item gets 0, and an item in a list inside another item gets 1.
                    Node ancestor = (Block) listitem.parent;

                    while( ancestor != null )
                    {
                        if( ancestor instanceof ListItem )
                        {
                            level++;
                        }
                        ancestor = ancestor.getParent();
                    }

                    final Prop depthProp = CoroutineHelper.BULLET_LIST_ITEM_LEVEL;
                    depthProp.set(itemProps, level);
                }



                // The props belong to the visitor, so nested items write theirs during
                // visitChildren and this item's values overwrite them just before its own
                // applySpans.
                listitemVisitor.applySpans(listitem, listitemLength);

                // A newline is ensured only when another sibling follows, so the last item of a
                // list adds none.
                boolean isTight = listitem.next != null;
                if (isTight)
                  listitemVisitor.ensureNewLine();
                break;





            // Covers code 14, used for bullet and ordered lists, and any other code without a
            // case: a generic block with children and spans.
            default:
                final RenderVisitor blockVisitor = (RenderVisitor) visitor;
                blockVisitor.blockStart();
                final int blockLength = blockVisitor.length();

                blockVisitor.visitChildren(r);
                blockVisitor.applySpans(r, blockLength);
                blockVisitor.blockEnd(r);
                break;
        }
    }
}

/*
 * Gathers several unrelated helpers that share four untyped fields, whose meaning is set by the
 * constructor used. They are a point table for an elliptic curve read at one cost for every index,
 * a bit grid filled eight bits at a time from a codeword string, and a chunked linked buffer of
 * notifications replayed into a Subscriber. There are also a window-insets listener that grows a
 * header view, and parameter holders for single- and multi-tree hash-based signatures. Each method
 * casts the fields to the types its matching constructor stored, so call a method only on an
 * instance built by that constructor; append and drainTo, and setNeighbors and setBit, work on the
 * same state in place.
 */
package androidx.activity.result;

import android.content.Context;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.EndCompoundLayout;

import io.reactivex.internal.util.NotificationLite;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import kotlin.jvm.internal.Intrinsics;
import util.WotsPlus;

import crypto.Curve;
import crypto.CurvePoint;
import crypto.Digest;
import crypto.PointLookupTable;
import crypto.WotsParameters;
import crypto.XmssMtOid;
import crypto.XmssOid;

import constraint.ConstraintSet;
import constraint.Styleable;

import reactivestreams.Subscriber;

public final class DataHolder implements PointLookupTable, InsetsListener {
    /**
     * Meaning depends on the constructor: table entry count, grid rows, chunk capacity, header
     * height, a resource id or tree height.
     */
    public int count;
    public final Object payload;
    public Object target;
    public int width;

    /**
     * Lookup table: table holds size entries, each an x coordinate followed by a y coordinate of
     * elementLength bytes, so it needs at least 2 * size * elementLength bytes.
     */
    public DataHolder(Curve curve, int size, int elementLength, byte[] table) {
        this.target = curve;
        this.count = size;
        this.width = elementLength;
        this.payload = table;
    }

    /**
     * Bit grid of numRows by numCols stored row by row in target; every cell starts at -1, so
     * cells not yet written by setBit differ from 0 and 1.
     */
    public DataHolder(String codewords, int numCols, int numRows) {
        this.payload = codewords;
        this.width = numCols;
        this.count = numRows;
        byte[] bits = new byte[numCols * numRows];
        this.target = bits;
        Arrays.fill(bits, (byte) -1);
    }

    /**
     * Holds the paint, with count and width set to 1 and a first-strong, left-to-right text
     * direction heuristic as defaults.
     */
    public DataHolder(TextPaint textPaint) {
        this.payload = textPaint;
        this.count = 1;
        this.width = 1;
        this.target = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    /**
     * Set up for applyInsets: headerHeight is the base header height (a negative value leaves the
     * height alone) and paddingTop the base top padding, each added to the top inset.
     */
    public DataHolder(MaterialDatePicker datePicker, int headerHeight, View header, int paddingTop) {
        this.target = datePicker;
        this.count = headerHeight;
        this.payload = header;
        this.width = paddingTop;
    }

    /**
     * Starts with an empty SparseArray and reads two resource ids from the attributes at indexes
     * 28 and 52, each defaulting to 0.
     */
    public DataHolder(EndCompoundLayout layout, TintTypedArray attributes) {
        this.payload = new SparseArray();
        this.target = layout;
        this.count = attributes.getResourceId(28, 0);
        this.width = attributes.getResourceId(52, 0);
    }

    /**
     * Only the sender is stored; count and width stay 0 and target stays null.
     */
    public DataHolder(IntentSender intentSender) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.payload = intentSender;
    }

    /**
     * Reads a state element from XML: attribute index 0 sets count to a resource id, index 1 sets
     * width to one, and width stays -1 when that attribute is absent.
     */
    public DataHolder(Context context, XmlResourceParser xmlParser) {
        this.payload = new ArrayList();
        this.width = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), Styleable.STATE);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.count = obtainStyledAttributes.getResourceId(index, this.count);
            } else if (index == 1) {
                this.width = obtainStyledAttributes.getResourceId(index, this.width);
                String resourceTypeName = context.getResources().getResourceTypeName(this.width);
                context.getResources().getResourceName(this.width);
                // When the referenced resource is a layout, it is inflated without a parent and
                // its constraints are copied into a new ConstraintSet kept in target.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    this.target = constraintSet;
                    int layoutId = this.width;
                    constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            }
        }
        // The TypedArray is recycled only after all attributes have been read from it.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final CurvePoint deriveKey(int index) {
        int elementLength;
        int length = this.width;
        byte[] x = new byte[length];
        byte[] y = new byte[length];
        int offset = 0;
        for (int i = 0; i < this.count; i++) {
            // All bits set only for the requested entry, so every entry is read the same way
            int mask = (i ^ index) - 1 >> 31;
            int j = 0;
            while (true) {
                elementLength = this.width;
                if (j >= elementLength) {
                    break;
                }
                x[j] = (byte) (x[j] ^ (((byte[]) this.payload)[offset + j] & mask));
                y[j] = (byte) ((((byte[]) this.payload)[elementLength + offset + j] & mask) ^ y[j]);
                j++;
            }
            // Each entry spans 2 * width bytes, so with width 32 entry 3 starts at byte 192.
            offset += elementLength << 1;
        }
        Curve curve = (Curve) this.target;
        return ((Curve) this.target).createRawPoint(curve.fromBigInteger(new BigInteger(1, x)), ((Curve) this.target).fromBigInteger(new BigInteger(1, y)), false);
    }

    @Override
    public final int getCount() {
        // Number of entries in the point table.
        return this.count;
    }

    /**
     * Replays stored items from the head chunk in order: subscriptions go to onSubscribe and
     * values to onNext, while a complete or error item is delivered and ends the walk with true.
     * Returns false when the chain ends without such a terminal item.
     */
    public final boolean drainTo(Subscriber subscriber) {
        Object[] chunk = (Object[]) this.payload;
        int capacity = this.count;
        while (chunk != null) {
            for (int i = 0; i < capacity; i++) {
                Object obj = chunk[i];
                // A null slot marks the end of the filled part of this chunk.
                if (obj == null) {
                    break;
                }
                if (obj == NotificationLite.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (NotificationLite.isError(obj)) {
                    subscriber.onError(NotificationLite.getError(obj));
                    return true;
                }
                if (NotificationLite.isSubscription(obj)) {
                    subscriber.onSubscribe(NotificationLite.getSubscription(obj));
                } else {
                    subscriber.onNext(obj);
                }
            }
            // The last slot of each chunk links to the next chunk
            chunk = (Object[]) chunk[capacity];
        }
        return false;
    }

    /**
     * Adds an item after the last one, width being the next free index in the tail chunk held in
     * target. With capacity 4, the fifth item finds index 4, gets a new five-slot chunk linked
     * from slot 4 of the old tail, and lands at index 0.
     */
    public final void append(Object obj) {
        int capacity = this.count;
        int index = this.width;
        if (index == capacity) {
            Object[] chunk = new Object[capacity + 1];
            ((Object[]) this.target)[capacity] = chunk;
            this.target = chunk;
            index = 0;
        }
        ((Object[]) this.target)[index] = obj;
        this.width = index + 1;
    }

    /**
     * Writes bit number bit of the character at pos (1 is the most significant, 8 the least) into
     * the grid cell, as 1 if set and 0 otherwise.
     */
    public final void setBit(int row, int col, int pos, int bit) {
        // Positions outside the grid wrap around to the opposite side
        if (row < 0) {
            int numRows = this.count;
            // Example with 10 rows: a row of -1 becomes 9 and the column shifts by 4 - (14 % 8) =
            // -2.
            row += numRows;
            col += 4 - ((numRows + 4) % 8);
        }
        if (col < 0) {
            int numCols = this.width;
            col += numCols;
            row += 4 - ((numCols + 4) % 8);
        }
        ((byte[]) this.target)[(row * this.width) + col] = (byte) (((1 << (8 - bit)) & ((CharSequence) this.payload).charAt(pos)) == 0 ? 0 : 1);
    }

    /**
     * Places the eight bits of codeword pos into a fixed shape ending at (row, col): two cells in
     * row-2, three in row-1 and three in row, with the most significant bit at (row-2, col-2) and
     * the least at (row, col).
     */
    public final void setNeighbors(int row, int col, int pos) {
        int rowMinus2 = row - 2;
        int colMinus2 = col - 2;
        setBit(rowMinus2, colMinus2, pos, 1);
        int colMinus1 = col - 1;
        setBit(rowMinus2, colMinus1, pos, 2);
        int rowMinus1 = row - 1;
        setBit(rowMinus1, colMinus2, pos, 3);
        setBit(rowMinus1, colMinus1, pos, 4);
        setBit(rowMinus1, col, pos, 5);
        setBit(row, colMinus2, pos, 6);
        setBit(row, colMinus1, pos, 7);
        setBit(row, col, pos, 8);
    }

    /**
     * Starts a chunked buffer with chunks of four items plus a link slot; payload stays the head
     * chunk for drainTo, while target moves to the tail in append.
     */
    public DataHolder() {
        this.count = 4;
        this.payload = new Object[5];
        this.target = this.payload;
    }

    @Override
    public final WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        // Top inset of the insets for type mask 7; the insets are returned unchanged, not
        // consumed.
        int topInset = insets.getInsets(7).top;
        int headerHeight = this.count;
        Object obj = this.payload;
        // Example: headerHeight 100 and a 24 pixel top inset give a 124 pixel header, and the
        // padding top becomes paddingTop + 24 in either case.
        if (headerHeight >= 0) {
            View header = (View) obj;
            header.getLayoutParams().height = this.count + topInset;
            ((View) obj).setLayoutParams(header.getLayoutParams());
        }
        View header = (View) obj;
        header.setPadding(header.getPaddingLeft(), topInset + this.width, header.getPaddingRight(), header.getPaddingBottom());
        return insets;
    }

    /**
     * Multi-tree parameters: count holds the total height, width the layer count, target the
     * single-tree parameters for one layer, and payload the identifier found for these settings.
     */
    public DataHolder(int totalHeight, int layers, Digest digest) {
        this.count = totalHeight;
        this.width = layers;
        if (totalHeight < 2) {
            throw new IllegalArgumentException("totalHeight must be > 1");
        }
        // A layer count of zero makes this modulo throw ArithmeticException before any message is
        // built.
        if (totalHeight % layers != 0) {
            throw new IllegalArgumentException("layers must divide totalHeight without remainder");
        }
        // Example: height 20 over 4 layers gives trees of height 5, while height 4 over 4 layers
        // would give height 1 and is rejected below.
        int layerHeight = totalHeight / layers;
        if (layerHeight != 1) {
            DataHolder layerParams = new DataHolder(layerHeight, digest);
            this.target = layerParams;
            String algorithmName = ((WotsParameters) ((WotsPlus) layerParams.target).params).digest.getAlgorithmName();
            Object wotsPlus = ((DataHolder) this.target).target;
            int digestSize = ((WotsParameters) ((WotsPlus) wotsPlus).params).digestSize;
            int winternitzParameter = ((WotsParameters) ((WotsPlus) wotsPlus).params).winternitzParameter;
            int len = ((WotsParameters) ((WotsPlus) wotsPlus).params).len;
            int height = this.count;
            if (algorithmName == null) {
                throw new NullPointerException("algorithmName == null");
            }
            // The key combines digest name, digest size, Winternitz parameter, len, total height
            // and layer count.
            this.payload = (XmssMtOid) XmssMtOid.lookupTable.get(XmssMtOid.createKey(algorithmName, digestSize, winternitzParameter, len, height, layers));
            return;
        }
        throw new IllegalArgumentException("height / layers must be greater than 1");
    }

    /**
     * Single-tree parameters: target holds the one-time signature scheme built from the digest,
     * count the height, width a value k and payload the identifier found for these settings.
     */
    public DataHolder(int height, Digest digest) {
        if (height < 2) {
            throw new IllegalArgumentException("height must be >= 2");
        }
        this.target = new WotsPlus(new WotsParameters(digest));
        this.count = height;
        // Finds the smallest k from 2 with height - k even: 2 for height 10, 3 for height 11, so
        // for any height of 2 or more the loop stops before k passes the height.
        int k = 2;
        while (true) {
            int currentHeight = this.count;
            if (k > currentHeight) {
                throw new IllegalStateException("should never happen...");
            }
            if ((currentHeight - k) % 2 == 0) {
                this.width = k;
                String algorithmName = ((WotsParameters) ((WotsPlus) this.target).params).digest.getAlgorithmName();
                Object params = ((WotsPlus) this.target).params;
                int digestSize = ((WotsParameters) params).digestSize;
                int winternitzParameter = ((WotsParameters) params).winternitzParameter;
                int len = ((WotsParameters) params).len;
                if (algorithmName == null) {
                    throw new NullPointerException("algorithmName == null");
                }
                this.payload = (XmssOid) XmssOid.lookupTable.get(XmssOid.createKey(algorithmName, digestSize, winternitzParameter, len, height));
                return;
            }
            k++;
        }
    }
}

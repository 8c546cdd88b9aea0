/*
 * Holds static int arrays of attribute identifiers, each named by its element count and a letter.
 * The class is abstract and declares no methods, so it is used only through its static fields. The
 * arrays are public and mutable, so writing an element changes it for every reader.
 */
package styleables;

public abstract class StyleableIds {
    /**
     * Each new int[0] is a separate object, so the empty arrays all have length zero but are not
     * == to one another.
     */
    public static final int[] emptyStyleableA = new int[0];
    public static final int[] singleStyleableB = new int[]{16842931};
    public static final int[] singleStyleableC = new int[]{16843071};
    /**
     * The count word in each name matches the array length, six here. Within every array the
     * values rise in ascending order.
     */
    public static final int[] sixStyleableD = new int[]{2130903122, 2130903129, 2130903298, 2130903615, 2130904204, 2130904357};
    public static final int[] emptyStyleableE = new int[0];
    public static final int[] fourStyleableF = new int[]{16843033, 2130904170, 2130904340, 2130904341};
    public static final int[] fourStyleableG = new int[]{16843074, 2130904330, 2130904331, 2130904332};
    public static final int[] sevenStyleableH = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] emptyStyleableI = new int[0];
    public static final int[] emptyStyleableJ = new int[0];
    public static final int[] singleStyleableK = new int[]{2130903087};
    public static final int[] fourStyleableL = new int[]{16843016, 2130903241, 2130903242, 2130903243};
    public static final int[] fourStyleableM = new int[]{16843015, 2130903197, 2130903208, 2130903209};
    public static final int[] emptyStyleableN = new int[0];
    public static final int[] twoStyleableO = new int[]{16843436, 16843437};
    public static final int[] sixStyleableP = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] emptyStyleableQ = new int[0];
    public static final int[] emptyStyleableR = new int[0];
    public static final int[] threeStyleableS = new int[]{16843126, 16843465, 2130904013};
    public static final int[] twoStyleableT = new int[]{2130904015, 2130904022};
    public static final int[] emptyStyleableU = new int[0];
    public static final int[] fiveStyleableV = new int[]{16842930, 16843126, 16843131, 16843362, 2130904069};
    public static final int[] emptyStyleableW = new int[0];
    public static final int[] emptyStyleableX = new int[0];
    public static final int[] emptyStyleableY = new int[0];
    public static final int[] fiveStyleableZ = new int[]{16842752, 16842970, 2130904017, 2130904020, 2130904313};
    /**
     * threeStyleableA and threeStyleableB are separate from emptyStyleableA and singleStyleableB;
     * the count prefix keeps the reused letters apart.
     */
    public static final int[] threeStyleableA = new int[]{16842964, 2130903131, 2130903132};
    public static final int[] threeStyleableB = new int[]{16842960, 16842994, 16842995};
}

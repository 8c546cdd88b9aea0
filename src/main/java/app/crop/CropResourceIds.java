/*
 * Holds two fixed tables of resource identifiers, three for aspect ratios and thirteen for crop
 * controls, filled once when the class loads.
 */
package app.crop;

public abstract class CropResourceIds {
   public static final int[] aspectRatioIds,
   							 cropIds 	;
    static {
    	aspectRatioIds = new int[] { 2130904394, 2130904395, 2130904396 } ;
    	cropIds = new int[] { 2130904397, 2130904398, 2130904399,
    	2130904400, 2130904401, 2130904402,
    	2130904403, 2130904404, 2130904405, 
    	2130904406, 2130904407, 2130904408, 2130904409 };
    }
}

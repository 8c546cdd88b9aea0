/*
 * Immutable list row that pairs a location with favourite, closest and selected flags and an
 * optional distance. equals and hashCode are value-based, so two rows holding the same data
 * compare equal. The mask and two-argument constructors fill the fields they are not given with
 * false or null. withSelected builds a copy that differs only in the selection flag.
 */
package app.location2;

import com.dorvono.peppersdk.model.locations.Location;

import m7.n_2;

public final class LocationItem implements ListEntry {
   public final Location location;
   public final boolean isFavourite;
   public final boolean isClosest;
   public final Double distanceInMeters;
   public final boolean selected;

   public LocationItem(Location location, boolean isFavourite, boolean isClosest, Double distanceInMeters, boolean selected) {
      super();
      this.location = location;
      this.isFavourite = isFavourite;
      this.isClosest = isClosest;
      this.distanceInMeters = distanceInMeters;
      this.selected = selected;
   }

   // Bits 2, 4 and 8 of the mask replace the matching argument with its default value.
   public LocationItem(Location location, boolean isFavourite, boolean isClosest, Double distanceInMeters, int mask) {
      // Whatever the mask holds, this constructor always produces an item with selected set to
      // false.
      this(location, (mask & 2) != 0 ? false : isFavourite, (mask & 4) != 0 ? false : isClosest, (mask & 8) != 0 ? null : distanceInMeters, false);
   }

   /** A row for the nearby-locations picker: only the favourite flag is known. */
   public LocationItem(Location location, boolean isFavourite) {
      this(location, isFavourite, false, null, false);
   }

   /** The same as withSelected, under the name the selection reconciler uses. */
   public static LocationItem copy(LocationItem source, boolean selected) {
      return withSelected(source, selected);
   }

   /** The distance to the user in metres, or null when it is not known. */
   public final Double getDistance() {
      return this.distanceInMeters;
   }

   /**
    * Copies every field except selected into a new instance and leaves the source unchanged.
    */
   public static LocationItem withSelected(LocationItem source, boolean selected) {
      Location location = source.location;
      n_2.o(location, "location");
      return new LocationItem(location, source.isFavourite, source.isClosest, source.distanceInMeters, selected);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LocationItem)) {
            return false;
         }

         LocationItem typedOther = (LocationItem)other;
         // All five fields must match for equality. hashCode combines the same five fields, so
         // equal items hash alike.
         if (!n_2.f(this.location, typedOther.location) || this.isFavourite != typedOther.isFavourite || this.isClosest != typedOther.isClosest || !n_2.f(this.distanceInMeters, typedOther.distanceInMeters) || this.selected != typedOther.selected) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds location, isFavourite, isClosest, distance and selected, in that order, with the
      // multiply-by-31 chain. A null distance contributes 0, but location is dereferenced directly
      // and must not be null.
      int result = this.location.hashCode();
      int flagHash = Boolean.hashCode(this.isFavourite);
      result = result * 31 + flagHash;
      flagHash = Boolean.hashCode(this.isClosest);
      Double distance = this.distanceInMeters;
      int distanceHash = 0;
      if (distance == null) {
         distanceHash = 0;
      } else {
         distanceHash = distance.hashCode();
      }

      return Boolean.hashCode(this.selected) + ((result * 31 + flagHash) * 31 + distanceHash) * 31;
   }

   @Override
   public final String toString() {
      // The text begins with SummarisedLocationData rather than the class name, which matters when
      // searching logs for these rows.
      StringBuilder builder = new StringBuilder("SummarisedLocationData(location=");
      builder.append(this.location);
      builder.append(", isFavourite=");
      builder.append(this.isFavourite);
      builder.append(", isClosest=");
      builder.append(this.isClosest);
      builder.append(", distanceInMeters=");
      builder.append(this.distanceInMeters);
      builder.append(", selected=");
      builder.append(this.selected);
      builder.append(")");
      return builder.toString();
   }
}

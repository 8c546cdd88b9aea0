package app.location2;

/** A row of the locations list; LocationItem is the location row. */
public interface ListEntry {
}

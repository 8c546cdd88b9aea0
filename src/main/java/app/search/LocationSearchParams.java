package app.search;

/**
 * Query of a locations search; -5000 marks an unset limit, latitude or longitude, and null an
 * unset text field.
 */
public final class LocationSearchParams {
    public String startKey;
    public int limit = -5000;
    public double latitude = -5000.0;
    public double longitude = -5000.0;
    public String services;
    public String search;
    public boolean favourites;
    public String tags;
}

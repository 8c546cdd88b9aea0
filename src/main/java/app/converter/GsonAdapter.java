package app.converter;

import com.google.gson.Gson;

/**
 * Converts cache entries with Gson: mode 1 reads entries (JSON to objects), mode 0 writes them
 * (objects to JSON).
 */
public final class GsonAdapter {
    public final Gson gson;
    public final int mode;

    public GsonAdapter(Gson gson, int mode) {
        this.gson = gson;
        this.mode = mode;
    }
}

/*
 * Holds the configuration and helper objects for a cache that lives in a directory and has a
 * maximum size. A single Gson with a fixed date pattern is shared by all instances and wrapped in
 * separate read and write adapters. The constructor wires the remaining helpers to this instance's
 * own buffers and maps. Field initializers run before the constructor body, so lruMap and
 * entryBuffer already exist when the adapters are built.
 */
package app.data2;

import androidx.lifecycle.c0_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.buffer.EntryBuffer;
import app.config.CacheConfig;
import app.converter.GsonAdapter;
import app.parcel.ListUtils;
import app.size.SizeCounter;
import app.stream.StreamAdapter;
import app.support.HeaderInterceptor;
import app.time.Clock;

import java.io.File;
import java.util.HashMap;

public final class DiskCache {
    public static final Gson gson;
    public final GsonAdapter readAdapter;
    public final GsonAdapter writeAdapter;
    public final Clock clock;
    public final String directoryName;
    public final File directory;
    public final c0_2 diskCache = new c0_2(1);
    public final c0_2 memoryCache = new c0_2(1);
    public final StreamAdapter edit;
    public final EntryBuffer entryBuffer = new EntryBuffer(null, 0);
    public final StreamAdapter get;
    public final HeaderInterceptor lock;
    public final ListUtils lruMap = new ListUtils(4);
    public final HashMap map = new HashMap<>();
    public final long maxSize;
    public String name;
    public final SizeCounter sizeTracker;

    static {
        GsonBuilder builder = new GsonBuilder();
        // Dates are written and parsed with milliseconds and a numeric zone offset, so every
        // instance reads and writes the same format.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        gson = builder.create();
    }

    public DiskCache(long maxSize, File directory, String directoryName) {
        CacheConfig byteSerializer = new CacheConfig(12, null);
        // The serializer's source is this instance's lruMap, so the edit adapter works over the
        // same list this cache holds.
        byteSerializer.source = this.lruMap;
        this.edit = new StreamAdapter(byteSerializer, 0);
        SizeCounter counter = new SizeCounter();
        counter.level = 1;
        this.sizeTracker = counter;
        this.get = new StreamAdapter(this.entryBuffer);
        this.lock = new HeaderInterceptor(1);
        Gson currentGson = gson;
        if (currentGson == null) {
            throw new NullPointerException("gson == null");
        }
        this.readAdapter = new GsonAdapter(currentGson, 1);
        this.writeAdapter = new GsonAdapter(currentGson, 0);
        this.clock = new Clock();
        this.directoryName = directoryName;
        this.directory = directory;
        // maxSize is stored as given with no range check, and name stays null in this constructor.
        this.maxSize = maxSize;
    }
}

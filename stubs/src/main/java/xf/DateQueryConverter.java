// Adapter for the Gson converter factory's date query converter under the name the code uses:
// holds the Gson TypeAdapter<Date> that writes a Date parameter as the text of a query value.
package xf;

import com.google.gson.TypeAdapter;

import java.util.Date;

public final class DateQueryConverter {
    public final TypeAdapter<Date> adapter;

    public DateQueryConverter(TypeAdapter<Date> adapter) {
        this.adapter = adapter;
    }
}

// Stand-in for the obfuscated name t6.a_2: Firebase Crashlytics' CrashlyticsReportPersistence (the
// Crashlytics artifact is not served). Only the two constants that the merged file comparators in
// app/tasks/MultiComparator.java read: e the UTF-8 charset, f the length of an event file name's
// prefix ("event" and a 10-digit counter).
package t6;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset e = Charset.forName("UTF-8");
    public static final int f = "event".length() + 10;

    private a_2() {
    }
}

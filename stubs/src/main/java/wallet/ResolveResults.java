// Stands in for the Play services wallet AutoResolveHelper result codes: the activity result code
// that a failed wallet resolution reports.
package wallet;

public final class ResolveResults {
    public static final int ERROR = 1;

    private ResolveResults() {
    }
}

/*
 * Plain error holder whose numeric fields start at -5000, its strings at null and retryable at
 * false until assigned.
 */
package app.network;

public final class ErrorDetails
{
    public int errorCode = -5000;
    public String errorSource = null;
    public String errorMessage = null;

    public double latitude = -5000.0;
    public double longitude = -5000.0;

    public String reference = null;
    public String description = null;

    public boolean retryable = false;
}

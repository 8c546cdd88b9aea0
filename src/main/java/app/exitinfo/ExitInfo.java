package app.exitinfo;

/**
 * Information about how an earlier run of the process ended.
 */
public abstract class ExitInfo {
}

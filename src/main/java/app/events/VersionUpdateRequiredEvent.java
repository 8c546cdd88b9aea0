package app.events;

/** Posted when the installed build is below the server's required version (GlobalEventHandler shows the update dialog). */
public final class VersionUpdateRequiredEvent {
}

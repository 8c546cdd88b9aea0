/*
 * Pairs the avatar dependencies with a color scheme; both fields are final and set only by the
 * constructor.
 */
package app.checkin2;

import app.theme.BaseColorScheme;

public final class AvatarContext {
    public final AvatarDependencies dependencies;
    public final BaseColorScheme colorScheme;

    public AvatarContext(AvatarDependencies avatarDependencies, BaseColorScheme baseColorScheme) {
        this.dependencies = avatarDependencies;
        this.colorScheme = baseColorScheme;
    }
}

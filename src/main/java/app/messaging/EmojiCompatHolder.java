/*
 * Registrable placeholder whose constructor accepts an emoji configuration and keeps nothing.
 */
package app.messaging;

import components.Registrable;

public final class EmojiCompatHolder implements Registrable
{
    public EmojiCompatHolder(final androidx.emoji2.text.EmojiCompat.Config emojiConfig) {
    }
}

/*
 * Bundles a metadata loader with its own callback list and an integer load state that starts at
 * zero.
 */
package app.emoji.text;

public final class EmojiCompatState {

    public static final LiteReader defaultConfig = new LiteReader(1);

    public final MetadataLoader loader;
    public final app.emoji.text.CallbackList callbacks = new app.emoji.text.CallbackList();
    public int loadState = 0;

    public EmojiCompatState(final MetadataLoader loader) {
        this.loader = loader;
    }

}

package app.emoji.text;

/**
 * Loads the emoji metadata for an EmojiCompatState.
 */
public interface MetadataLoader {
}

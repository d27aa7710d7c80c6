/*
 * Holds a kind, plus one public static instance slot that callers set and read directly.
 */
package app.emoji.text;

/**
 * The shared emoji configuration, created once by the first reader that needs it.
 */
public final class EmojiCompatConfig {
    public static EmojiCompatConfig instance;

    public final int kind;

    public EmojiCompatConfig(int kind) {
        this.kind = kind;
    }
}

/*
 * Lazily creates the single manager with double-checked locking.
 */
package app.emoji.text;

/**
 * The process-wide emoji state that spans draw with.
 */
public final class EmojiManager {
    private static volatile EmojiManager instance;

    /**
     * The volatile read outside the lock covers the common case. The second read inside the lock
     * keeps two racing first callers from creating two managers.
     */
    public static EmojiManager getInstance() {
        EmojiManager manager = instance;
        if (manager == null) {
            synchronized (EmojiManager.class) {
                manager = instance;
                if (manager == null) {
                    instance = manager = new EmojiManager();
                }
            }
        }
        return manager;
    }
}

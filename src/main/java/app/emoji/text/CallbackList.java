package app.emoji.text;

import java.util.ArrayList;

/**
 * The callbacks waiting for an EmojiCompatState to finish loading.
 */
public final class CallbackList extends ArrayList<Runnable> {
}

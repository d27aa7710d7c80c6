/*
 * Each node maps a codepoint to its child node; metadata stays null where no emoji ends.
 */
package app.emoji.text;

import android.util.SparseArray;

/**
 * A node of the emoji trie: the next nodes by codepoint, and the emoji that ends here, if any.
 */
public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children = new SparseArray<>(1);
    public EmojiMetadata metadata;
}

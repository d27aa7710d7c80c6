/*
 * Walks an emoji trie one codepoint at a time and returns a state code after each step: 1 when no
 * sequence is in progress, 2 while a prefix is matching, and 3 when a complete emoji was found and
 * stored in pendingNode. Callers feed codepoints in order, and currentNode, matchCount and
 * lastCodepoint carry over between calls. When a match ends, reset() runs, and the codepoint that
 * ended it is not started as a new walk in the same call.
 */
package app.emoji.text;

import android.util.SparseArray;

import java.nio.ByteBuffer;

import wire.reader.CodedReader;

public final class EmojiInputState {
    private static final int STATE_DEFAULT = 1;
    private static final int STATE_WALKING = 2;
    private static final int STATE_EMOJI = 3;
    private static final int VARIATION_SELECTOR_15 = 65038;
    private static final int VARIATION_SELECTOR_16 = 65039;

    public final EmojiTrieNode rootNode;
    public EmojiTrieNode currentNode;
    public EmojiTrieNode pendingNode;
    public int state = STATE_DEFAULT;
    public int matchCount;
    public int lastCodepoint;

    public EmojiInputState(EmojiTrieNode rootNode) {
        this.rootNode = rootNode;
        currentNode = rootNode;
    }

    public final int processCodepoint(int codepoint) {
        int result;
        SparseArray children = currentNode.children;
        // A null children map means a leaf, and it is handled like a missing child.
        EmojiTrieNode newNode = children == null ? null : (EmojiTrieNode) children.get(codepoint);
        if (state == STATE_WALKING) {
            if (newNode != null) {
                currentNode = newNode;
                matchCount++;
                result = STATE_WALKING;
            } else if (codepoint == VARIATION_SELECTOR_16) {
                // keep walking, the variation selector belongs to the current sequence
                result = STATE_WALKING;
            } else if (codepoint == VARIATION_SELECTOR_15) {
                reset();
                result = STATE_DEFAULT;
            } else if (currentNode.metadata != null) {
                // A match of one codepoint is reported only if it shows as emoji. A longer
                // sequence that reaches a node with metadata is always reported.
                if (matchCount == 1) {
                    final boolean emojiPresentation = isEmojiPresentation();
                    if (!emojiPresentation) {
                        // this is an early end, do not report a match
                        reset();
                        result = STATE_DEFAULT;
                    } else {
                        // single codepoint shown as emoji, report it
                        pendingNode = currentNode;
                        reset();
                        result = STATE_EMOJI;
                    }
                } else {
                    pendingNode = currentNode;
                    reset();
                    result = STATE_EMOJI;
                }
            } else {
                reset();
                result = STATE_DEFAULT;
            }
        } else if (newNode == null) {
            reset();
            result = STATE_DEFAULT;
        } else {
            state = STATE_WALKING;
            currentNode = newNode;
            matchCount = 1;
            result = STATE_WALKING;
        }
        // Stored after every call, so the next call's isEmojiPresentation sees the codepoint
        // before the one that ended the walk. Example: A, then VS16, then B. VS16 keeps the walk
        // on A's node, and B then finds lastCodepoint equal to VS16, so A is reported.
        lastCodepoint = codepoint;
        return result;
    }

    public final void reset() {
        state = STATE_DEFAULT;
        currentNode = rootNode;
        matchCount = 0;
    }

    /**
     * Field 6 of the emoji's table is read as a byte, and any nonzero value means emoji
     * presentation. An absent field gives false unless VS16 came last. currentNode.metadata must
     * be non-null here.
     */
    public final boolean isEmojiPresentation() {
        final EmojiMetadata metadata = currentNode.metadata;
        CodedReader table = metadata.getTableContext();
        int f = table.offset(6);
        return (f != 0 && ((ByteBuffer) table.buffer).get(f + table.position) != (byte) 0)
                || (lastCodepoint == VARIATION_SELECTOR_16);
    }

}

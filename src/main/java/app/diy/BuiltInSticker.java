/*
 * Value type for a built-in emoji sticker with a display name, plus the fixed list STICKERS that
 * StickerAdapter shows. Equality and hashing both use the emoji and the name.
 */
package app.diy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BuiltInSticker {

    public final String emoji;
    public final String name;

    public BuiltInSticker(String emoji, String name) {
        this.emoji = emoji;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns early; any non-BuiltInSticker, including null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof BuiltInSticker)) {
            return false;
        }
        BuiltInSticker sticker = (BuiltInSticker) other;
        // Uses null-safe comparison on each field, and both must match.
        if (!Intrinsics.areEqual(emoji, sticker.emoji)) {
            return false;
        } else if (Intrinsics.areEqual(name, sticker.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        // Both fields must be non-null here, because hashCode is called on each of them directly.
        int _result = emoji.hashCode();
        // An emoji hash of 0 yields 0 on either branch, so the result equals emoji hash × 31 +
        // name hash. For example, hashes 2 and 5 give 2 × 31 + 5 = 67.
        if (_result != 0) {
            result = _result * 31;
        } else {
            result = 0;
        }
        int c = name.hashCode();
        return result + c;
    }

    @Override
    public final String toString() {
        return "BuiltInSticker(emoji=" + emoji + ", name=" + name + ")";
    }

    /**
     * Read-only list from listOf, in display order. StickerAdapter indexes it by position and
     * compares each emoji with its selection.
     */
    public static final List<BuiltInSticker> STICKERS = kotlin.collections.CollectionsKt.listOf(
            new BuiltInSticker("\u2764\ufe0f", "\u7231\u5fc3"),
            new BuiltInSticker("\u2b50", "\u661f\u661f"),
            new BuiltInSticker("\ud83c\udf19", "\u6708\u4eae"),
            new BuiltInSticker("\u2600\ufe0f", "\u592a\u9633"),
            new BuiltInSticker("\ud83c\udf08", "\u5f69\u8679"),
            new BuiltInSticker("\ud83c\udf38", "\u6a31\u82b1"),
            new BuiltInSticker("\ud83c\udf39", "\u73ab\u7470"),
            new BuiltInSticker("\ud83c\udf3b", "\u5411\u65e5\u8475"),
            new BuiltInSticker("\ud83c\udf40", "\u56db\u53f6\u8349"),
            new BuiltInSticker("\ud83c\udf3f", "\u5ae9\u82bd"),
            new BuiltInSticker("\ud83c\udf88", "\u6c14\u7403"),
            new BuiltInSticker("\ud83c\udf89", "\u5e86\u795d"),
            new BuiltInSticker("\ud83c\udf81", "\u793c\u7269"),
            new BuiltInSticker("\u2728", "\u95ea\u5149"),
            new BuiltInSticker("\ud83d\udd25", "\u706b\u7130"),
            new BuiltInSticker("\ud83d\udca7", "\u6c34\u6ef4"),
            new BuiltInSticker("\u2601\ufe0f", "\u4e91\u6735"),
            new BuiltInSticker("\u26a1", "\u95ea\u7535"),
            new BuiltInSticker("\u2744\ufe0f", "\u96ea\u82b1"),
            new BuiltInSticker("\ud83c\udf53", "\u8349\u8393")
    );
}

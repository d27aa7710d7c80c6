package app.emoji.text;

import java.nio.ByteBuffer;

import repo.MetadataBuffer;
import wire.reader.CodedReader;
import wire.reader.FullReader;
import wire.reader.ListReader;

/**
 * Represents a single emoji and reads its metadata from a {@link MetadataBuffer}.
 */
public final class EmojiMetadata {
    // one reusable table view per thread
    public static final ThreadLocal<FullReader> contextCache = new ThreadLocal<>();

    // buffer that holds the list of all emoji entries
    public final MetadataBuffer metadataList;
    public final int index;
    public volatile int refCount = 0;

    /**
     * @param metadataList {@link MetadataBuffer} instance that contains the metadata
     * @param index        index of the emoji in the metadata list of the {@code metadataList}.
     */
    public EmojiMetadata(MetadataBuffer metadataList, int index) {
        this.metadataList = metadataList;
        this.index = index;
    }

    /**
     * Gives the i'th codepoint for the emoji.
     *
     * @param i index of the codepoint to return.
     * @return i'th codepoint
     */
    public final int getCodepoint(int i) {
        CodedReader context = getTableContext();
        int o = context.offset(16);
        if (o != 0) {
            ByteBuffer buffer = (ByteBuffer) context.buffer;
            int vector = o + context.position;
            // Codepoints follow the 4-byte length. With vector 200 storing 8, entry 2 is read at
            // 200 + 8 + 4 + 8 = 220. Callers must keep i below getCodepointCount().
            return buffer.getInt((i * 4) + (buffer.getInt(vector) + vector + 4));
        }
        return 0;
    }

    /**
     * Returns the number of codepoints of the emoji.
     *
     * @return number of codepoints in the emoji
     */
    public final int getCodepointCount() {
        CodedReader context = getTableContext();
        int o = context.offset(16);
        if (o != 0) {
            int vector = o + context.position;
            int length = ((ByteBuffer) context.buffer).getInt(vector) + vector;
            // The length int sits where the vector's relative offset points. An absent field
            // counts as 0 codepoints.
            return ((ByteBuffer) context.buffer).getInt(length);
        }
        return 0;
    }

    /**
     * Points this thread's cached reader at entry index of the root's field 6 list. If that field
     * is absent, the reader keeps whatever position it last had.
     */
    public final FullReader getTableContext() {
        ThreadLocal<FullReader> cache = contextCache;
        FullReader entry = cache.get();
        if (entry == null) {
            entry = new FullReader(0);
            cache.set(entry);
        }
        CodedReader list = (ListReader) metadataList.root;
        int o = list.offset(6);
        if (o != 0) {
            int vector = o + list.position;
            // The int at vector is a relative offset to the length prefix, and +4 skips the
            // length. For example, vector 100 holding 20 puts the elements at 124.
            int elements = ((ByteBuffer) list.buffer).getInt(vector) + vector + 4;
            int element = this.index * 4 + elements;
            // Each element is a 4-byte offset relative to itself. Index 3 gives element 136, and a
            // stored 40 puts the table at 176.
            int tablePosition = ((ByteBuffer) list.buffer).getInt(element) + element;
            ByteBuffer buffer = (ByteBuffer) list.buffer;
            entry.buffer = buffer;
            short vtableSize;
            if (buffer != null) {
                entry.position = tablePosition;
                // The table's first int is subtracted to reach its field table, whose first short
                // is that field table's size.
                int vtableStart = entry.vtableStart = tablePosition - buffer.getInt(tablePosition);
                vtableSize = ((ByteBuffer) entry.buffer).getShort(vtableStart);
            } else {
                vtableSize = 0;
                entry.position = 0;
                entry.vtableStart = 0;
            }
            entry.vtableSize = vtableSize;
        }
        return entry;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        CodedReader table = getTableContext();
        int o = table.offset(4);
        sb.append(Integer.toHexString(o != 0 ? ((ByteBuffer) table.buffer).getInt(o + table.position) : 0));
        sb.append(", codepoints:");
        final int len = getCodepointCount();
        for (int i = 0; i < len; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

}

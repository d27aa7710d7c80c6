/*
 * Keeps distinct objects in one power-of-two array with linear probing, or, in mode 2, appends int
 * pairs to a growing int array. The constructor sizes the hash table. add inserts and doubles the
 * table as it fills. removeAt deletes by shifting later chain members back, so add's probing never
 * stops at a false gap. mask and table must always change together, and in mode 2 threshold
 * doubles as pushPair's write position. A null element fails at hashCode in add.
 */
package util.hash;

/**
 * Modes 0 and 1 use {@code table} as an open-addressing hash set of objects; mode 2 uses it as a
 * growing array of int pairs counted by {@code threshold}.
 */
public final class ObjectSet {
    /**
     * Count of stored entries; the rehash loop in add relies on it matching the number of non-null
     * slots.
     */
    public int size;
    public final int mode;
    /**
     * Table length minus one, which only works as a mask while the length is a power of two.
     */
    public int mask;
    /**
     * In hash modes, the size at which add doubles the table (three quarters of capacity); in mode
     * 2, the next free index in the int array.
     */
    public int threshold;
    /**
     * An Object[] in hash modes; an int[], or null before the first pushPair, in mode 2.
     */
    public Object table;

    public ObjectSet(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // 32 - numberOfLeadingZeros(15) is 4, so capacity is 16, mask 15 and threshold 12.
                int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                this.mask = capacity - 1;
                this.threshold = (int) (capacity * 0.75f);
                this.table = new Object[capacity];
                break;
            case 2:
                // Nothing is allocated here: table stays null and threshold 0 until pushPair
                // creates the int array.
                break;
            default:
                int defaultCapacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                this.mask = defaultCapacity - 1;
                this.threshold = (int) (((float) defaultCapacity) * 0.75f);
                this.table = new Object[defaultCapacity];
                break;
        }
    }

    // Linear probing; the multiplier spreads the hash codes over the table.
    public void add(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    Object[] objects = (Object[]) this.table;
                    int mask = this.mask;
                    // Multiplying and then folding the high half into the low half lets the mask
                    // draw on bits from the whole hash code.
                    int hash = obj.hashCode() * (-1640531527);
                    int index = (hash ^ (hash >>> 16)) & mask;
                    Object current = objects[index];
                    // Leaving this block through break probe means index points at a free slot; a
                    // return inside it means an equal object is already stored and nothing
                    // changes.
                    probe: {
                        if (current != null) {
                            if (current.equals(obj)) {
                                return;
                            }
                            Object next;
                            // The table doubles at three quarters full, so it is never full and
                            // this probe always reaches a null or a match.
                            do {
                                index++;
                                index &= mask;
                                next = objects[index];
                                if (next == null) {
                                    break probe;
                                }
                            } while (!next.equals(obj));
                            return;
                        }
                    }
                    objects[index] = obj;
                    int newSize = this.size + 1;
                    this.size = newSize;
                    // Example: the 12th distinct insert into a 16-slot table reaches threshold 12,
                    // giving a 32-slot table with mask 31 and threshold 24.
                    if (newSize >= this.threshold) {
                        Object[] oldTable = (Object[]) this.table;
                        int length = oldTable.length;
                        int newCapacity = length << 1;
                        int newMask = newCapacity - 1;
                        Object[] newTable = new Object[newCapacity];
                        // Rehashing counts down newSize entries while walking the old array from
                        // its end and skipping nulls; it stops once every counted entry is placed,
                        // not at index 0.
                        while (true) {
                            int remaining = newSize - 1;
                            if (newSize == 0) {
                                break;
                            }
                            Object entry;
                            do {
                                length--;
                                entry = oldTable[length];
                            } while (entry == null);
                            int entryHash = entry.hashCode() * (-1640531527);
                            int slot = (entryHash ^ (entryHash >>> 16)) & newMask;
                            // Each entry lands in the first free slot from its new home; the old
                            // table holds no duplicates, so no equals check is needed.
                            if (newTable[slot] != null) {
                                do {
                                    slot++;
                                    slot &= newMask;
                                } while (newTable[slot] != null);
                            }
                            newTable[slot] = oldTable[length];
                            newSize = remaining;
                        }
                        this.mask = newMask;
                        this.threshold = (int) (newCapacity * 0.75f);
                        this.table = newTable;
                        return;
                    }
                    return;
                }
            default:
                {
                    // The same insertion as mode 0, used by mode 1 and any other mode.
                    Object[] objects = (Object[]) this.table;
                    int mask = this.mask;
                    int hash = obj.hashCode() * (-1640531527);
                    int index = (hash ^ (hash >>> 16)) & mask;
                    Object current = objects[index];
                    probe: {
                        if (current != null) {
                            if (current.equals(obj)) {
                                return;
                            }
                            Object next;
                            do {
                                index++;
                                index &= mask;
                                next = objects[index];
                                if (next == null) {
                                    break probe;
                                }
                            } while (!next.equals(obj));
                            return;
                        }
                    }
                    objects[index] = obj;
                    int newSize = this.size + 1;
                    this.size = newSize;
                    if (newSize >= this.threshold) {
                        Object[] oldTable = (Object[]) this.table;
                        int length = oldTable.length;
                        int newCapacity = length << 1;
                        int newMask = newCapacity - 1;
                        Object[] newTable = new Object[newCapacity];
                        while (true) {
                            int remaining = newSize - 1;
                            if (newSize == 0) {
                                break;
                            }
                            Object entry;
                            do {
                                length--;
                                entry = oldTable[length];
                            } while (entry == null);
                            int entryHash = entry.hashCode() * (-1640531527);
                            int slot = (entryHash ^ (entryHash >>> 16)) & newMask;
                            if (newTable[slot] != null) {
                                do {
                                    slot++;
                                    slot &= newMask;
                                } while (newTable[slot] != null);
                            }
                            newTable[slot] = oldTable[length];
                            newSize = remaining;
                        }
                        this.mask = newMask;
                        this.threshold = (int) (newCapacity * 0.75f);
                        this.table = newTable;
                        return;
                    }
                    return;
                }
        }
    }

    public void pushPair(int a, int b, int c) {
        // In mode 2 the table starts null, so the first call allocates room for three pairs.
        if (((int[]) this.table) == null) {
            this.table = new int[6];
        }
        int i = this.threshold;
        int[] pairs = (int[]) this.table;
        // The array grows by six ints at a time. threshold rises from zero in steps of two and
        // every length is a multiple of six, so index i + 1 is in range whenever i is.
        if (i >= pairs.length) {
            int[] grown = new int[pairs.length + 6];
            System.arraycopy(pairs, 0, grown, 0, pairs.length);
            this.table = grown;
        }
        int[] current = (int[]) this.table;
        int i2 = this.threshold;
        this.threshold = i2 + 1;
        // Each pair is a followed by b OR c. Example: the first call writes indices 0 and 1,
        // leaving threshold at 2; the fourth call finds threshold 6 and grows the array to 12.
        current[i2] = a;
        this.threshold = i2 + 2;
        current[i2 + 1] = c | b;
    }

    // Removes the entry at index and shifts later entries of the probe chain back into the gap.
    public void removeAt(int index, int mask, Object[] objects) {
        // Callers must pass this set's current mask and table and an index that holds an entry;
        // size drops by one before the shifting starts.
        switch (this.mode) {
            case 0:
                this.size--;
                while (true) {
                    int next = index + 1;
                    while (true) {
                        next &= mask;
                        Object obj = objects[next];
                        // A null ends the probe chain, so the current hole can be cleared and the
                        // shift is done.
                        if (obj == null) {
                            objects[index] = null;
                            return;
                        }
                        int hash = obj.hashCode() * (-1640531527);
                        int slot = (hash ^ (hash >>> 16)) & mask;
                        // obj moves into the hole unless its home slot lies cyclically in (index,
                        // next]. Without wrap (index <= next) it moves when home <= index or home
                        // > next; with wrap it needs both. Example with mask 15 and hole 5: an
                        // entry at 6 homed at 4 moves to 5, and 6 becomes the hole; an entry at 7
                        // homed at 7 stays.
                        if (index <= next ? index >= slot || slot > next : index >= slot && slot > next) {
                            objects[index] = obj;
                            index = next;
                            break;
                        }
                        next++;
                    }
                }
            default:
                // The same backward shift as mode 0, with hole naming the slot being filled.
                this.size--;
                while (true) {
                    int hole = index;
                    index = hole + 1;
                    while (true) {
                        index &= mask;
                        Object obj = objects[index];
                        if (obj == null) {
                            objects[hole] = null;
                            return;
                        }
                        int hash = obj.hashCode() * (-1640531527);
                        int slot = (hash ^ (hash >>> 16)) & mask;
                        if (hole <= index ? hole >= slot || slot > index : hole >= slot && slot > index) {
                            objects[hole] = obj;
                            break;
                        }
                        index++;
                    }
                }
        }
    }
}

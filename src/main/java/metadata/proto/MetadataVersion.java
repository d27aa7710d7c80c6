/*
 * Binary version type for Kotlin metadata; CURRENT is 1.0.7.
 */
package metadata.proto;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

public final class MetadataVersion extends BinaryVersion {
    public static final MetadataVersion CURRENT = new MetadataVersion(1, 0, 7);

    static {
        new MetadataVersion();
    }

    /**
     * Copies numbers, so later changes to the caller's array leave the version unchanged.
     */
    public MetadataVersion(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }
}

/*
 * Immutable value for one gold entry, made of a title, an amount and a time string, with equality
 * defined over those three fields.
 */
package app.gold.item;

import com.dalvaren.anwallpaper.ui.gold.GoldRecordType;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class GoldRecord {
    public final String title;
    public final int amount;
    public final String time;

    public GoldRecord(String title, int amount, String time) {
        this.title = title;
        this.amount = amount;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoldRecord)) {
            return false;
        }
        GoldRecord other = (GoldRecord) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (amount != other.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        return true;
    }

    // the record type is always income
    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 31, along with the INCOME constant. Because
        // every record adds the same constant, records that are equal still hash equally.
        int result = title.hashCode() * 31;
        result = (Integer.hashCode(amount) + result) * 31;
        result = (GoldRecordType.INCOME.hashCode() + result) * 31;
        return time.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the title, the amount and the fixed INCOME type. The time and the closing
        // parenthesis are handed to StringBuilders.finish.
        return StringBuilders.finish(new StringBuilder("GoldRecord(title=").append(title).append(", amount=").append(amount)
                .append(", type=").append(GoldRecordType.INCOME).append(", time="), time, ")");
    }
}

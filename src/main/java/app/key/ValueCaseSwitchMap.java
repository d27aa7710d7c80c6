/*
 * Translates a ValueCase ordinal into a 1-based branch number, for example ordinal 6 into 3. The
 * array is sized to all constants, and any ordinal not listed stays 0.
 */
package app.key;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public abstract class ValueCaseSwitchMap {
    public static final int[] VALUE_CASES;

    static {
        int[] valueCaseMap = new int[ValueCase.values().length];
        valueCaseMap[0] = 1;
        valueCaseMap[1] = 2;
        valueCaseMap[6] = 3;
        valueCaseMap[2] = 4;
        valueCaseMap[3] = 5;
        valueCaseMap[4] = 6;
        valueCaseMap[5] = 7;
        valueCaseMap[7] = 8;
        VALUE_CASES = valueCaseMap;
    }
}

package app.key;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public abstract class ValueCaseSwitchMap {
    public static final int[] $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase;

    static {
        int[] is = new int[ValueCase.values().length];
        is[0] = 1;
        is[1] = 2;
        is[6] = 3;
        is[2] = 4;
        is[3] = 5;
        is[4] = 6;
        is[5] = 7;
        is[7] = 8;
        $SwitchMap$androidx$datastore$preferences$PreferencesProto$Value$ValueCase = is;
    }
}

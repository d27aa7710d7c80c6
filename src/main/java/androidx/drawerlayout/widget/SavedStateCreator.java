package androidx.drawerlayout.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

/**
 * One creator serves three saved-state types, chosen by kind. It sits in DrawerLayout's package,
 * where DrawerLayout.SavedState is visible; ViewPager's state is made by its own creator. Both createFromParcel overloads and
 * newArray must map each kind to the same type.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    // 0: drawer state, 1: empty state, otherwise: view pager state
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new DrawerLayout.SavedState(parcel, (ClassLoader) null);
            case 1:
                // EMPTY_STATE is one shared instance and cannot hold a superState. A non-null
                // value read here is rejected rather than dropped.
                if (parcel.readParcelable((ClassLoader) null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                // Every kind other than 0 or 1 lands here, including negative values.
                return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, (ClassLoader) null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new DrawerLayout.SavedState[size];
            case 1:
                return new AbsSavedState[size];
            default:
                return new ViewPager.SavedState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new DrawerLayout.SavedState(parcel, classLoader);
            case 1:
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, classLoader);
        }
    }
}

package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions' result callback (the library is not served here). */
public interface OnPermissionCallback {
    /** all: every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the platform will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

/*
 * Adapts OnPermissionCallback to two lambdas. The kind field is only stored here, for callers to
 * tell requests apart.
 */
package common

import com.hjq.permissions.OnPermissionCallback

/**
 * Hands an XXPermissions result to two plain callbacks: onGranted once every asked permission is
 * granted, onDenied otherwise. kind tells the request apart (0 location, 1 storage).
 */
class PermissionCallback(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    val kind: Int
) : OnPermissionCallback {
    /**
     * A partial grant, with all false, calls nothing from this method.
     */
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (all) onGranted()
    }

    /**
     * never is ignored, so a permanent refusal reaches onDenied the same way as a plain one.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        onDenied()
    }
}

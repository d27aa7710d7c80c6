package app.lifecycle.bridge;

import androidx.lifecycle.t_2;

/**
 * Base for lifecycle observers; declares nothing of its own beyond t_2.
 */
public abstract class BaseLifecycleObserver implements t_2 {}

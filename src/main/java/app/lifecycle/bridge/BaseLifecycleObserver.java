package app.lifecycle.bridge;

import androidx.lifecycle.LifecycleObserver;

/**
 * Base for lifecycle observers; declares nothing of its own beyond LifecycleObserver.
 */
public abstract class BaseLifecycleObserver implements LifecycleObserver {}

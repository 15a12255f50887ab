/*
 * Declares y as a public interface that adds nothing beyond c.d.c.ha, which it extends.
 */
package com.google.firebase.perf.g;

public interface y extends c.d.c.ha {
}

package com.a.a.d.b;

/**
 * Stand-in for the image loader's cache choice; the stand-in loader caches nothing.
 */
public enum e {
    SOURCE
}

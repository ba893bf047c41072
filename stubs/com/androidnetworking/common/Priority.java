// Stand-in for Fast Android Networking's common.Priority (com.androidnetworking), which no
// registry serves. The stand-in runs every request at once, so the priority changes nothing.
package com.androidnetworking.common;

/**
 * Only MEDIUM here; the library also has LOW, HIGH and IMMEDIATE.
 */
public enum Priority {
    MEDIUM
}

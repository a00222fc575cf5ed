package com.intellij.ide.b;

/**
 * A pending item.
 */
public class p {
}

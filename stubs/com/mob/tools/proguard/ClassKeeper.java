/*
 * Stand-in for the platform's marker of classes that obfuscation keeps (it can't be had here).
 */
package com.mob.tools.proguard;

public interface ClassKeeper {
}

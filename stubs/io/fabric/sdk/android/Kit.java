// Stand-in for Fabric's io.fabric.sdk.android.Kit (not served by any registry here): base type of the kits passed to Fabric.with.
package io.fabric.sdk.android;

/**
 * No abstract methods, unlike Fabric's generic Kit.
 */
public abstract class Kit {
}

// Stand-in for a build-generated placeholder type that MainActivity keeps a field of.
package net.dallanix.owner;

public final class s60Placeholder {
}

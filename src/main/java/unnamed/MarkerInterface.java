/*
 * Adds no members; implementers carry only what jz declares.
 */
package unnamed;

public abstract interface MarkerInterface extends jz {
}

/*
 * Declares four lookups, each mapping one int value to another int.
 */
package unnamed;

public interface OffsetMap {

 public int indexOf(int value);

 public int countOf(int value);

 public int offsetOf(int value);

 public int sizeOf(int value);
}

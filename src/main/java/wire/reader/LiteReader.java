/*
 * Adds no members; its constructor passes the code on to CodedReader.
 */
package wire.reader;

public abstract class LiteReader extends CodedReader {
  public LiteReader(int initialCapacity) {
    super(initialCapacity);
  }
}

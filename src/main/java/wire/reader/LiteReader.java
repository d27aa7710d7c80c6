package wire.reader;

public final class LiteReader extends CodedReader {
  /**
   * The argument goes to CodedReader as a mode code, and only 2 is treated specially.
   */
  public LiteReader(int initialCapacity) {
    super(initialCapacity);
  }
}

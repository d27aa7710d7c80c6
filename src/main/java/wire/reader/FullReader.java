package wire.reader;

public final class FullReader extends CodedReader {

  /**
   * Passed to CodedReader as a mode code; code 2 sets offset 100 and limit Integer.MAX_VALUE.
   */
  public FullReader(int defaultArrayLimit) {
    super(defaultArrayLimit);
  }
}

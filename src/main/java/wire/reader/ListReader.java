package wire.reader;

/**
 * The root table of the emoji metadata: a list of entry tables.
 */
public abstract class ListReader extends CodedReader {
}

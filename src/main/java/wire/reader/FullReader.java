/*
 * Supplies CodedReader's view-tag hooks with plain View tags stored under tagKey, and meets every
 * protobuf stream read with UnsupportedOperationException. CodedReader.applyDelegate and
 * getViewTag reach readViewTag, setViewTag and equalsTag here. Which path they take depends on the
 * offset that the constructor argument sets.
 */
package wire.reader;

import android.view.View;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * One emoji's table in the metadata. It is read through CodedReader's table members; the stream
 * reads it inherits do not apply to a table. As a view property it is the view's tag under tagKey.
 */
public final class FullReader extends CodedReader {

  /**
   * With 2, offset becomes 100 and limit Integer.MAX_VALUE. Any other value creates the shared
   * EmojiCompatConfig if none exists and leaves offset at 0, so SDK_INT >= offset always holds and
   * the plain tag path is taken.
   */
  public FullReader(int defaultArrayLimit) {
    super(defaultArrayLimit);
  }

  /**
   * UnsupportedOperationException is unchecked, so callers that catch only the declared
   * IOException do not catch it.
   */
  @Override
  public double readDouble() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public boolean readBool() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public ByteString readBytes() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public float readFloat() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public long readFixed64() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int readFixed32() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public long readInt64() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int readInt32() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public long readUInt64() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int readUInt32() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public long readSInt64() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int readSInt32() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int readSFixed32() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public String readString() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public String readStringRequireUtf8() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  /**
   * Tag reads fail too, so a protobuf parse loop driving this reader stops at its first readTag
   * call.
   */
  @Override
  public int readTag() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int readTagOrZero() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public long readRawVarint64() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public void checkLastTagWas(int tag) throws InvalidProtocolBufferException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public boolean skipField(int tag) throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public boolean isAtEnd() throws IOException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  /**
   * Limit handling throws here as well; the limit field is read by getShort2, not by these
   * methods.
   */
  @Override
  public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public void popLimit(int byteLimit) {
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  @Override
  public int getLastTag() {
    // getLastTag throws too, even though it declares no checked exception.
    throw new UnsupportedOperationException("an emoji table is not a protobuf stream");
  }

  /**
   * Returns true when the values differ, which is the condition applyDelegate needs before it
   * rewrites the tag. Objects.equals treats two nulls as equal, so null over null gives false; "a"
   * over "a" also gives false, and nothing is written.
   */
  @Override
  public boolean equalsTag(Object oldValue, Object newValue) {
    return !Objects.equals(oldValue, newValue);
  }

  /**
   * getViewTag returns this raw tag on the framework path, without the class check its fallback
   * path applies.
   */
  @Override
  public Object readViewTag(View view) {
    return view.getTag(tagKey);
  }

  /**
   * applyDelegate calls this when SDK_INT >= offset; it writes only the tag, with no delegate and
   * no accessibility event.
   */
  @Override
  public void setViewTag(View view, Object value) {
    view.setTag(tagKey, value);
  }
}

package wire.reader;

import android.os.Build;
import android.view.View;

import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import app.emoji.text.EmojiCompatConfig;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class CodedReader {

  public int tagKey;

  public int limit;

  public int offset;
  public Object source;

  /** The table's bytes, its position in them, and where its field table starts and how long it is. */
  public Object buffer;
  public int position;
  public int vtableStart;
  public int vtableSize;

  /**
   * Code 2 sets offset to 100 and limit to Integer.MAX_VALUE. Any other code leaves offset, limit
   * and tagKey at zero and only makes sure EmojiCompatConfig.instance exists.
   */
  public CodedReader(int code) {
    switch (code) {
      case 2:
        {
          offset = 100;
          limit = Integer.MAX_VALUE;
          return;
        }

      default:
        {
          // Created once; later constructions keep the existing instance.
          if (EmojiCompatConfig.instance == null) {
            EmojiCompatConfig.instance = new EmojiCompatConfig(5);
          }

          return;
        }
    }
  }

  public abstract double readDouble() throws IOException;

  public abstract boolean readBool() throws IOException;

  public abstract ByteString readBytes() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract int readUInt32() throws IOException;

  public abstract long readSInt64() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract int readSFixed32() throws IOException;

  public abstract String readString() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract int readTag() throws IOException;

  public abstract int readTagOrZero() throws IOException;

  public abstract long readRawVarint64() throws IOException;

  public abstract void checkLastTagWas(int tag) throws InvalidProtocolBufferException;

  public abstract boolean skipField(int tag) throws IOException;

  public abstract boolean isAtEnd() throws IOException;

  public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

  public abstract void popLimit(int byteLimit);

  public abstract int getLastTag();

  /**
   * From SDK level {@code offset} on, the value goes to the framework; below it, it is kept as a
   * view tag under {@code tagKey} behind an accessibility delegate.
   */
  public void applyDelegate(View v, Object value) {
    if (Build.VERSION.SDK_INT >= this.offset) {
      this.setViewTag(v, value);
    } else if (this.equalsTag(this.getViewTag(v), value)) {
      // A delegate that wraps a compat delegate gives that one back rather than being wrapped again.
      View.AccessibilityDelegate delegate = v.getAccessibilityDelegate();
      AccessibilityDelegateCompat compat;
      if (delegate == null) {
        compat = null;
      } else {
        compat = ViewCompat.getAccessibilityDelegate(v);
      }

      // A new AccessibilityDelegateCompat is installed when the view had no delegate.
      ViewCompat.setAccessibilityDelegate(v, compat == null ? new AccessibilityDelegateCompat() : compat);
      // The value is stored under tagKey, which getViewTag reads below SDK offset.
      v.setTag(this.tagKey, value);
      v.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
  }

  public abstract boolean equalsTag(Object oldValue, Object newValue);

  /** Where field vtableOffset of the table sits, relative to position, or 0 when it is absent. */
  public int offset(int vtableOffset) {
    return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
  }

  /** Returns the short stored at {@code offset + i}, or 0 when {@code i} is not below {@code limit}. */
  public int getShort2(int i) {
    // The source must hold a ByteBuffer here. i is added as a byte position, so consecutive shorts
    // are 2 apart.
    return i < this.limit ? (int)((ByteBuffer)this.source).getShort(this.offset + i) : 0;
  }

  public Object getViewTag(View view) {
    Object result;
    // Below SDK offset, source must hold a Class.
    if(Build.VERSION.SDK_INT >= this.offset) {
      result = this.readViewTag(view);
    } else {
      Object tag = view.getTag(this.tagKey);
      result = tag;
      // A missing tag or a tag of another type reads as null, because isInstance(null) is false.
      if(!((Class)this.source).isInstance(tag)) {
        result = null;
      }
    }

    return result;
  }

  public abstract Object readViewTag(View view);

  public abstract void setViewTag(View view, Object value);

  public CodedReader() {}
}

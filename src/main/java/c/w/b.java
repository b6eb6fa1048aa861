package c.w;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Stores each field as a size int, an id int and the payload; the size is written as 0 and patched
 * once the field is finished.
 */
public class b extends a {

  // Parcel that is read from or written to.
  public final Parcel e;
  // Field id -> position of the size slot written for that field.
  public final SparseIntArray d = new SparseIntArray();
  // Id of the field currently being written, or -1.
  public int i = -1;

  // Start and end of the readable region, and the prefix used for nested streams.
  public final int f;
  public final int g;
  public final String h;

  // Read offset of the next field header and id of the field last read.
  public int j = 0;
  public int k = -1;

  public b(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
        new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
  }

  public b(Parcel parcel, int startPosition, int endPosition, String prefix,
      ArrayMap<String, Method> methodCache, ArrayMap<String, Method> fieldCache,
      ArrayMap<String, Class> classCache) {
    super(methodCache, fieldCache, classCache);
    this.e = parcel;
    this.f = startPosition;
    this.g = endPosition;
    this.j = startPosition;
    this.h = prefix;
  }

  @Override
  public void p(int key) {
    // Closes the field still open, so its size slot is patched before a new header starts.
    a();
    i = key;
    d.put(key, e.dataPosition());
    e.writeInt(0);
    e.writeInt(key);
  }

  @Override
  public void a() {
    // Does nothing until a field has been opened, since i starts at -1.
    if (i >= 0) {
      int start = d.get(i);
      int end = e.dataPosition();
      e.setDataPosition(start);
      // Size covers both header ints plus the payload: a header at 100 with a 4-byte payload ends
      // at 112, giving 12.
      e.writeInt(end - start);
      e.setDataPosition(end);
    }
  }

  @Override
  public a b() {
    // A nested stream reads up to the parent's end while no field header has been read yet,
    // otherwise up to the next header.
    return new b(e, e.dataPosition(),
        j == f ? this.g : j, h + "  ", a, b, c);
  }

  @Override
  public boolean f() {
    return e.readInt() != 0;
  }

  @Override
  public byte[] g() {
    int len = e.readInt();
    // Negative length stands for null, matching the -1 that r writes.
    if (len < 0) {
      return null;
    } else {
      byte[] result = new byte[len];
      e.readByteArray(result);
      return result;
    }
  }

  @Override
  public CharSequence h() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(e);
  }

  // Skips forward over field headers until the field with the given id is reached.
  @Override
  public boolean i(int key) {
    while (j < g) {
      if (k == key) {
        return true;
      } else if (String.valueOf(k).compareTo(String.valueOf(key)) > 0) {
        return false;
      } else {
        e.setDataPosition(j);
        int dataSize = e.readInt();
        k = e.readInt();
        // dataSize includes both header ints, so j lands on the next header.
        j = j + dataSize;
      }
    }
    return k == key;
  }

  @Override
  public int j() {
    return e.readInt();
  }

  @Override
  public <T extends Parcelable> T l() {
    return e.readParcelable(b.class.getClassLoader());
  }

  @Override
  public String n() {
    return e.readString();
  }

  @Override
  public void q(boolean val) {
    // Read back by f, which treats any nonzero value as true.
    e.writeInt(val ? 1 : 0);
  }

  @Override
  public void r(byte[] val) {
    if (val != null) {
      e.writeInt(val.length);
      e.writeByteArray(val);
    } else {
      e.writeInt(-1);
    }
  }

  @Override
  public void s(CharSequence val) {
    TextUtils.writeToParcel(val, e, 0);
  }

  @Override
  public void t(int val) {
    e.writeInt(val);
  }

  @Override
  public void u(Parcelable val) {
    e.writeParcelable(val, 0);
  }

  @Override
  public void v(String val) {
    e.writeString(val);
  }
}

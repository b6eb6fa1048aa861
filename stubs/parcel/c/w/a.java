// Stand-in for the versioned-parcel base class that c.w.b extends (the served library's base has
// another shape): the three caches that a nested stream hands on, and the field operations that
// c.w.b implements over a Parcel.
package c.w;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class a {

  // Method, field and class caches, shared with nested streams.
  public final ArrayMap<String, Method> a;
  public final ArrayMap<String, Method> b;
  public final ArrayMap<String, Class> c;

  public a(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> fieldCache,
      ArrayMap<String, Class> classCache) {
    this.a = methodCache;
    this.b = fieldCache;
    this.c = classCache;
  }

  // Closes the field being written.
  public abstract void a();

  // Opens a nested stream.
  public abstract a b();

  public abstract boolean f();

  public abstract byte[] g();

  public abstract CharSequence h();

  // Moves to the field with the given id; false when it is absent.
  public abstract boolean i(int key);

  public abstract int j();

  public abstract <T extends Parcelable> T l();

  public abstract String n();

  // Starts the field with the given id.
  public abstract void p(int key);

  public abstract void q(boolean val);

  public abstract void r(byte[] val);

  public abstract void s(CharSequence val);

  public abstract void t(int val);

  public abstract void u(Parcelable val);

  public abstract void v(String val);
}

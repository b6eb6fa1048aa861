/*
 * Static helpers for string building, logging, view inflation and binder reading. Several take an
 * int that sets a StringBuilder's starting capacity, not its content. Some write into a builder
 * the caller passes in, so that builder is changed after the call.
 */
package app.helpers;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.c.b.a.c.a;

import org.xmlpull.v1.XmlPullParser;

public class Utils {
    /**
     * Subtracts in_min and then multiplies by in_max, without dividing by a range. For example,
     * value 5, in_min 2, in_max 3 and out_min 1 give (5-2)*3+1 = 10.
     */
    public static float scaleValue(float value, float in_min, float in_max, float out_min) {
        return (value - in_min) * in_max + out_min;
    }

    /**
     * A null str goes through String.valueOf and becomes "null", so the result is 4 + i. For
     * example, "abc" with 2 gives 5.
     */
    public static int addLength(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * The fragment is added through its toString, and a null argument shows up as the text "null".
     */
    public static String concatWithFragment(String input, Fragment f, String str2) {
        return input + f + str2;
    }

    /**
     * Appends to the caller's builder in place, then returns a snapshot of its full contents.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder str, String txt) {
        str.append(xmlPullParser.getPositionDescription());
        str.append(txt);

        return str.toString();
    }

    /**
     * The int sets only the builder's initial capacity, and the returned builder can still be
     * appended to.
     */
    public static StringBuilder newBuilderWith4(int i, String str1, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str1).append(str2).append(str3).append(str4);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends the fragment to the caller's builder, then logs the whole builder at debug level
     * with str as the tag.
     */
    public static void logFragment(StringBuilder builder, Fragment f, String str) {
        builder.append(f);
        Log.d(str, builder.toString());
    }

    /**
     * Passes the message and cause to c.r.a.Q1, then returns a new RemoteException that has
     * neither of them. The exception is returned rather than thrown, so what happens next is up to
     * the caller.
     */
    public static RemoteException logRemoteException(String msg, Throwable th) {
        c.r.a.Q1(msg, th);
        return new RemoteException();
    }

    /**
     * The inflater takes its context from vg, while the layout is inflated against parent, which
     * is attached only when b is true.
     */
    public static View inflateView(ViewGroup vg, int i, ViewGroup parent, boolean b) {
        return LayoutInflater.from(vg.getContext()).inflate(i, parent, b);
    }

    /**
     * Reads the binder first and then recycles the parcel, so the caller must not touch the parcel
     * afterwards.
     */
    public static a readBinder(Parcel parcel) {
        a output = a.a_2.G0(parcel.readStrongBinder());
        parcel.recycle();

        return output;
    }

    /**
     * i is only the capacity; the string is str followed by the decimal digits of i2.
     */
    public static String concatWithInt(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String concat2Strings(String str1, String str2) {
        return str1 + str2;
    }

    public static String concat3Strings(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static String concatWithCapacity(int size, String str1, String str2) {
        return new StringBuilder(size).append(str1).append(str2).toString();
    }

    /**
     * Output order is intStr1, i2, strStr, i3, and size is only the capacity.
     */
    public static String concatMixed(int size, String intStr1, int i2, String strStr, int i3) {
        return new StringBuilder(size).append(intStr1).append(i2).append(strStr).append(i3).toString();
    }

    public static String concatWithCapacity3(int size, String str1, String str2, String str3) {
        return new StringBuilder(size).append(str1).append(str2).append(str3).toString();
    }

    /**
     * Appends the view's toString to the caller's builder and returns the combined text.
     */
    public static String appendRecyclerPosition(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.toString());
        return builder.toString();
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

/** Ad size in dp. */
public final class f_2 {
    /** 320 x 50 banner. */
    public static final f_2 g = new f_2(320, 50);
    /** Full width (-1), automatic height (-2). */
    public static final f_2 m = new f_2(-1, -2);
    /** Invalid size. */
    public static final f_2 o = new f_2(0, 0);

    private final int width;
    private final int height;
    /** Anchored adaptive size. */
    public boolean d_4;
    /** Inline adaptive size, capped at f. */
    public boolean e;
    /** Maximum height in dp for an inline adaptive size. */
    public int f;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

package c.x.a;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import c.i.j.k;
import c.i.j.n;
import c.i.j.w;

public class b implements k {

  public final ViewPager b;
  public final Rect a;

  public b(ViewPager pager) {
    this.b = pager;
    a = new Rect();
  }

  // Keeps, on every side, the smallest inset that any child reported.
  @Override
  public w a(View v, w insets) {
    // When the pager's own result reports g(), it is returned as is and no child sees the insets.
    insets = n.x(v, insets);
    if (insets.g()) {
      return insets;
    }
    // The Rect is reused between calls; all four sides are overwritten before the loop.
    Rect rect = this.a;
    rect.left = insets.b();
    rect.top = insets.d();
    rect.right = insets.c();
    rect.bottom = insets.a();
    int count = b.getChildCount();
    for (int i = 0; i < count; i++) {
      w inset = n.e(b.getChildAt(i), insets);
      rect.left = Math.min(inset.b(), rect.left);
      rect.top = Math.min(inset.d(), rect.top);
      rect.right = Math.min(inset.c(), rect.right);
      rect.bottom = Math.min(inset.a(), rect.bottom);
    }
    // Each side can only shrink from the pager's value, never grow.
    return insets.h(this.a.left, this.a.top, this.a.right, this.a.bottom);
  }
}

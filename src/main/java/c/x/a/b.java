/*
 * Lets a ViewPager and its children share window insets. The listener first applies the insets to
 * the pager itself. Unless the pager consumed them, it offers the same insets to every child and
 * returns them reduced to what the children left.
 */
package c.x.a;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class b implements OnApplyWindowInsetsListener {

  public final ViewPager b;
  public final Rect a;

  public b(ViewPager pager) {
    this.b = pager;
    a = new Rect();
  }

  // Keeps, on every side, the smallest inset that any child reported.
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    insets = ViewCompat.onApplyWindowInsets(v, insets);
    // Consumed insets are returned as they are, and no child is offered them.
    if (insets.isConsumed()) {
      return insets;
    }
    Rect rect = this.a;
    rect.left = insets.getSystemWindowInsetLeft();
    rect.top = insets.getSystemWindowInsetTop();
    rect.right = insets.getSystemWindowInsetRight();
    rect.bottom = insets.getSystemWindowInsetBottom();
    int count = b.getChildCount();
    for (int i = 0; i < count; i++) {
      // Every child receives the pager's full insets, not the result of the child before it. For
      // example, a top inset of 80 with children returning 0 and 80 ends at 0.
      WindowInsetsCompat inset = ViewCompat.dispatchApplyWindowInsets(b.getChildAt(i), insets);
      rect.left = Math.min(inset.getSystemWindowInsetLeft(), rect.left);
      rect.top = Math.min(inset.getSystemWindowInsetTop(), rect.top);
      rect.right = Math.min(inset.getSystemWindowInsetRight(), rect.right);
      rect.bottom = Math.min(inset.getSystemWindowInsetBottom(), rect.bottom);
    }
    return insets.replaceSystemWindowInsets(this.a.left, this.a.top, this.a.right, this.a.bottom);
  }
}

package c.b.a.a.k;

import android.view.View;
import android.view.ViewGroup;

import c.d.a.j;

public class d_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();

        // Uses the parent's left, not the view's: width 1080 and left 0 give 1080.
        int right = parent.getWidth() - parent.getLeft();
        a().a(j.a(view, "alpha", 1, 1, 0),
                j.a(view, "scaleX", 1, 0.475f, 0.1f),
                j.a(view, "scaleY", 1, 0.475f, 0.1f),
                j.a(view, "translationX", 0, -42, right));
    }
}

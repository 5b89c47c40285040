package c.b.a.a.k;

import android.view.View;

import c.d.a.j;

public class e extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Dips 60 down, then exits upward by the view's bottom coordinate.
        a().a(j.a(view, "alpha", 1, 1, 0),
                j.a(view, "scaleX", 1, 0.475f, 0.1f),
                j.a(view, "scaleY", 1, 0.475f, 0.1f),
                j.a(view, "translationY", 0, 60, -view.getBottom()));
    }
}

package c.b.a.a.k;

import android.view.View;

import c.d.a.j;

public class c_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Nudges 42 right, then exits left by the view's right coordinate.
        a().a(j.a(view, "alpha", 1, 1, 0),
                j.a(view, "scaleX", 1, 0.475f, 0.1f),
                j.a(view, "scaleY", 1, 0.475f, 0.1f),
                j.a(view, "translationX", 0, 42, -view.getRight()));
    }
}
